/*
 * Checks the first start of main_2 in English and in Persian: the texts, drawer rows, layout
 * direction and loading panel on screen, and the preferences and data3.db file the first run
 * leaves behind. The loading panel is visible right after start and hidden once 6 s of main-looper
 * time have passed.
 */
package com.selbevex.ashoora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest extends AppTest {
    @Test
    public void startShowsTheMainScreenAndStoresTheFirstRun() {
        main_2 main = startMain();
        // Only the first four visible texts under the root view are compared, in layout order.
        assertEquals(Arrays.asList("Ziyarat Ashura", "Dhikr counter", "Live shrine", "Offers"),
                texts(main._label_aslimi.getObject().getRootView()).subList(0, 4));
        assertTrue(visible(main._panel_demo));
        assertEquals("Receiving information, please wait a moment", main._label_lod.getText().toString());
        assertTrue(main._toolbar.getObject().getNavigationIcon() != null);
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getWindow().getDecorView().getLayoutDirection());
        assertEquals(6, drawerRows(main).size());
        // Six rows follow the header in English, and the sixth reads GPDR as spelled in the app;
        // the Persian start shows five rows.
        assertEquals("GPDR", ((TextView) drawerRows(main).get(5)).getText().toString());
        // 6000 ms of looper time lets the loading panel's timer run out.
        idle(6000);
        assertFalse(visible(main._panel_demo));

        // The first run stores version1, karid "no" and the language taken from the locale; nazar
        // starts out false.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertTrue(prefs.getBoolean("version1", false));
        assertEquals("no", prefs.getString("karid", ""));
        assertEquals("en", prefs.getString("language", ""));
        assertFalse(prefs.getBoolean("nazar", true));
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "data3.db").exists());
        // short screen (320x470 dip): the picture shrinks to 100%y - 83%x and the title moves below it
        assertEquals(470 - 265, main._imageview_doa_asli.getHeight());
        // The title's top is 6 units below the picture's bottom, so it equals the picture height
        // plus 6.
        assertEquals(main._imageview_doa_asli.getHeight() + 6, main._label_aslimi.getTop());
    }

    @Test
    @Config(qualifiers = "fa")
    public void persianStartUsesPersianTextsAndHasNoConsentItem() {
        main_2 main = startMain();
        assertEquals("زیارت عاشورا", main._label_aslimi.getText().toString());
        assertEquals(5, drawerRows(main).size());
        assertEquals("اشتراک گذاری", ((TextView) drawerRows(main).get(0)).getText().toString());
        // Drawer rows use the iran font held by starter, compared as the same Typeface object.
        assertEquals(starter._font_iran.getObject(), ((TextView) drawerRows(main).get(0)).getTypeface());
        assertEquals("fa", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("language", ""));
    }
}
