/*
 * Sets up a phone under Robolectric for the app's tests: local web and mail servers, the device's
 * identity, account, network and permissions, and a reset of the modules' statics to a
 * fresh-process state. start launches main while a background thread presses the buttons of the
 * dialogs it shows, and idle and waitUntil drive the main looper for work that background threads
 * post to it. A static watchdog thread dismisses any message dialog left unanswered for 30 s.
 * Tests call reset before start, since main reads the statics on creation; press must be called
 * before the action that shows the dialogs.
 */
package unlock.boot.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The phone under Robolectric: the shop's servers, the device's state, the start and a user's presses. */
public class Device {
    /**
     * The device id the shadowed TelephonyManager returns.
     */
    public static final String IMEI = "358240051111110";
    /**
     * Created and started by the first servers call; later calls reuse it.
     */
    public static GreenMail mail;
    /**
     * The thread of the latest press call; a new press interrupts it.
     */
    private static Thread user;

    static {
        // a dialog that no test answers would block the run for good: after 30 s it is dismissed
        Thread watchdog = new Thread(() -> {
            // The watchdog remembers when the latest dialog first appeared; when that same message
            // dialog has stayed on screen for over 30 s, it is dismissed on the main looper and
            // the timer restarts.
            Dialog seen = null;
            long since = 0;
            while (true) {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != seen) {
                    seen = d;
                    since = System.currentTimeMillis();
                } else if (msgbox(d) && d.isShowing()
                        && System.currentTimeMillis() - since > 30000) {
                    System.err.println("Unanswered dialog dismissed: " + shadowOf((AlertDialog) d).getMessage());
                    // Dialogs belong to the main thread, so the dismissal is posted there rather
                    // than run on this thread.
                    new Handler(Looper.getMainLooper()).post(d::dismiss);
                    since = System.currentTimeMillis();
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        watchdog.setDaemon(true);
        watchdog.start();
    }

    /** The stand-in web server serving www (one folder a host) and the shop's mail server. */
    public static void servers(File www) {
        shop.WebServer.setRoot(www);
        shop.WebServer.start();
        if (mail == null) {
            // SMTP on port 587 of the loopback address, with the one user accounts are sent from.
            mail = new GreenMail(new ServerSetup(587, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
            mail.setUser("sender@phone-shop.example", "sender@phone-shop.example", "SMTP_PASSWORD");
            mail.start();
        }
    }

    /** A web root with the given files, path relative to the root (host/path) then content. */
    public static File www(String... files) throws Exception {
        File root = Files.createTempDirectory("www").toFile();
        // Arguments come in pairs, path then content, so an odd count throws
        // ArrayIndexOutOfBoundsException; www("host/a.txt", "hi") writes root/host/a.txt holding
        // "hi" as UTF-8.
        for (int i = 0; i < files.length; i += 2) {
            File f = new File(root, files[i]);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), files[i + 1].getBytes("UTF-8"));
        }
        return root;
    }

    /** The phone's state: its IMEI, a Google account, a Wi-Fi connection, the permissions granted. */
    public static void phone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted so the IMEI and account reads succeed.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.GET_ACCOUNTS);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(IMEI);
        shadowOf(AccountManager.get(app)).addAccount(new Account("buyer@example.com", "com.google"));
        online(true);
    }

    /** Connects the phone to Wi-Fi, or to no network. */
    public static void online(boolean wifi) throws Exception {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED);
        // The type name is written by reflection so getTypeName reports "WIFI".
        Field name = NetworkInfo.class.getDeclaredField("mTypeName");
        name.setAccessible(true);
        name.set(info, "WIFI");
        // false leaves the phone with no active network.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi ? info : null);
    }

    /** The app's folder on the external storage. */
    public static File dir() {
        return new File(Environment.getExternalStorageDirectory(), "HuaweiBoot");
    }

    /** Forgets the process: the statics of the app's modules, as a new process would have them. */
    public static void reset() throws Exception {
        // Statics a module lacks are skipped, so one list of names serves all four modules.
        for (Class<?> c : new Class<?>[] {main.class, news.class, obavijest.class, info.class}) {
            set(c, "isFirst", true);
            set(c, "processGlobalsRun", false);
            set(c, "afterFirstLayout", false);
            set(c, "processBA", null);
            set(c, "mostCurrent", null);
            set(c, "previousOne", null);
        }
        // main's page counter also starts from 0, as in a new process.
        main._currentpage = 0;
    }

    /**
     * Writes a static field by reflection; a missing field is ignored, while a value of the wrong
     * type still throws.
     */
    private static void set(Class<?> c, String name, Object value) throws Exception {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (NoSuchFieldException e) {
            // this module has no such state
        }
    }

    /** Starts main as the launcher does and answers the dialogs it shows with the given buttons. */
    public static ActivityController<main> start(int... buttons) {
        // The watcher starts before setup() so it sees the dialogs that main shows while starting.
        press(buttons);
        return Robolectric.buildActivity(main.class).setup();
    }

    /**
     * Presses the given buttons of the next modal dialogs, one each, as a user does: a watcher
     * waits until each is shown and posts the click to the main looper, which the dialog runs.
     */
    public static void press(final int... buttons) {
        // An earlier watcher still waiting is stopped, so its unpressed buttons are dropped.
        if (user != null)
            user.interrupt();
        // The dialog already showing is remembered so that it is not answered again.
        final Dialog first = ShadowDialog.getLatestDialog();
        user = new Thread(() -> {
            Dialog last = first;
            long end = System.currentTimeMillis() + 10000;
            // Stops once every button is pressed, after 10 s, or when interrupted by a newer
            // press.
            for (int i = 0; i < buttons.length && System.currentTimeMillis() < end && !Thread.interrupted(); ) {
                final Dialog d = ShadowDialog.getLatestDialog();
                // Each new, showing message dialog gets the next button:
                // press(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE) confirms
                // the first dialog and cancels the second.
                if (d != last && msgbox(d) && d.isShowing()) {
                    final int which = buttons[i++];
                    // The click is posted to the main looper, the thread that owns the dialog.
                    new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) d).getButton(which).performClick());
                    last = d;
                }
                try {
                    // Polls every 10 ms for the next dialog.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        user.setDaemon(true);
        user.start();
    }

    /** A dialog of Msgbox or Msgbox2, not a progress dialog. */
    private static boolean msgbox(Dialog d) {
        return d instanceof AlertDialog && !(d instanceof ProgressDialog);
    }

    /** The message of the last dialog that the app showed, progress dialogs aside. */
    public static String said() {
        // Walks from the newest dialog back and returns null when no message dialog was ever
        // shown.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (msgbox(shown.get(i)))
                return String.valueOf(shadowOf((AlertDialog) shown.get(i)).getMessage());
        return null;
    }

    /** Clicks the options menu item with the given title, as the action bar does. */
    public static void menu(main m, String title) {
        android.view.Menu menu = shadowOf(m).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++)
            if (menu.getItem(i).getTitle().equals(title))
                ((com.android.internal.view.menu.MenuItemImpl) menu.getItem(i)).invoke();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work posts to it), 10 s at most. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Each round runs the queued main-looper work, then sleeps 20 ms; after 10 s without the
        // condition an AssertionError ends the test.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            idle();
            Thread.sleep(20);
        }
    }

    /** Creates the service that the app started last, as Android would. */
    public static void runStartedService() {
        // Takes the most recently started service intent; only one for the news service is run,
        // any other is dropped.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (i != null && i.getComponent().getClassName().equals(news.class.getName()))
            Robolectric.buildService(news.class, i).create().startCommand(0, 0);
    }
}
