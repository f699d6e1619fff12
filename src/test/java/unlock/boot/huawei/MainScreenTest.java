/*
 * Drives the main activity through Robolectric the way a user would: each test starts it with the
 * terms dialog answered, waits until the price label is filled from the served price file, then
 * clicks buttons, keys and menu items. It checks captions, files in the app folder, toasts and
 * dialog messages. phone runs before every test and serves files and resets state, so start and
 * every other step depend on it. tick and Device.idle advance the main looper so posted work and
 * repeated checks have run before each assertion.
 */
package unlock.boot.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The start and the jobs of the main screen, run as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Address the price check reads at start; the offline test shows that the price image button
     * reads the second served address instead.
     */
    static final String PRICE = "www.phone-shop.example/huaweiboot/price.txt";
    /**
     * Activity under test, set by start or directly by a test that needs its controller or a fresh
     * instance.
     */
    main m;

    @Before
    public void phone() throws Exception {
        // Each price file holds 'price:delivery', so "25:1-3 day's" becomes "25 $" and "1-3 day's"
        // in the label checked by startShowsTheMainScreen.
        Device.servers(Device.www(PRICE, "25:1-3 day's\n", "www.dropbox.com/s/placeholder/price.txt", "30:2 day's\n"));
        Device.phone();
        Device.reset();
    }

    main start() throws Exception {
        // BUTTON_POSITIVE answers the terms dialog shown at start so the app goes on;
        // termsAreAcceptedOnceAndRefusingThemEndsTheApp covers the negative answer.
        m = Device.start(DialogInterface.BUTTON_POSITIVE).get();
        // The price download does not run on the main thread, and the label stays empty until it
        // arrives, so this wait must come before any test reads the label or the buttons it
        // enables.
        Device.waitUntil(() -> m._lbldelivery.getText().length() > 0);
        return m;
    }

    static String read(String name) throws Exception {
        // Reads a file the app wrote in its folder, decoded as UTF-8, so tests can compare saved
        // contents exactly.
        return new String(Files.readAllBytes(new File(Device.dir(), name).toPath()), "UTF-8");
    }

    static void tick() {
        // Advances the main looper by 100 ms so the app's repeated connection check runs after
        // Device.online changes the network.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    void menu(String title) {
        Device.menu(m, title);
    }

    @Test
    public void startShowsTheMainScreen() throws Exception {
        Device.dir().mkdirs();
        // _txtnews shows this file with its ':number' parts removed, so "Open:1 today:4" is
        // expected as "Open today".
        Files.write(new File(Device.dir(), "news.txt").toPath(), "Open:1 today:4".getBytes());
        start();
        assertEquals("HUAWEI BOOTLOADER UNLOCK", m.getTitle());
        ActionBar bar = m.getActionBar();
        assertEquals("HUAWEI", bar.getSubtitle());
        // Seven tabs match seven pager panels, and the last panel (index 6) is the parent of the
        // news text.
        assertEquals(7, bar.getTabCount());
        assertEquals("Supported Models", bar.getTabAt(5).getText());
        assertEquals(7, m._vp.Panels.length);
        assertEquals(m._vp.Panels[6].getObject(), m._txtnews.getObject().getParent());
        Menu menu = shadowOf(m).getOptionsMenu();
        String titles = "";
        for (int i = 0; i < menu.size(); i++) {
            titles += menu.getItem(i).getTitle() + " ";
            assertTrue(menu.getItem(i).getIcon() != null);
        }
        // Concatenates titles with a trailing space, so the menu order must be exactly Back,
        // Share, Forward, Menu.
        assertEquals("Back Share Forward Menu ", titles);
        // Starting the main screen also starts the news service.
        assertEquals(news.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals("Open today", m._txtnews.getText());
        assertEquals("buyer@example.com", m._txtemail.getText());
        assertEquals(Device.IMEI, m._edittext1.getText());
        assertEquals("Price for unlock code is: 25 $\nService status: Online\nDelivery time for code: 1-3 day's", m._lbldelivery.getText());
        // The downloaded price file is saved unchanged in the app folder.
        assertEquals("25:1-3 day's\n", read("price.txt"));
        assertTrue(m._btncheckpricestatus.getEnabled());
    }

    @Test
    @Config(qualifiers = "de")
    public void priceShowsInTheDevicesLanguage() throws Exception {
        start();
        // Under the "de" qualifier the same price file produces German captions, with "day's"
        // rendered as "Tage".
        assertEquals("Preis für Unlock-Code ist: 25 $\nService-Status: Online\nWartezeit für Code: 1-3 Tage", m._lbldelivery.getText());
    }

    @Test
    public void termsAreAcceptedOnceAndRefusingThemEndsTheApp() throws Exception {
        start();
        // Accepting the terms writes "1" to Licence.txt.
        assertEquals("1", read("Licence.txt"));
        Device.reset();
        // Only dialogs shown after this count are checked, so every dialog from the new instance
        // must be a progress dialog and the terms are not asked again while Licence.txt holds "1".
        int shown = ShadowDialog.getShownDialogs().size();
        Device.press(DialogInterface.BUTTON_POSITIVE);
        m = Robolectric.buildActivity(main.class).setup().get();
        for (Dialog d : ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size()))
            assertTrue("no terms again", d instanceof ProgressDialog);

        // An empty Licence.txt makes the next start ask again; refusing and then confirming the
        // closing message writes "0", finishes the activity and kills the process.
        Files.write(new File(Device.dir(), "Licence.txt").toPath(), "".getBytes());
        Device.reset();
        m = Device.start(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE).get();
        assertEquals("0", read("Licence.txt"));
        assertEquals("You didnt accept TERMS and conditions, application will now close.",
                Device.said());
        assertTrue(m.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void theScreenFollowsTheConnection() throws Exception {
        start();
        // After going offline and one tick, the Wi-Fi label reads "none", the no-internet label
        // and image show, and unlock and e-mail are disabled.
        Device.online(false);
        tick();
        assertEquals("none", m._txtwifistate.getText());
        assertTrue(m._lblinternet.getVisible() && m._imageview2.getVisible());
        assertFalse(m._btnunlock.getEnabled() || m._btnsendemail.getEnabled());
        // While offline, the price button only shows a toast and does not start a download.
        m._btncheckpricestatus.getObject().performClick();
        assertEquals("Please turn ON your WIFI or mobile data connection ( No Internet! )", ShadowToast.getTextOfLatestToast());
        Device.online(true);
        tick();
        assertEquals("WIFI", m._txtwifistate.getText());
        assertFalse(m._lblinternet.getVisible() || m._imageview2.getVisible());
        assertTrue(m._btnsendemail.getEnabled());
    }

    @Test
    public void priceCheckShowsOfflineHttpsAndFailedDownloads() throws Exception {
        // A served price of "0.0:-" marks the service as offline, and unlock stays disabled.
        Device.servers(Device.www(PRICE, "0.0:-", "www.dropbox.com/s/placeholder/price.txt", "30:2 day's\n"));
        start();
        assertEquals("Server is temporary offline!\nServer Upgrade in process.", m._lbldelivery.getText());
        assertFalse(m._btnunlock.getEnabled());

        // The price image button reads the second address, whose "30:2 day's" replaces the offline
        // text.
        m._ibcheckprice.getObject().performClick();
        Device.waitUntil(() -> m._lbldelivery.getText().startsWith("Price for unlock code is: 30 $"));

        // With nothing served, the download fails: the label is cleared, the button is enabled
        // again and a toast reports the failure.
        Device.servers(Device.www());
        m._btncheckpricestatus.getObject().performClick();
        // Waits for the progress dialog shown during the download to close before it checks the
        // outcome.
        Device.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", m._lbldelivery.getText());
        assertTrue(m._btncheckpricestatus.getEnabled());
        assertEquals("Connection to server failed, please try again later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsPagerAndMenuMoveTogetherAndSurviveRecreation() throws Exception {
        // Keeps the controller so the activity can be destroyed later in the test.
        ActivityController<main> c = Device.start(DialogInterface.BUTTON_POSITIVE);
        m = c.get();
        // Selecting a tab moves the pager, and scrolling the pager selects the matching tab, so
        // both always show the same index.
        m.getActionBar().getTabAt(3).select();
        assertEquals(3, m._vp.getCurrentPage());
        m._vp.ScrollTo(1, true);
        assertEquals(1, m.getActionBar().getSelectedNavigationIndex());
        // Forward twice from page 1 reaches page 3, and Back then returns to page 2 on both the
        // pager and the tabs.
        menu("Forward");
        menu("Forward");
        assertEquals(3, m._vp.getCurrentPage());
        menu("Back");
        assertEquals(2, m.getActionBar().getSelectedNavigationIndex());
        assertEquals(2, m._vp.getCurrentPage());

        c.pause().stop().destroy();
        // setup creates the new activity without a saved-state bundle, so page 2 must be restored
        // from state kept outside the destroyed instance.
        m = Robolectric.buildActivity(main.class).setup().get();
        assertEquals(2, m.getActionBar().getSelectedNavigationIndex());
        assertEquals(2, m._vp.getCurrentPage());
    }

    @Test
    public void backKeyAsksBeforeExit() throws Exception {
        start();
        // done.txt is written here so the test can check that exiting deletes it along with
        // price.txt.
        Files.write(new File(Device.dir(), "done.txt").toPath(), "x".getBytes());
        // The first back press is answered No and the app stays open; the second is answered Yes
        // and the app finishes.
        Device.press(DialogInterface.BUTTON_NEGATIVE);
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Device.idle();
        assertEquals("Do you want to exit application?", Device.said());
        assertFalse(m.isFinishing());
        Device.press(DialogInterface.BUTTON_POSITIVE);
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Device.idle();
        assertTrue(m.isFinishing());
        assertFalse(new File(Device.dir(), "done.txt").exists() || new File(Device.dir(), "price.txt").exists());
    }

    @Test
    public void flagSwitchesCaptionsToEnglish() throws Exception {
        start();
        // Tapping the flag image switches the captions to English and keeps all seven tabs.
        m._imageview3.getObject().performClick();
        assertEquals("7. Search", m._btnchk.getText());
        assertEquals("Phone IMEI:", m._lblimei.getText());
        assertEquals(7, m.getActionBar().getTabCount());
        assertEquals("News", m.getActionBar().getTabAt(6).getText());
    }

    @Test
    public void imeiFieldsKeepFifteenDigits() throws Exception {
        start();
        // Two answers are queued because each of the two fields shows its own 15-digit warning.
        Device.press(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE);
        // Sixteen digits are cut to the first fifteen, so "1234567890123456" becomes
        // "123456789012345".
        m._edittext1.setText("1234567890123456");
        Device.idle();
        m._txt1.setText("9876543210987654");
        Device.idle();
        assertEquals("123456789012345", m._edittext1.getText());
        assertEquals("987654321098765", m._txt1.getText());
        assertEquals("IMEI number are exactly 15 digit long!",
                Device.said());
    }
}
