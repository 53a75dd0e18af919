// Stand-in for the B4A runtime: modal message boxes. This runtime shows none, so there is nothing to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean onlyDialogs) {
    }
}
