// Stand-in for the B4A runtime's core (anywheresoftware.b4a.BA), written for this project from its callers:
// sub tables, events, waits and the glue between activities, services and classes.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public Service service;
    private final Object eventsTarget;
    /** Set on an activity's BA: its events go to the module's process BA, which holds the subs. */
    private final BA processBA;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused = true;
        Exception lastException;
        final ArrayList<Waiting> waiting = new ArrayList<Waiting>();
    }

    private static class Waiting {
        final String event; final Object sender; final BA ba; final ResumableSub rs;
        Waiting(String event, Object sender, BA ba, ResumableSub rs) {
            this.event = event; this.sender = sender; this.ba = ba; this.rs = rs;
        }
    }

    /** A process BA (processBA null) or an activity BA (processBA set). */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        if (applicationContext == null)
            applicationContext = context.getApplicationContext();
        anywheresoftware.b4a.keywords.Common.Density = applicationContext.getResources().getDisplayMetrics().density;
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.eventsTarget = null;
    }

    /** The BA of a class instance: events go to the instance's subs. */
    public BA(BA otherBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = otherBA.context;
        this.activity = otherBA.activity;
        this.vg = otherBA.vg;
        this.processBA = null;
        this.sharedProcessBA = otherBA.sharedProcessBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
    }

    /** Every method _name becomes the sub "name" (lower case). */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        if (processBA != null)
            return processBA.subExists(sub);
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    /** The activity that is showing for this module, else null. */
    public Activity currentActivity() {
        if (activity != null)
            return activity;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        if (processBA != null)
            return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
        event = event.toLowerCase(cul);
        try {
            if (resumeWaiting(sender, event, params))
                return null;
            if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
                Log.i("B4A", "ignoring event: " + event);
                return null;
            }
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            senderHolder.set(sender);
            Object target = Modifier.isStatic(m.getModifiers()) ? null : eventsTarget;
            return m.invoke(target, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private boolean resumeWaiting(Object sender, String event, Object[] params) throws Exception {
        for (Iterator<Waiting> it = sharedProcessBA.waiting.iterator(); it.hasNext(); ) {
            Waiting w = it.next();
            if (w.event.equals(event) && (w.sender == null || w.sender == sender)) {
                it.remove();
                w.rs.resume(w.ba, params);
                return true;
            }
        }
        return false;
    }

    /** Common.WaitFor: the next event of that name (from that sender, when one is given) resumes the sub. */
    public void waitFor(String event, ResumableSub rs, Object sender) {
        sharedProcessBA.waiting.add(new Waiting(event.toLowerCase(cul), sender, this, rs));
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    public Object raiseEventFromDifferentThread(Object sender, Object container, int TaskId, String event,
                                                boolean throwErrorIfMissingSub, Object[] params) {
        raiseEventFromUI(sender, event, params);
        return null;
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    /** No library hooks are installed in this runtime. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /**
     * This stub drops the result. B4A's BA passes it to the callback that startActivityForResult
     * registered.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void Log(String message) {
        Log.i("B4A", String.valueOf(message));
    }

    public static void LogInfo(String message) {
        Log(message);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Number)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static String NumberToString(double d) {
        return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }

    public static String NumberToString(long l) {
        return String.valueOf(l);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (test instanceof Number && values[i] instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) values[i]).doubleValue())
                    return i;
            } else if (values[i] != null && values[i].equals(test)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum> T getEnumFromString(Class<T> cls, String name) {
        return (T) Enum.valueOf(cls, name);
    }

    /** A sub that can wait (Sleep, Wait For) is compiled into one of these. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        /** Where the "complete" event goes when the sub returns (set by a Wait For on it). */
        public BA waitForBA;
        public boolean completed;
        public Object returnValue;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** Implemented by classes that answer some events themselves before the sub table is used. */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String method, Object sender, Object[] args) throws Exception;
    }
}
