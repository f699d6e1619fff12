/*
 * Runs the news service as the app starts it and checks what it does with three downloaded files.
 * update.txt, compared against update_old.txt, decides whether news.txt is posted. Lines of
 * done.txt in the form 'IMEI:status' move the saved IMEI.txt state from 0 to 1 (in process), to 2
 * (code ready) or to Refunded. setUp empties the app folder, writes IMEI.txt as main would and
 * serves default files, which each test overrides before start. run waits on a log count so that
 * assertions only see finished downloads, and posted checks the single notification and the
 * activity it opens.
 */
package unlock.boot.huawei;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

/** The news service started as the app starts it, against the stand-in web server. */
@RunWith(RobolectricTestRunner.class)
public class NewsServiceTest {
    /**
     * IMEI matches the phone so that served done lines refer to it; NEWS keeps its ':1', which the
     * notification shows as is and the news screen strips.
     */
    static final String IMEI = Device.IMEI, NEWS = "Codes:1 for the P9 are ready.";
    Application app;
    File www, dir;
    NotificationManager nm;

    @Before
    public void setUp() throws Exception {
        // statics live on between the tests of one sandbox
        Device.reset();
        Device.phone();
        app = RuntimeEnvironment.getApplication();
        nm = app.getSystemService(NotificationManager.class);
        www = Device.www();
        Device.servers(www);
        dir = new File(Environment.getExternalStorageDirectory(), "HuaweiBoot");
        dir.mkdirs();
        // Files left by earlier tests are removed so the state in IMEI.txt and update_old.txt
        // comes only from each test.
        for (File x : dir.listFiles())
            x.delete();
        // main writes IMEI.txt at its start
        write(dir, "IMEI.txt", IMEI + ":0");
        // Defaults: update number 1, the news text, and a done list with only its separator line,
        // so no line refers to the phone.
        serve("update.txt", "1");
        serve("news.txt", NEWS);
        serve("done.txt", "======\n");
    }

    static void write(File d, String name, String text) throws Exception {
        d.mkdirs();
        Files.writeString(new File(d, name).toPath(), text);
    }

    void serve(String name, String text) throws Exception {
        write(new File(www, "www.bootcodes.example/huaweiboot"), name, text);
    }

    String read(String name) throws Exception {
        return Files.readString(new File(dir, name).toPath());
    }

