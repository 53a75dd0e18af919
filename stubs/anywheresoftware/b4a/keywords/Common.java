// Stand-in for the B4A runtime's keywords (anywheresoftware.b4a.keywords.Common): the members this project calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final B4AApplication Application = new B4AApplication();
    public static final File File = new File();
    private static final Random random = new Random();

    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", String.valueOf(message));
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    /** Percent of the activity's width (or of the screen when no layout is there yet). */
    public static int PerXToCurrent(float percent, BA ba) {
        int w = ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : metrics().widthPixels;
        return (int) (percent / 100 * w);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        int h = ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : metrics().heightPixels;
        return (int) (percent / 100 * h);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        LayoutValues v = new LayoutValues();
        v.Width = metrics().widthPixels;
        v.Height = metrics().heightPixels;
        v.Scale = metrics().density;
        return v;
    }

    /**
     * The format argument is ignored, so the value comes out as plain ObjectToString text. B4A's
     * SmartStringFormatter applies the format given in a smart string.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static B4AException LastException(BA ba) {
        return AbsObjectWrapper.ConvertToWrapper(new B4AException(), ba.getLastException());
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
                                                               boolean keepAspectRatio) throws java.io.IOException {
        return LoadBitmap(dir, fileName).Resize(width, height, keepAspectRatio);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Starts an activity given as its class, an intent or its module name. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent i;
        if (activity instanceof Intent) {
            i = (Intent) activity;
        } else {
            Class<?> c = activity instanceof Class ? (Class<?>) activity
                    : Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul));
            i = new Intent(BA.applicationContext, c);
        }
        Activity current = ba.currentActivity();
        if (current != null) {
            current.startActivity(i);
        } else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(i);
        }
    }

    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }

    /** Messages run in order on the main looper: nothing waits that a caller depends on. */
    public static void DoEvents() {
    }

    /**
     * Calls a sub of an activity or service module (its class) or of a class instance, also while an
     * activity is still in its create step (marked paused until Activity_Create ends).
     */
    public static Object CallSubNew(BA mine, Object component, String sub) throws Exception {
        return CallSubNew2(mine, component, sub, new Object[0]);
    }

    public static Object CallSubNew2(BA mine, Object component, String sub, Object... args) throws Exception {
        BA target = component instanceof B4AClass ? ((B4AClass) component).getBA()
                : (BA) ((Class<?>) component).getField("processBA").get(null);
        return target.raiseEvent2(null, true, sub, false, args);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        if (senderFilter instanceof AbsObjectWrapper)
            senderFilter = ((AbsObjectWrapper<?>) senderFilter).getObjectOrNull();
        if (senderFilter instanceof BA.ResumableSub)
            ((BA.ResumableSub) senderFilter).waitForBA = ba;
        ba.waitFor(event, rs, senderFilter);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    rs.resume(ba, null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, milliseconds);
    }

    /** Ends a resumable sub: whoever waits for it gets Complete (returnValue). */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object returnValue) {
        BA.handler.post(new Runnable() {
            public void run() {
                if (rs.waitForBA != null)
                    rs.waitForBA.raiseEvent2(rs, true, "complete", false, returnValue);
            }
        });
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }
}
