/*
 * Runs the generated designer scripts of named layouts, through LayoutBuilder.runScripts, on plain
 * views whose sizes are set by the tests. view() registers each view under the name the scripts
 * use, in the views map, and run() passes the layout, the variant and the screen size in pixels.
 * BALayout's device scale is static, so the @After method sets it back to 1 after the test that
 * raises it.
 */
package unlock.boot.huawei;

import static org.junit.Assert.assertEquals;

import android.view.View;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The designer scripts LS_* on views of known size, through LayoutBuilder's AutoScale rule. */
@RunWith(RobolectricTestRunner.class)
public class DesignerScriptsTest {
    /**
     * Insertion order is kept; cleared between runs so each layout sees only its own views.
     */
    private final LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();

    /** A view at left 0, top 10, 100 x 40, or with the given top, width and height. */
    private ViewWrapper<View> view(String name, int top, int width, int height) {
        ViewWrapper<View> w = new ViewWrapper<>();
        w.setObject(new View(RuntimeEnvironment.getApplication()));
        w.setTop(top);
        w.setWidth(width);
        w.setHeight(height);
        views.put(name, new ViewWrapperAndAnchor(w));
        return w;
    }

    private void run(String layout, String variant, int width, int height) throws Exception {
        LayoutBuilder.runScripts("unlock.boot.huawei", layout, variant, views, width, height);
    }

    @After
    public void scaleOne() {
        // One test sets scale 2; without this reset later tests would run at that scale.
        BALayout.setDeviceScale(1);
    }

    @Test
    public void theLastRateSetBeforeScaleAllApplies() throws Exception {
        // 1000 + 500 = twice 750 dip: the scale is 1 + rate, so 0.5 gives 150 and 0.3 gives 130
        String[] layouts = {"0", "1", "2", "3", "4", "5"};
        int[] widths = {150, 150, 150, 150, 130, 130};
        for (int i = 0; i < layouts.length; i++) {
            views.clear();
            ViewWrapper<View> v = view("imageview1", 10, 100, 40);
            view("lblorder", 10, 100, 40);
            view("btncheckorder", 10, 100, 40);
            view("btnunlock", 10, 100, 40);
            run(layouts[i], "", 1000, 500);
            assertEquals("layout " + layouts[i], widths[i], v.getWidth());
            // The top scales by the same factor as the width: 10 at 1.5 gives 15, at 1.3 gives 13.
            assertEquals((int) (10 * (widths[i] / 100.0)), v.getTop());
        }
    }

    @Test
    public void variantScriptsRunAfterTheGeneralOne() throws Exception {
        ViewWrapper<View> image = view("imageview1", 0, 100, 40);
        run("0", "480x320_1", 480, 270);
        // At 480 x 270 the variant's script leaves imageview1 at left 190.
        assertEquals(190, image.getLeft());

        views.clear();
        // At scale 2 the 1000 x 500 screen measures 500 x 250 dip.
        BALayout.setDeviceScale(2);
        view("lblorder", 50, 40, 40);
        ViewWrapper<View> check = view("btncheckorder", 0, 40, 40);
        ViewWrapper<View> unlock = view("btnunlock", 0, 40, 40);
        run("2", "480x320_1", 1000, 500);
        // 1000 + 500 is 750 dip at scale 2, so AutoScale keeps the sizes: 50 + 40 + 2 * 2
        assertEquals(94, check.getTop());
        assertEquals(94, unlock.getTop());
    }

    @Test
    public void centeringUsesTheScaledWidths() throws Exception {
        ViewWrapper<View> image = view("imageview1", 0, 100, 40);
        ViewWrapper<View> news = view("txtnews", 0, 200, 40);
        run("6", "", 1000, 500);
        assertEquals(130, image.getWidth());
        // Centred on 500 with the scaled width 130: 500 - 65; txtnews is 200 scaled to 260, giving
        // 500 - 130.
        assertEquals(500 - 65, image.getLeft());
        assertEquals(500 - 130, news.getLeft());

        views.clear();
        ViewWrapper<View> label = view("label1", 0, 120, 40);
        view("imageview1", 0, 120, 40);
        ViewWrapper<View> button = view("button1", 0, 120, 40);
        run("frminfo", "", 320, 430);
        // The 120-wide views keep their width and are centred on 160: 160 - 60 = 100.
        assertEquals(100, label.getLeft());
        assertEquals(100, button.getLeft());

        views.clear();
        image = view("imageview1", 0, 101, 40);
        run("frmobavijesti", "", 320, 430);
        // An odd width of 101 halves to 50 in integer arithmetic, so the left is 110.
        assertEquals(160 - 50, image.getLeft());
    }
}
