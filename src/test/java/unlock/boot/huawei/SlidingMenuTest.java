/*
 * Robolectric tests of main's sliding menu. Each test first calls Device to use servers from
 * stubs/www and a phone and to reset. It then starts main, answers the first dialog with the
 * positive button, and waits until _lbldelivery shows text. The tests drive the menu through the
 * action bar home item, the options menu and the back key. They read its state from
 * _njmenu._isopen and find the menu panel by its "Options" title among the activity's root
 * children. settle() runs the main looper ahead so that animations finish before positions and
 * transforms are checked.
 */
package unlock.boot.huawei;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sliding menu as the user meets it once main has started: the action bar's home button opens it. */
@RunWith(RobolectricTestRunner.class)
public class SlidingMenuTest {
    /**
     * The item texts in panel order. Child 0 of a panel is the title, so child i+1 shows ITEMS[i],
     * and a panel has 13 children. The three "-" entries count too.
     */
    static final String[] ITEMS = {"Info", "Website", "Google Play", "LG Unlock", "HUAWEI Unlock", "HUAWEI BOOT",
            "ZTE UNLOCK", "News", "Exit", "-", "-", "-"};
    main m;

    @Before
    public void start() throws Exception {
        Device.servers(new File("stubs/www"));
        Device.phone();
        Device.reset();
        m = Device.start(DialogInterface.BUTTON_POSITIVE).get();
        // The tests start only after startup has filled the delivery label, so a test never races
        // main's own setup.
        Device.waitUntil(() -> m._lbldelivery.getText().length() > 0);
    }

    void home() {
        // Clicks the options item android.R.id.home through the Robolectric shadow, as a tap on
        // the action bar's home button does. In these tests it opens a closed menu and closes an
        // open one.
        shadowOf(m).clickMenuItem(android.R.id.home);
    }

