/*
 * Runs main once as on a phone and prints what its screen shows. The servers come from the folder
 * in system property shop.www, or stubs/www when it is unset. After the terms are accepted, the
 * service main started is run. The run waits until the delivery label has text and until done.txt
 * and news.txt exist in Device.dir(). screen() then turns the action bar, the current page's
 * visible views, an open dialog, notifications and the last toast into text. name() uses
 * reflection to label each view with the main field that wraps it.
 */
package unlock.boot.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches main as a phone does, with the stand-in servers (stubs/www) and this machine's
 * hosts file, accepts the terms, runs the services that the app started and prints the screen.
 * Run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        // Pass -Dshop.www=folder to run against another set of server files.
        Device.servers(new File(System.getProperty("shop.www", "stubs/www")));
        Device.phone();
        Device.reset();
        main m = Device.start(DialogInterface.BUTTON_POSITIVE).get();
        Device.runStartedService();
        Device.waitUntil(() -> m._lbldelivery.getText().length() > 0);
        // Both files must exist before printing, so the output shows the state after the service's
        // work, not in the middle of it.
        Device.waitUntil(() -> new File(Device.dir(), "done.txt").exists() && new File(Device.dir(), "news.txt").exists());
        // A short idle lets UI updates posted by that work land before the views are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        System.out.println(screen(m));
    }

    /** What the screen shows: title, tabs, the selected page's visible views, an open dialog or toast. */
    static String screen(main m) throws Exception {
        ActionBar bar = m.getActionBar();
        // The output begins like "== title / subtitle", then "tabs: A [B] C", where brackets mark
        // the selected tab.
        StringBuilder s = new StringBuilder("== " + m.getTitle() + " / " + bar.getSubtitle() + "\ntabs:");
        for (int i = 0; i < bar.getTabCount(); i++)
            s.append(i == bar.getSelectedNavigationIndex() ? " [" : " ").append(bar.getTabAt(i).getText()).append(i == bar.getSelectedNavigationIndex() ? "]" : "");
        // Only the page _vp shows at the moment is listed. Views that are not VISIBLE are skipped,
        // and disabled ones are marked.
        ViewGroup page = m._vp.Panels[m._vp.getCurrentPage()].getObject();
        for (int i = 0; i < page.getChildCount(); i++) {
            View v = page.getChildAt(i);
            if (v.getVisibility() == View.VISIBLE)
                s.append("\n  ").append(name(m, v)).append(v instanceof TextView ? ": " + ((TextView) v).getText() : "")
                        .append(v.isEnabled() ? "" : " (disabled)");
        }
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog is reported only while the latest one still shows. Its text comes from
        // Device.said().
        if (d != null && d.isShowing())
            s.append("\ndialog: ").append(Device.said());
        for (android.app.Notification n : shadowOf(m.getSystemService(android.app.NotificationManager.class)).getAllNotifications())
            s.append("\nnotification: ").append(n.extras.getString(android.app.Notification.EXTRA_TITLE)).append(" - ")
                    .append(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        if (ShadowToast.getTextOfLatestToast() != null)
            s.append("\ntoast: ").append(ShadowToast.getTextOfLatestToast());
        return s.toString();
    }

    private static String name(main m, View v) throws Exception {
        // getFields gives main's public fields, including inherited ones. A field whose wrapper
        // holds this very view gives its name minus the first character, so _lbldelivery prints as
        // lbldelivery. With no match, the view's class name, such as TextView, is used.
        for (Field f : main.class.getFields()) {
            Object w = f.get(m);
            if (w instanceof ViewWrapper && ((ViewWrapper<?>) w).getObjectOrNull() == v)
                return f.getName().substring(1);
        }
        return v.getClass().getSimpleName();
    }
}
