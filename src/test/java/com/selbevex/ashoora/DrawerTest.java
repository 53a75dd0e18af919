package com.selbevex.ashoora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends AppTest {
    /** Starts main with consent already given, so no consent form is up. */
    private static main_2 start() {
        // Status 3 is OBTAINED, so main starts with no consent form up, and later checks of the
        // latest dialog see only what a row opened.
        consent(3);
        return startMain();
    }

    private static Intent click(main_2 main, int position) {
        // Positions count from 1. drawerRows already skips the header, so position 1 is index 0
        // and the divider sits at position 4.
        drawerRows(main).get(position - 1).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Installs Bazaar with an activity that handles the action on bazaar:// links. */
    private static void installBazaar(String action) {
        // The activity is registered first and then given a filter for the action on the bazaar
        // scheme. The filter includes the default category, which implicit intents need in order
        // to resolve. Tests pass VIEW for products and EDIT for rating.
        android.content.ComponentName bazaar = new android.content.ComponentName("com.farsitel.bazaar", "com.farsitel.bazaar.Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addDataScheme("bazaar");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(bazaar);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(bazaar, filter);
    }

    @Test
    public void navigationButtonOpensTheDrawerAndBackClosesIt() {
        main_2 main = start();
        Toolbar toolbar = main._toolbar.getObject();
        // Every ImageButton child of the toolbar is clicked, which reaches the navigation button
        // without knowing its index.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        assertTrue(main._drawer.IsDrawerOpen());
        // With the drawer open, back closes it and the activity must not be finishing.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(10);
        assertFalse(main._drawer.IsDrawerOpen());
        assertFalse(main.isFinishing());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Intent share = click(start(), 1);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Ziyarat Ashura\nhttps://cafebazaar.ir/app/com.selbevex.ashoora", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void otherProductsOpenInBazaarOrElseInTheBrowser() {
        main_2 main = start();
        assertEquals("http://vendor.example/", click(main, 2).getDataString());
        installBazaar(Intent.ACTION_VIEW);
        Intent store = click(main, 2);
        assertEquals("bazaar://collection?slug=by_author&aid=selbevex", store.getDataString());
        assertEquals("com.farsitel.bazaar", store.getPackage());
    }

    @Test
    public void commentOpensTheRatingPageOrElseTheBrowser() {
        main_2 main = start();
        assertEquals("http://vendor.example/", click(main, 3).getDataString());
        installBazaar(Intent.ACTION_EDIT);
        Intent store = click(main, 3);
        assertEquals(Intent.ACTION_EDIT, store.getAction());
        assertEquals("bazaar://details?id=com.selbevex.ashoora", store.getDataString());
        // After the rating click the nazar preference must be true; the first-run test shows it
        // starts out false.
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(main).getBoolean("nazar", false));
    }

    private static TextView policyText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's custom view is the TextView holding the policy, whose text is a Spanned
        // with clickable words.
        return (TextView) shadowOf(dialog).getView();
    }

    @Test
    public void privacyPolicyWordsOpenTheirPages() {
        main_2 main = start();
        click(main, 5);
        TextView text = policyText();
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // There must be exactly five linked words. Each onClick is followed by reading the next
        // started activity, so the map pairs each word with the URL it opened whatever the span
        // order.
        assertEquals(5, links.length);
        java.util.Map<String, String> pages = new java.util.HashMap<>();
        for (ClickableSpan link : links) {
            link.onClick(text);
            pages.put(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString(),
                    shadowOf(main).getNextStartedActivity().getDataString());
        }
        assertEquals("https://support.google.com/admob/answer/6128543?hl=en#", pages.get("AdmobAds"));
        assertEquals("https://firebase.google.com/policies/analytics", pages.get("FireBaseAnalytics"));
        assertEquals("https://policies.google.com/privacy", pages.get("GooglePlayServices"));
        assertEquals("https://www.google.com/about/company/user-consent-policy.html", pages.get("Eu User Consent Policy"));
        assertEquals("https://pushe.co/privacy", pages.get("pushe"));
    }

    @Test
    @Config(qualifiers = "fa")
    public void persianPrivacyPolicyIsInPersian() {
        // No consent status is stored here; the latest dialog after clicking item 5 must be the
        // policy, and it opens with the phrase compared.
        click(startMain(), 5);
        assertTrue(policyText().getText().toString().startsWith("این برنامه"));
    }

    @Test
    public void consentItemShowsTheConsentForm() {
        main_2 main = start();
        // Consent was given before start, so no dialog is showing until item 6 is clicked; the
        // form that then shows is titled Consent.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(main, 6);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertEquals("Consent", shadowOf(form).getTitle().toString());
    }

    @Test
    public void labelsOpenTheOtherScreens() {
        main_2 main = start();
        // Each pair holds a main-screen label and the activity class its click must start.
        Object[][] cases = {{main._label_aslimi, list_madah.class}, {main._label_zekrshomar, zekrshomar.class},
                {main._label_ziart, liveharem.class}, {main._lab_celer_ad, celerad.class}};
        for (Object[] c : cases) {
            ((anywheresoftware.b4a.objects.ViewWrapper<?>) c[0]).getObject().performClick();
            assertEquals(((Class<?>) c[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // list_madah is started alongside main. isAnyActivityVisible stays true after main pauses
        // while list_madah is still resumed, and turns false once both are paused.
        ActivityController<list_madah> screen = Robolectric.buildActivity(list_madah.class).setup();
        assertEquals("Eulogies", screen.get().getTitle().toString());
        mainController.pause();
        assertTrue(main_2.isAnyActivityVisible());
        screen.pause();
        assertFalse(main_2.isAnyActivityVisible());
    }
}
