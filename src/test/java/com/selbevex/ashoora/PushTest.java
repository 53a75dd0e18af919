/*
 * Feeds FCM-style data messages to the app and checks the notifications built from them. push
 * broadcasts the RECEIVE intent, takes the service the receiver started and runs
 * firebasemessaging's start command on it. The service then downloads the img and baner files from
 * the local server started before each test, so awaitNotification polls the looper until a
 * notification with the kelid as its id appears. tap replays the notification's content intent
 * into activ, which acts on the message and finishes. Failures surface only as B4A log lines, read
 * through logged.
 */
package com.selbevex.ashoora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {
    @Before
    public void startServer() throws Exception {
        // serve also points the HTTP proxy at the local server, so the app's downloads are
        // answered from files by the path's last segment.
        serve();
    }

    private static Map<String, String> message(String kelid, String img, String baner, String action) {
        Map<String, String> m = new HashMap<>();
        // Keys and values are matched by position. kelid serves as both the notification id and
        // the saved image name, and Actions selects which field the tap acts on, such as link or
        // phone.
        String[] keys = {"titr", "matn", "smal_icon", "Actions", "kelid", "img", "baner", "market", "PackageName",
                "link", "Activity", "number", "payamk", "phone", "level_push"};
        String[] values = {"Title " + kelid, "Text " + kelid, "red", action, kelid, img, baner, "bazar",
                "com.example.app", "http://site.example/", "doa", "3000", "Hello", "+98123", "high"};
        for (int i = 0; i < keys.length; i++)
            m.put(keys[i], values[i]);
        return m;
    }

    /** Broadcasts the message as FCM does and runs the service the receiver starts. */
    private static void push(Map<String, String> data) {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast is limited to the app's own package, and each data entry becomes a string
        // extra.
        Intent receive = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        for (Map.Entry<String, String> e : data.entrySet())
            receive.putExtra(e.getKey(), e.getValue());
        app.sendBroadcast(receive);
        idle(10);
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull("the receiver starts the service", start);
        // The test builds firebasemessaging from the receiver's intent and calls its start command
        // directly, because the started-service record is only a queued intent.
        Robolectric.buildService(firebasemessaging.class, start).create().startCommand(0, 1);
    }

    private static Notification awaitNotification(int id) throws InterruptedException {
        // The notification is posted after background downloads, so the looper is run for up to 5
        // s until that id appears.
        assertTrue("notification " + id, await(() -> notifications().getNotification(id) != null));
        return notifications().getNotification(id);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Taps the notification: activ opens with its intent, acts and finishes; returns what it started. */
    private static Intent tap(Notification n) {
        // activ is created with the saved content intent. It must be finishing by the end of
        // create, and the activity it started is the action's intent.
        activ a = Robolectric.buildActivity(activ.class, shadowOf(n.contentIntent).getSavedIntent()).create().get();
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity();
    }

    private static Bitmap bitmap(Icon icon) {
        return ((BitmapDrawable) icon.loadDrawable(RuntimeEnvironment.getApplication())).getBitmap();
    }

    private static Bitmap asset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The colour in the middle of the bitmap. */
    private static int middle(Bitmap b) {
        // The centre pixel identifies which image was used regardless of scaling.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> String.valueOf(l.msg).contains(text));
    }

    @Test
    public void messagesBecomeNotificationsWhoseTapDoesTheAction() throws Exception {
        files.put("a.png", png(8, 8, Color.GREEN));
        files.put("b.png", png(8, 8, Color.BLUE));
        files.put("wide.png", png(40, 20, Color.RED));

        push(message("7", "a.png", "wide.png", "link"));
        Notification banner = awaitNotification(7);
        // The topic subscription, named after the package, is visible only in the log.
        assertTrue(logged("topic: com.selbevex.ashoora"));
        assertEquals("Title 7", banner.extras.getString(Notification.EXTRA_TITLE));
        // A smal_icon of "red" selects the bundled redicon.png asset.
        assertEquals(middle(asset("redicon.png")), middle(bitmap(banner.getSmallIcon())));
        // With a baner the style is BigPicture, holding the 40-pixel-wide banner at its width,
        // while img becomes the large icon.
        assertEquals("android.app.Notification$BigPictureStyle", banner.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals(40, ((Bitmap) banner.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
        assertEquals(Color.GREEN, middle(bitmap(banner.getLargeIcon())));
        assertTrue((banner.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class).getNotificationChannel("default").getImportance());
        // The img file is kept in the files folder under the kelid plus .png, here 7.png.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "7.png").exists());
        assertEquals("http://site.example/", tap(banner).getDataString());

        push(message("12", "b.png", "", "phone"));
        Notification plain = awaitNotification(12);
        // An empty baner gives BigTextStyle, with matn as the big text.
        assertEquals("android.app.Notification$BigTextStyle", plain.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Text 12", plain.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(Color.BLUE, middle(bitmap(plain.getLargeIcon())));
        assertTrue((plain.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent dial = tap(plain);
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:+98123", dial.getDataString());
        // The two kelids give two separate notifications; the second does not replace the first.
        assertEquals(2, notifications().size());
    }

    @Test
    public void failedImageDownloadStillNotifiesWithTheBundledIcon() throws Exception {
        // missing.png is not among the served files, so the server answers 404 and the download
        // fails.
        push(message("5", "missing.png", "", "phone"));
        Notification n = awaitNotification(5);
        Bitmap icon = bitmap(n.getLargeIcon());
        // The fallback large icon is the square admob.png asset, and the style stays BigText.
        assertEquals(icon.getWidth(), icon.getHeight());
        assertEquals(middle(asset("admob.png")), middle(icon));
        assertEquals("android.app.Notification$BigTextStyle", n.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void badKelidsAreLoggedOrRefusedWithoutNotification() throws Exception {
        files.put("a.png", png(8, 8, Color.GREEN));
        push(message("abc", "a.png", "", "link"));
        // A kelid that is not a number fails to parse, and the exception message is logged.
        assertTrue(await(() -> logged("For input string: \"abc\"")));
        push(message("../x", "a.png", "", "link"));
        // A kelid containing a path is refused as a file name, so no x.png is written above the
        // files folder.
        assertTrue(await(() -> logged("Invalid file name: ../x.png")));
        idle(100);
        // After 100 ms more of looper time, neither bad message has posted a notification.
        assertEquals(0, notifications().size());
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir().getParentFile(), "x.png").exists());
    }
}