    static long saved() {
        // Counts B4A log lines with this exact message; each saved download logs it once, which
        // run relies on.
        return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.equals("Preuzimanje gotovo.")).count();
    }

    /** Runs the service's start once more and waits until its three downloads are saved. */
    void run(ServiceController<news> c) throws Exception {
        // Logs accumulate across runs, so the wait is relative: it waits for exactly three more
        // saves than before this start.
        long before = saved();
        c.startCommand(0, 0);
        Device.waitUntil(() -> saved() == before + 3);
    }

    ServiceController<news> start() throws Exception {
        // Only creates the service; run sends the start command so the same controller can be
        // restarted later.
        ServiceController<news> c = Robolectric.buildService(news.class, new Intent(app, news.class)).create();
        run(c);
        return c;
    }

    /** The one notification posted (tag HUAWEI, id 1) and the activity that it opens. */
    Intent posted(String title, String text, Class<?> opens) {
        // Exactly one notification must exist, so every test that expects one sees nothing left
        // over from earlier work.
        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getNotification("HUAWEI", 1);
        assertEquals(title, n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.icon, n.getSmallIcon().getResId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent i = shadowOf(n.contentIntent).getSavedIntent();
        assertTrue(shadowOf(n.contentIntent).isActivityIntent());
        assertEquals(opens.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void newsAboveTheOldNumberIsPostedAndOpensTheNewsScreen() throws Exception {
        // The server number 2 is above the old number 1, so the news is posted and update_old.txt
        // becomes 2.
        serve("update.txt", "2");
        write(dir, "update_old.txt", "1");
        // update.txt and news.txt download side by side and Check runs when news.txt is saved:
        // as after an earlier run, update.txt already holds the server's number
        write(dir, "update.txt", "2");
        start();
        assertEquals("2", read("update_old.txt"));
        assertEquals(NEWS, read("news.txt"));
        // the service downloads, then schedules its next start through news_BR in 5 minutes
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(news.news_BR.class.getName(), shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(next.triggerAtTime > System.currentTimeMillis() + 4 * DateTime.TicksMinute);
        Intent i = posted("HUAWEI BOOTLOADER NEWS", NEWS, obavijest.class);
        // Opening the notification's intent shows the news with ':1' removed and an image loaded.
        obavijest a = Robolectric.buildActivity(obavijest.class, i).setup().get();
        Device.waitUntil(() -> obavijest.mostCurrent == a && a._txtnews != null && a._txtnews.IsInitialized());
        assertEquals("Codes for the P9 are ready.", a._txtnews.getText());
        assertNotNull(a._imageview1.getObject().getDrawable());
        assertTrue(main.isAnyActivityVisible());
    }

    @Test
    public void newsNotAboveTheOldNumberIsNotPosted() throws Exception {
        // Equal numbers (2 and 2) are not above the old number, so nothing is posted and both
        // files keep 2.
        serve("update.txt", "2");
        write(dir, "update_old.txt", "2");
        start();
        assertEquals("2", read("update.txt"));
        assertEquals("2", read("update_old.txt"));
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void orderInProcessIsPostedOnce() throws Exception {
        // The 'In process...' line moves IMEI.txt to ':1' and posts once; on the second run
        // IMEI.txt already holds ':1', so no second notification follows.
        serve("done.txt", "======\n" + IMEI + ":In process...\n");
        ServiceController<news> c = start();
        assertEquals(IMEI + ":1", read("IMEI.txt"));
        posted("HUAWEI BOOTLOADER", "Your order is in process...", info.class);
        nm.cancelAll();
        run(c);
        assertEquals(0, shadowOf(nm).size());
        assertEquals(IMEI + ":1", read("IMEI.txt"));
    }

    @Test
    public void readyCodeIsPostedAndOpensTheInfoScreen() throws Exception {
        // The other IMEI's line is ignored; the phone's line holds a code, so IMEI.txt becomes
        // ':2' and the notification opens the info screen.
        serve("done.txt", "======\n000000000000000:In process...\n" + IMEI + ":1234567890ABCDEF\n");
        start();
        assertEquals(IMEI + ":2", read("IMEI.txt"));
        Intent i = posted("HUAWEI BOOTLOADER", "Your bootloader code is ready! Please check Code Done tab.", info.class);
        info a = Robolectric.buildActivity(info.class, i).setup().get();
        Device.waitUntil(() -> info.mostCurrent == a && a._button1 != null && a._button1.IsInitialized());
        assertTrue(a._label1.getText().contains("Code Done"));
        // The info screen's button finishes it.
        assertTrue(a._button1.getObject().performClick());
        assertTrue(a.isFinishing());
    }

    @Test
    public void refundedIsWrittenAndNotPosted() throws Exception {
        // A Refunded line is copied into IMEI.txt and nothing is posted.
        serve("done.txt", "======\n" + IMEI + ":Refunded\n");
        start();
        assertEquals(IMEI + ":Refunded", read("IMEI.txt"));
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void receiverStartsTheServiceWithItsIntent() {
        Intent alarm = new Intent("unlock.boot.huawei.ALARM");
        // The receiver forwards the alarm intent to the service as the "b4a_internal_intent"
        // extra.
        new news.news_BR().onReceive(app, alarm);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(news.class.getName(), started.getComponent().getClassName());
        assertEquals(alarm.getAction(), started.<Intent>getParcelableExtra("b4a_internal_intent").getAction());
    }

    @Test
    public void destroyingTheServiceCancelsItsScheduleAndStopsIt() throws Exception {
        ServiceController<news> c = Robolectric.buildService(news.class, new Intent(app, news.class)).create();
        // Schedules a start five minutes ahead through news_BR so the test can check that
        // destroying the service removes it.
        Common.StartServiceAt(news.processBA, news.getObject(), DateTime.getNow() + 5 * DateTime.TicksMinute, false);
        ShadowAlarmManager am = shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(news.news_BR.class.getName(),
                shadowOf(am.peekNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
        c.destroy();
        assertTrue(am.getScheduledAlarms().isEmpty());
        assertEquals(news.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