    /** Lets the animations run to their end. */
    static void settle() {
        // Three seconds of looper time is enough for every opening or closing animation these
        // tests run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The menu panels over the activity: the views whose first child is the title "Options". */
    List<ViewGroup> menus() {
        // Every match is returned, not just the first, so a test can check for exactly one panel
        // or for none. A closed menu leaves no panel behind.
        List<ViewGroup> l = new ArrayList<ViewGroup>();
        ViewGroup root = m._activity.getObject();
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof ViewGroup && ((ViewGroup) v).getChildAt(0) instanceof TextView
                    && ((TextView) ((ViewGroup) v).getChildAt(0)).getText().toString().equals("Options"))
                l.add((ViewGroup) v);
        }
        return l;
    }

    ViewGroup menu() {
        List<ViewGroup> l = menus();
        // Fails on zero panels and also on two or more, which catches a panel left over after
        // opening twice.
        assertEquals("menu panels", 1, l.size());
        return l.get(0);
    }

    @Test
    public void eachAnimationOpensTheMenuOnTheLeftWithAllItems() throws Exception {
        // Holds the first item's translation, rotation and alpha right after each opening. With
        // six animations the set must hold six distinct strings. If two animations began the same
        // way, it would hold five and the last assert fails.
        Set<String> starts = new HashSet<String>();
        for (String a : new String[] {"Flip", "ZigZag", "Cascade", "ShootUp", "Casino", "CasinoReverse"}) {
            home();
            assertTrue(m._njmenu._isopen);
            // home() has already opened the menu. Opening it again with a named animation must
            // still leave a single panel, because menu() below asserts exactly one.
            m._njmenu._openmenu(a);
            ViewGroup p = menu();
            // Child 1 is the first item, "Info", caught before settle() while the animation is
            // still at its start.
            View first = p.getChildAt(1);
            starts.add(first.getTranslationX() + "," + first.getTranslationY() + "," + first.getRotationX() + ","
                    + first.getRotationY() + "," + first.getAlpha());
            settle();
            assertTrue(a, m._njmenu._isopen);
            p = menu();
            // Once settled, the panel must sit at the left edge with no offset and be 230 dip
            // wide, whichever animation brought it.
            assertEquals(a, 0, p.getLeft());
            assertEquals(a, 0f, p.getTranslationX(), 0.5f);
            assertEquals(a, Common.DipToCurrent(230), p.getWidth());
            assertTrue(a, p.isShown());
            TextView title = (TextView) p.getChildAt(0);
            assertEquals(ITEMS.length + 1, p.getChildCount());
            for (int i = 0; i < ITEMS.length; i++) {
                TextView v = (TextView) p.getChildAt(i + 1);
                String at = a + " " + ITEMS[i];
                assertEquals(at, ITEMS[i], v.getText().toString());
                assertTrue(at, v.isShown() && v.getHeight() > 0 && v.getWidth() > 0);
                // Each item must lie below the title and inside the panel's bounds, so no
                // animation leaves an item clipped or off-screen.
                assertTrue(at, v.getTop() >= title.getBottom() && v.getBottom() <= p.getHeight());
                assertTrue(at, v.getLeft() >= 0 && v.getRight() <= p.getWidth());
                // A tolerance of 0.5 for pixels and degrees and 0.01 for alpha allows for float
                // rounding at an animation's end.
                assertEquals(at, 0f, v.getTranslationX(), 0.5f);
                assertEquals(at, 0f, v.getTranslationY(), 0.5f);
                assertEquals(at, 0f, v.getRotationX(), 0.5f);
                assertEquals(at, 0f, v.getRotationY(), 0.5f);
                assertEquals(at, 1f, v.getAlpha(), 0.01f);
            }
            home(); // with the menu open the home button closes it
            assertFalse(a, m._njmenu._isopen);
            assertEquals(a, 0, menus().size());
            // Settling after the close means the next round's home() does not meet a closing
            // animation still running.
            settle();
        }
        assertEquals("each animation brings the items in its own way: " + starts, 6, starts.size());
    }

    @Test
    public void clickingAnItemRaisesItsValueInMain() throws Exception {
        home();
        settle();
        // Because the title is child 0, an item's child index equals its value: child 2 is
        // Website, value 2.
        menu().getChildAt(2).performClick(); // Website: value 2
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("http://www.phone-shop.example", i.getDataString());
        // The menu counts as closed right after the click, but its panel goes only after the close
        // animation, hence settle() before the count.
        assertFalse(m._njmenu._isopen); // main closes the menu
        settle();
        assertEquals(0, menus().size());

        home();
        settle();
        menu().getChildAt(7).performClick(); // ZTE UNLOCK: value 7
        assertEquals("market://details?id=unlock.zte.mobile", shadowOf(m).getNextStartedActivity().getDataString());
        assertEquals(0, menus().size());
    }

    @Test
    public void initializeAgainStartsAfresh() throws Exception {
        home();
        settle();
        assertEquals(ITEMS.length + 1, menu().getChildCount());
        // main initializes the menu before each opening: the old panel goes, a new one comes
        m._njmenu._initialize(m.activityBA, m._activity, main.getObject(), "Options", "AnimatedMenu", "L",
                Common.DipToCurrent(2), Common.DipToCurrent(230), Common.Colors.Transparent, m._skin);
        // Re-initializing drops the open menu at once: the state is closed and no panel remains,
        // with no settle needed.
        assertFalse(m._njmenu._isopen);
        assertEquals(0, menus().size());
        // Three open and close rounds after re-initializing must each give exactly one panel, then
        // none.
        for (int n = 0; n < 3; n++) {
            home();
            settle();
            assertEquals(ITEMS.length + 1, menu().getChildCount());
            home();
            settle();
            assertEquals(0, menus().size());
        }
        home();
        m._njmenu._openmenu("Casino"); // opening twice still shows one menu
        settle();
        assertEquals(ITEMS.length + 1, menu().getChildCount());
    }

    @Test
    public void menuBackHomeAndBackKeyOpenCloseOrGoBackAndTheItemsAct() throws Exception {
        // Tab 3 is selected so the steps back can be counted. By the time home() has run, the
        // selection has dropped to 2. Each Back item then goes one tab lower, 2 to 1 to 0. On tab
        // 0 a further Back opens the menu instead.
        m.getActionBar().getTabAt(3).select();
        Device.menu(m, "Menu");
        assertTrue(m._njmenu._isopen);
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Device.idle();
        assertFalse(m._njmenu._isopen);
        home();
        assertEquals(2, m.getActionBar().getSelectedNavigationIndex());
        Device.menu(m, "Back");
        Device.menu(m, "Back");
        assertEquals(0, m.getActionBar().getSelectedNavigationIndex());
        Device.menu(m, "Back");
        assertTrue(m._njmenu._isopen);
        settle();

        Device.press(DialogInterface.BUTTON_POSITIVE);
        // Info opens a dialog titled "Application Description", read through the latest
        // AlertDialog shadow. Main also closes the menu.
        menu().getChildAt(1).performClick(); // Info: value 1
        assertEquals("Application Description", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertFalse(m._njmenu._isopen);
        // Calls main's click sub with value 8 directly, without the panel, and expects the
        // obavijest activity to start.
        m._animatedmenu_click(8); // News
        assertEquals(obavijest.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());

        // Share starts a chooser that wraps a text/plain send intent. The test checks the subject
        // and that the text ends with the app's Play Store link.
        Device.menu(m, "Share");
        Intent chooser = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("HUAWEI BOOTLOADER Unlock", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=unlock.boot.huawei"));
    }
}
