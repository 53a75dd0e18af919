/*
 * Robolectric tests of the ad, consent and update behaviour of main_2 and its tabighat object.
 * Each test supplies data lines whose "|"-separated fields name a slot, a number and a source,
 * then starts main_2. It lets time pass with idle and checks the views, the B4A log or the started
 * intents. Tests that need a fresh app call newProcess before giving new lines. The "fa" qualifier
 * makes the device language Persian, which coding._isiran checks.
 */
package com.selbevex.ashoora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import anywheresoftware.b4a.objects.PanelWrapper;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {
    /**
     * True only when the most recent AlertDialog exists and is still up; earlier dialogs are not
     * checked.
     */
    private static boolean dialogShowing() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing();
    }

    /**
     * Counts log lines under tag B4A whose message equals the text exactly.
     */
    private static long logged(String message) {
        return ShadowLog.getLogsForTag("B4A").stream().filter(l -> message.equals(l.msg)).count();
    }

    @Test
    public void admobBannerSitsAtTheBottom() throws Exception {
        laterRun("b|0|admob_baner");
        main_2 main = startMain();
        tabighat ads = main._cod_tabligh;
        assertEquals(main._activity.getObject(), ads._adview_main.getObject().getParent());
        // The banner's top equals the screen height minus its own height, so it sits flush with
        // the bottom.
        assertEquals(main._activity.getHeight() - ads._adview_main.getHeight(), ads._adview_main.getTop());
    }

    @Test
    public void nativeStripHasIconHeadlineBadgeAndAnimatedButton() throws Exception {
        laterRun("b|0|admob_Native");
        main_2 main = startMain();
        assertEquals(Arrays.asList("AD", "Test ad", "Install"), texts(main._panel_tabligh.getObject()));
        assertTrue(animatedWithin4s(main._cod_tabligh._btaction.getObject()));
    }

    /** A native ad that supplies no icon and no media content. */
    @Implements(NativeAd.class)
    public static class ShadowBareNativeAd {
        @Implementation
        protected NativeAd.Image getIcon() {
            return null;
        }

        @Implementation
        protected MediaContent getMediaContent() {
            return null;
        }
    }

    @Test
    @Config(instrumentedPackages = "com.google.android.gms.ads.nativead", shadows = ShadowBareNativeAd.class)
    public void nativeAdsWithoutIconOrMediaStillShow() throws Exception {
        laterRun("b|0|admob_Native", "f|0|admob_baner", "e|0|admob_Native");
        main_2 main = startMain();
        tabighat ads = main._cod_tabligh;
        assertEquals(Arrays.asList("AD", "Test ad", "Install"), texts(main._panel_tabligh.getObject()));
        assertEquals(Arrays.asList("AD", "Install"), texts(ads._panel_lod_native_exit.getObject()));
        PanelWrapper list = new PanelWrapper();
        list.Initialize(main.activityBA, "");
        main._activity.AddView(list.getObject(), 0, 0, 1000, 200);
        // _admob_native_list is called directly on a 1000×200 panel; the 100 ms idle lets the ad
        // arrive before the texts are read.
        ads._admob_native_list(list, "native-id");
        idle(100);
        assertEquals(Arrays.asList("AD", "Test ad", "Install"), texts(list.getObject()));
    }

    @Test
    @Config(qualifiers = "fa")
    public void adiveryBannerShowsInIranUnlessTheAdmobOneLoads() throws Exception {
        laterRun("b|0|yektanet");
        tabighat ads = startMain()._cod_tabligh;
        assertTrue(visible(ads._banner));
        newProcess();
        // With "admob_yektanet" the AdMob banner shows and the Adivery banner stays hidden.
        laterRun("b|0|admob_yektanet");
        ads = startMain()._cod_tabligh;
        assertTrue(visible(ads._adview_main));
        assertFalse(visible(ads._banner));
    }

    @Test
    public void appOpenShowsOnceAndInterstitialsOnReturns() throws Exception {
        laterRun("b|0|admob_baner", "f|0|admob_baner");
        startMain();
        // Seven seconds let the app-open ad load and show once.
        idle(7000);
        assertEquals(1, logged("onAdShowedFullScreenContent"));
        // the first resume shows nothing; the app-open ad cleared _show_full, so the first return only
        // re-arms it; a shown interstitial counts 1 + 2 when it closes and its return re-arms again
        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            mainController.pause().resume();
            idle(100);
            counts.add(main_2._nb_full);
        }
        // The three logged shows are the app-open ad and the two interstitials behind the jumps to
        // 3 and to 7.
        assertEquals(Arrays.asList(0, 3, 3, 4, 7), counts);
        assertEquals(3, logged("onAdShowedFullScreenContent"));
        // After the last close another interstitial is already loaded.
        assertTrue(main_2.mostCurrent._cod_tabligh._iad.IsLoaded());
    }

    @Test
    @Config(qualifiers = "fa")
    public void adiveryInterstitialInIran() throws Exception {
        laterRun("b|0|yektanet", "f|0|yektanet");
        startMain();
        for (int i = 0; i < 2; i++) {
            mainController.pause().resume();
            idle(100);
        }
        assertEquals(1, logged("Interstitial shown"));
        assertEquals("counted 1 on return, 1 when closed", 2, main_2._nb_full);
    }

    @Test
    @Config(qualifiers = "fa")
    public void adiveryTakesOverWhenAdmobHasNoAdUnitIds() throws Exception {
        // Lines with an empty third field stand for missing AdMob ids, so Adivery serves the
        // banner, the app-open ad and the interstitial instead.
        laterRun("b|0|admob_yektanet", "f|0|admob_yektanet", "e|0|x", "b2|0|x", "update|2|x", "b|0|", "f|0|", "n|0|", "o|0|");
        tabighat ads = startMain()._cod_tabligh;
        assertTrue(visible(ads._banner));
        idle(7000);
        assertEquals(1, logged("AppOpen Shown"));
        for (int i = 0; i < 2; i++) {
            mainController.pause().resume();
            idle(100);
        }
        assertEquals(1, logged("Interstitial shown"));
        assertEquals("no AdMob app-open ad or interstitial", 0, logged("onAdShowedFullScreenContent"));
    }

    @Test
    public void exitAdFollowsLineTwo() throws Exception {
        // Each case pairs the exit-line source with the texts expected in the exit panel; an empty
        // text means no exit ad, so _exit_boolean must be false.
        String[][] cases = {{"admob_baner", "Test ad"}, {"admob_Native", "AD Install"}, {"nothing", ""}};
        for (String[] c : cases) {
            newProcess();
            laterRun("b|0|admob_baner", "f|0|admob_baner", "e|0|" + c[0]);
            tabighat ads = startMain()._cod_tabligh;
            assertEquals(c[0], c[1], String.join(" ", texts(ads._panel_lod_native_exit.getObject())));
            assertEquals(c[0], c[1].length() > 0, ads._exit_boolean);
        }
    }

    @Test
    @Config(qualifiers = "fa")
    public void adiveryExitBannerInIran() throws Exception {
        laterRun("b|0|admob_baner", "f|0|admob_baner", "e|0|yektanet");
        tabighat ads = startMain()._cod_tabligh;
        // The exit panel's first child must be the Adivery exit banner itself.
        assertEquals(ads._banner_exit.getObject(), ((android.view.ViewGroup) ads._panel_lod_native_exit.getObject()).getChildAt(0));
        assertTrue(ads._exit_boolean);
    }

    @Test
    public void settledConsentLoadsAdsWithoutAForm() throws Exception {
        // 1 and 3 are ConsentInformation.NOT_REQUIRED and OBTAINED; neither needs a form.
        for (int status : new int[]{1, 3}) {
            newProcess();
            laterRun("b|0|admob_baner");
            consent(status);
            main_2 main = startMain();
            assertFalse(dialogShowing());
            assertTrue(main._cod_tabligh.IsInitialized());
        }
    }

    @Test
    public void unknownConsentShowsTheFormAndTimerConsentLoadsAdsAfterTenSeconds() throws Exception {
        laterRun("b|0|admob_baner");
        // 0 is ConsentInformation.UNKNOWN, which brings up the form.
        consent(0);
        main_2 main = startMain();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertFalse(main._cod_tabligh.IsInitialized());
        // Ads start after ten seconds even while the form is still open.
        idle(10000);
        assertTrue(main._cod_tabligh.IsInitialized());
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        // Accepting the form stores status 3 in the "consent" preferences.
        assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0).getInt("status", 0));
    }

    @Test
    public void noAdsWhenBoughtOrOffline() throws Exception {
        laterRun("b|0|admob_baner");
        // A "karid" preference of "yes" stops ads from starting.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("karid", "yes").commit();
        assertFalse(startMain()._cod_tabligh.IsInitialized());
        newProcess();
        laterRun("b|0|admob_baner");
        consent(0);
        // With no active network, neither the consent form nor the ads appear, even with unknown
        // consent.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        main_2 main = startMain();
        assertFalse(dialogShowing());
        assertFalse(main._cod_tabligh.IsInitialized());
    }

    @Test
    public void newerVersionInPersianDigitsShowsTheUpdateDialog() throws Exception {
        // The version field "۳" is a Persian digit made ASCII by coding._fa3en, so 3 beats the
        // version 2 that the next test treats as current.
        laterRun("b|0|x", "f|0|x", "e|0|x", "b2|0|x", "update|۳|http://vendor.example/new.apk");
        main_2 main = startMain();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        // Accepting the dialog opens the line's third field as the browser URL.
        assertEquals("http://vendor.example/new.apk", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void sameVersionOrShortDataShowsNoUpdate() throws Exception {
        // The second set has only two lines, so no update line exists.
        for (String[] data : new String[][]{{"b|0|x", "f|0|x", "e|0|x", "b2|0|x", "update|2|http://vendor.example/new.apk"},
                {"b|0|x", "f|0|x"}}) {
            newProcess();
            laterRun();
            writeData(data);
            main_2 main = startMain();
            assertFalse(dialogShowing());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }
}
