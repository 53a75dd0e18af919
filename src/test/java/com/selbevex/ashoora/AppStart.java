/*
 * Launches the real main screen outside the normal test run and dumps what it shows, so the app
 * can be looked at without a device.
 */
package com.selbevex.ashoora;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric (its host here): mvn -q test-compile exec:java [-Dlang=fa].
 * It launches main_2, lets its timers run for 7 s, saves target/main-screen.png and prints the
 * texts on screen (and those of a dialog that is up).
 */
public class AppStart {
    public static void main(String[] args) {
        // JUnitCore runs Start so that the Robolectric runner sets up the Android environment for
        // this plain main method.
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure f : result.getFailures())
            System.err.println(f.getTrace());
        // The exit code is 0 only when the run passed, and 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Start extends AppTest {
        @Test
        public void start() throws Exception {
            // The lang property defaults to en and must be set before main_2 starts to affect its
            // resources.
            RuntimeEnvironment.setQualifiers(System.getProperty("lang", "en"));
            main_2 activity = startMain();
            idle(7000);
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved target/main-screen.png");
            for (String text : texts(screen))
                System.out.println(text);
            // Only the most recent dialog is printed, and only while it is showing.
            android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing())
                System.out.println("Dialog: " + String.join(" | ", texts(dialog.getWindow().getDecorView())));
        }
    }
}
