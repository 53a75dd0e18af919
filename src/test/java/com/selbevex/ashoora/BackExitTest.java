/*
 * Checks what the back key does on the main screen. With an exit ad loaded, back shows a dialog
 * whose positive button kills the process; without one, back shows a toast and needs a second
 * quick press. It also checks the offers label's animation and the vendor panel built from
 * data.txt. Each test starts as a new process through AppTest, writes data.txt with laterRun or
 * writeData, starts main_2 with startMain, and then runs the main looper with idle so that posted
 * work and timers take effect. Quitting is read from the shadow process being killed, not from the
 * activity finishing.
 */
package com.selbevex.ashoora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BackExitTest extends AppTest {
    /**
     * Sends only the key-down event, then runs 10 ms of the main looper so that the dialog, toast
     * or timer the press posts exists before the caller asserts.
     */
    private static void back(main_2 main) {
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(10);
    }

    /**
     * The app leaves by killing its own process, so quitting is detected from the shadow's record
     * of that kill.
     */
    private static boolean quit() {
        return ShadowProcess.wasKilled(Process.myPid());
    }

    /** Starts main (ads on) and presses back, with an exit ad loaded or not. */
    private static main_2 startAndBack(boolean exitAd) throws Exception {
        // The third entry either repeats the unit id the other entries use, so an exit ad loads,
        // or says "nothing", so none does. laterRun then pads data.txt with "free" lines and the
        // four ad ids.
        laterRun("b|0|admob_baner", "f|0|admob_baner", "e|0|" + (exitAd ? "admob_baner" : "nothing"));
        main_2 main = startMain();
        back(main);
        return main;
    }

    @Test
    public void loadedExitAdShowsTheExitDialogWhoseExitQuits() throws Exception {
        startAndBack(true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog alone must not end the process; the process is killed only after the positive
        // button is clicked and the looper has run.
        assertTrue(dialog.isShowing());
        assertFalse(quit());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertTrue(quit());
    }

    @Test
    @Config(qualifiers = "fa")
    public void iranianExitDialogOffersCelerad() throws Exception {
        main_2 main = startAndBack(true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Under the fa qualifier the neutral button carries the label compared here. Pressing it
        // starts celerad and leaves the process running.
        assertEquals("پیشنهادها", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(10);
        assertEquals(celerad.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(quit());
    }

    @Test
    public void withoutAnExitAdBackNeedsASecondQuickPress() throws Exception {
        main_2 main = startAndBack(false);
        assertEquals("Press the return key again", ShadowToast.getTextOfLatestToast());
        assertFalse(quit());
        // After 2500 ms the next press is too late to pair with the first, so it counts as a new
        // first press and the process survives. The immediate press after it then quits.
        idle(2500);
        back(main);
        assertFalse("a late second press counts as a first", quit());
        back(main);
        assertTrue(quit());
    }

    @Test
    @Config(qualifiers = "fa")
    public void withAdsOffBackGoesStraightToThePersianToast() throws Exception {
        laterRun("b|0|admob_baner", "f|0|admob_baner", "e|0|admob_baner");
        // Setting karid to "yes" after laterRun turns ads off, so back goes straight to the toast
        // even though data.txt names an exit ad unit.
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("karid", "yes").commit();
        back(startMain());
        assertEquals("\u06a9\u0644\u064a\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0628\u0641\u0634\u0627\u0631\u064a\u062f",
                ShadowToast.getTextOfLatestToast());
        // Whatever dialog was shown last must not be on screen.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void belowSdk25TimerTosCancelsTheCustomToast() throws Exception {
        // SDK_INT is forced to 24 only while main starts and back is pressed. The finally block
        // puts it back to 35 even if the start throws, so the lower level cannot reach later
        // tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 24);
        try {
            startAndBack(false);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        Toast toast = ShadowToast.getLatestToast();
        // The toast is LENGTH_LONG, yet it is still up after 1100 ms and cancelled by 1200 ms, so
        // a timer, not the toast's duration, closes it.
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        idle(1100);
        assertFalse(shadowOf(toast).isCancelled());
        idle(100);
        assertTrue(shadowOf(toast).isCancelled());
    }

    @Test
    @Config(qualifiers = "fa")
    public void celerAnimatesTheOffersLabel() {
        // animatedWithin4s runs main-looper tasks one at a time for just over 4 s, which gives the
        // label's timer one tick in which to set an animation.
        assertTrue(animatedWithin4s(startMain()._lab_celer_ad.getObject()));
    }

    @Test
    public void vendorAdShowsTheServersImageAndActsOnLine12() throws Exception {
        // The name ends in .gif but the bytes are PNG; serve() matches only the path's last
        // segment.
        files.put("sh1.gif", png(30, 10, Color.MAGENTA));
        serve();
        main_2 main = startMain();
        // Each case pairs the action part of a vendor line with the data URI its click must start.
        // payamk becomes sms: with the text as sms_body, phone becomes tel:, and the two market
        // kinds become store URIs.
        String[][] cases = {{"link|http://vendor.example/page|", "http://vendor.example/page"},
                {"payamk|Hi|3000", "sms:3000"}, {"phone|+98123|", "tel:+98123"},
                {"market_google|com.example.app|", "market://details?id=com.example.app"},
                {"market_bazar|com.example.app|", "https://cafebazaar.ir/app/com.example.app"}};
        for (String[] c : cases) {
            // Twelve filler lines come first, so the vendor entry sits at index 12 of data.txt.
            String[] data = new String[13];
            java.util.Arrays.fill(data, "x|0|x");
            data[12] = "vendor|0|sh1.gif|" + c[0];
            writeData(data);
            // Called directly on the running activity after each rewrite of data.txt, so each case
            // reads the newly written line.
            main_2._tabligh_shamim();
            ViewGroup root = main._activity.getObject();
            // The vendor panel is the root's second-to-last child. Its top plus its height must
            // equal the activity height, which puts it flush with the bottom.
            ViewGroup panel = (ViewGroup) root.getChildAt(root.getChildCount() - 2);
            ImageView image = (ImageView) panel.getChildAt(0);
            android.widget.AbsoluteLayout.LayoutParams at = (android.widget.AbsoluteLayout.LayoutParams) panel.getLayoutParams();
            assertEquals("at the bottom", main._activity.getHeight(), at.y + at.height);
            // The picture comes from the local server on a background download, so the test waits
            // up to 5 s for a drawable before clicking.
            assertTrue(await(() -> image.getDrawable() != null));
            image.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(c[0], c[1], started.getDataString());
            if (c[0].startsWith("payamk"))
                assertEquals("Hi", started.getStringExtra("sms_body"));
            if (c[0].startsWith("market_google"))
                assertEquals("com.android.vending", started.getPackage());
        }
    }
}
