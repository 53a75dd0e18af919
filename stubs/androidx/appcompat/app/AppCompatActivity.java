// Stand-in for AndroidX AppCompatActivity (served only as an AAR): the platform Activity.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
