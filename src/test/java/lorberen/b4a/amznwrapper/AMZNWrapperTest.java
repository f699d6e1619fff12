/*
 * Tests AMZNWrapper under Robolectric, with this class itself loaded as the module that receives
 * the wrapper's "Ad" events. Each static _ad_ sub appends a tag to the shared events list, which
 * the tests compare after loading and clicking. setUp builds a started activity, a process BA that
 * loads this class's subs and is marked resumed, and an activity BA on top of it. The tests cover
 * how the size string picks the ad size, what loading does with the third Initialize flag on or
 * off, expand and collapse by click, a refused key, and which log lines appear.
 */
package lorberen.b4a.amznwrapper;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import com.amazon.device.ads.AdLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** AmznAd2 used as a B4A activity module uses it; this class holds the module's event subs. */
@RunWith(RobolectricTestRunner.class)
public class AMZNWrapperTest {
    /**
     * Static because the event subs are static; cleared in setUp so each test sees only its own
     * events.
     */
    static final List<String> events = new ArrayList<String>();

    public static void _ad_receivead() { events.add("ReceiveAd"); }
    public static void _ad_failedtoreceivead(String message) { events.add("FailedToReceiveAd:" + message); }
    public static void _ad_adexpanded() { events.add("AdExpanded"); }
    public static void _ad_adcollapsed() { events.add("AdCollapsed"); }

    private BA ba;
    private float density;

    @Before
    public void setUp() {
        events.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        density = activity.getResources().getDisplayMetrics().density;
        BA pba = new BA(activity.getApplicationContext(), null, null, "t", "t");
        pba.loadHtSubs(AMZNWrapperTest.class);
        // Marked resumed, as a running activity's process BA would be, before events are raised.
        pba.setActivityPaused(false);
        ba = new BA(activity, null, pba, "t", "t");
    }

    /**
     * The event name "Ad" is what routes events to the _ad_ subs above.
     */
    private AMZNWrapper ad(String key, String size, boolean doLog) {
        AMZNWrapper w = new AMZNWrapper();
        w.Initialize(ba, "Ad", key, size, doLog);
        return w;
    }

    /**
     * Checks the ad size name and that the view's pixel size is the dip size times density,
     * rounded; for example 320 dip at density 1.5 gives 480.
     */
    private void assertSize(AMZNWrapper w, int width, int height) {
        assertEquals(width + "x" + height, w.getObject().getAdSize().toString());
        assertEquals(Math.round(width * density), w.getWidth());
        assertEquals(Math.round(height * density), w.getHeight());
    }

    /**
     * Searches every message that Robolectric captured from android.util.Log.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem l : ShadowLog.getLogs())
            if (l.msg.contains(text))
                return true;
        return false;
    }

    @Test
    public void sizeStringsGiveTheirSizeAndAnyOtherGives1024x50() {
        String[] sizes = {"300x50", "320x50", "300x250", "600x90", "728x90"};
        for (String s : sizes) {
            String[] wh = s.split("x");
            assertSize(ad("key", s, false), Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
        }
        // Only the five listed sizes are recognized; an uppercase X, a plain name or an empty
        // string all give 1024x50, as 1024x50 itself does.
        for (String s : new String[] {"1024x50", "300X50", "banner", ""})
            assertSize(ad("key", s, false), 1024, 50);
    }

    @Test
    public void testingOnLoadsAPlaceholderAndRaisesReceiveAd() {
        AMZNWrapper w = ad("key", "320x50", true);
        w.LoadAd();
        // With the flag true the load succeeds and a "Test Ad" text view becomes the ad layout's
        // first child.
        assertEquals(List.of("ReceiveAd"), events);
        AdLayout layout = w.getObject();
        assertEquals("Test Ad", ((TextView) layout.getChildAt(0)).getText().toString());
    }

    @Test
    public void testingOffRaisesFailedToReceiveAdWithTheMessage() {
        AMZNWrapper w = ad("key", "300x250", false);
        w.LoadAd();
        // With the flag false the load fails with this message and the layout stays empty.
        assertEquals(List.of("FailedToReceiveAd:No ad available"), events);
        assertEquals(0, w.getObject().getChildCount());
    }

    @Test
    public void clicksExpandAndCollapseTheLoadedAd() {
        AMZNWrapper w = ad("key", "300x50", true);
        // A click before any ad is loaded raises nothing and changes no size.
        w.getObject().performClick(); // nothing loaded yet: no event
        w.LoadAd();
        w.getObject().performClick();
        // The first click after loading expands the ad to full parent height; the second restores
        // 300x50.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, w.getHeight());
        w.getObject().performClick();
        assertEquals(List.of("ReceiveAd", "AdExpanded", "AdCollapsed"), events);
        assertSize(w, 300, 50);
    }

    @Test
    public void refusedKeyLeavesTheViewWithoutEvents() {
        // An empty or null key still yields an initialized, sized view, but loading and clicking
        // raise no events; the rejection is only logged.
        for (String key : new String[] {"", null}) {
            AMZNWrapper w = ad(key, "728x90", true);
            assertTrue(w.IsInitialized());
            assertSize(w, 728, 90);
            w.LoadAd();
            w.getObject().performClick();
            w.getObject().performClick();
        }
        assertEquals(List.of(), events);
        assertTrue(logged("AMZNAds - AdReg Exception: java.lang.IllegalArgumentException"));
    }

    @Test
    public void logsOnlyWhenDoLogWasTrue() {
        // With the flag false neither a successful nor a refused load writes under the B4A or
        // AdsStandIn tags.
        ad("key", "320x50", false).LoadAd();
        ad("", "320x50", false).LoadAd();
        for (ShadowLog.LogItem l : ShadowLog.getLogs())
            assertFalse(l.tag + ": " + l.msg, l.tag.equals("B4A") || l.tag.equals("AdsStandIn"));
        ad("key", "320x50", true).LoadAd();
        assertTrue(logged("AMZNAds - Add Size: 320x50"));
        assertTrue(logged("AMZNAds - IMAGE_BANNER Ad loaded successfully."));
    }
}
