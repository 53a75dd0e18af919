package com.selbevex.ashoora;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: each starts as a new process (Robolectric keeps the app's static fields from
 * one test to the next) and starts main_2 as the launcher does.
 */
public abstract class AppTest {
    static ActivityController<main_2> mainController;
    /** What serve() serves: a path's last segment to its bytes (anything else is a 404). */
    final java.util.Map<String, byte[]> files = new java.util.HashMap<>();
    private com.sun.net.httpserver.HttpServer server;

    @Before
    public void newProcess() throws Exception {
        BA.applicationContext = null;
        main_2.processBA = null;
        main_2.mostCurrent = null;
        main_2.isFirst = true;
        main_2.afterFirstLayout = false;
        main_2.previousOne = null;
        java.lang.reflect.Field f = main_2.class.getDeclaredField("processGlobalsRun");
        f.setAccessible(true);
        f.set(null, false);
        firebasemessaging.processBA = null;
        firebasemessaging.mostCurrent = null;
    }

    /** Sets the status the consent service keeps (ConsentInformation: 1 NOT_REQUIRED, 3 OBTAINED). */
    static void consent(int status) {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0).edit().putInt("status", status).commit();
    }

    /** Serves files on this machine and points the app's server names at it (the proxy setting). */
    void serve() throws java.io.IOException {
        server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = files.get(path.substring(path.lastIndexOf('/') + 1));
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null)
                exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        if (server == null)
            return;
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    static byte[] png(int width, int height, int color) {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Runs the main looper while downloads go on, until the condition holds (5 s at most). */
    static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle(10);
            if (condition.getAsBoolean())
                return true;
        }
        return false;
    }

    /**
     * A later run: the first-run preferences stored, consent not required, data.txt holding the lines;
     * when they stop before line 5, lines up to 4 are "free" and lines 5-8 hold AdMob ad unit ids.
     */
    static void laterRun(String... dataLines) throws java.io.IOException {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("version1", true).putString("karid", "no").commit();
        consent(1);
        List<String> lines = new ArrayList<>(java.util.Arrays.asList(dataLines));
        while (lines.size() < 5)
            lines.add("free|0|");
        if (lines.size() == 5)
            lines.addAll(java.util.Arrays.asList("b|0|banner-id", "f|0|full-id", "n|0|native-id", "o|0|app-open-id"));
        writeData(lines.toArray(new String[0]));
    }

    static void writeData(String... lines) throws java.io.IOException {
        java.io.File data = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "data.txt");
        java.nio.file.Files.write(data.toPath(), java.util.Arrays.asList(lines));
    }

    /** Runs the main looper's tasks due within the given time. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts main_2 and runs it until Activity_Create and Activity_Resume are done. */
    static main_2 startMain() {
        mainController = Robolectric.buildActivity(main_2.class).setup();
        for (int i = 0; i < 100 && !main_2.afterFirstLayout; i++)
            idle(10);
        idle(100);
        return mainController.get();
    }

    /** Whether the timer that ticks every 4 s starts an animation on the view within one interval. */
    static boolean animatedWithin4s(View view) {
        long end = android.os.SystemClock.uptimeMillis() + 4100;
        for (int i = 0; i < 10000 && android.os.SystemClock.uptimeMillis() < end; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            if (view.getAnimation() != null)
                return true;
        }
        return false;
    }

    /** The drawer's rows after the header: item 1 first (the divider is item 4). */
    static List<View> drawerRows(main_2 main) {
        ViewGroup column = (ViewGroup) ((ViewGroup) main._drawer.getObject()).getChildAt(0);
        List<View> rows = new ArrayList<>();
        for (int i = 1; i < column.getChildCount(); i++)
            rows.add(column.getChildAt(i));
        return rows;
    }

    static boolean visible(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
        return view.getObject().getVisibility() == View.VISIBLE;
    }

    /** The texts of the visible text views under the view, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE)
            return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
