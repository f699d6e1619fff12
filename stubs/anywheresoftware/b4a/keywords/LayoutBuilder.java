// Stand-in for the B4A runtime's LayoutBuilder (outside code that no registry serves): loads a
// designer layout from assets/<name>.bal and runs its designer script.
//
// The layout file is plain text, one view a line:
//   type|name|event name|left|top|width|height|text|image
// with left, top, width and height in dip, the type a wrapper of anywheresoftware.b4a.objects or a
// full class name, and image a file in the assets. Lines that start with # are comments; a line
// variant=480x320_1 names the variant whose script (LS_480x320_1) runs after LS_general.
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.widget.TextView;
import android.util.TypedValue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    private static int layoutWidth, layoutHeight;
    private static double autoscale = 1;

    /** B4A's AutoScale rule: scale = 1 + rate * ((100%x + 100%y) / (320dip + 430dip) - 1). */
    public static void setScaleRate(double rate) {
        autoscale = 1 + rate * ((layoutWidth + layoutHeight) / (750 * BALayout.getDeviceScale()) - 1);
    }

    /** Scales the position, size and text size of every view by the rate set last. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) (w.getLeft() * autoscale));
            w.setTop((int) (w.getTop() * autoscale));
            w.setWidth((int) (w.getWidth() * autoscale));
            w.setHeight((int) (w.getHeight() * autoscale));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * autoscale));
            }
        }
    }

    /** Runs LS_general and then the variant's script, where the script class has them. */
    public static void runScripts(String packageName, String layout, String variant, LinkedHashMap<String, ViewWrapperAndAnchor> views,
                                  int width, int height) throws Exception {
        layoutWidth = width;
        layoutHeight = height;
        autoscale = 1;
        Class<?> script = Class.forName(packageName + ".designerscripts.LS_" + layout);
        for (String name : new String[] {"LS_general", "LS_" + variant}) {
            for (Method m : script.getMethods()) {
                if (m.getName().equals(name))
                    m.invoke(null, views, width, height, BALayout.getDeviceScale());
            }
        }
    }

    /** Creates the layout's views in parent, puts each into the module's field _name and runs the script. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String file, BA ba, PanelWrapper parent, int width, int height) throws Exception {
        Class<?> module = Class.forName(ba.className);
        Field current = module.getDeclaredField("mostCurrent");
        current.setAccessible(true);
        Object instance = current.get(null);
        float scale = BALayout.getDeviceScale();
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        String variant = "";
        // The layout is read as plain text lines of fields split by |, unlike the .bal files of
        // B4A's own designer, which are binary.
        BufferedReader in = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(file + ".bal"), StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.startsWith("variant="))
                variant = line.substring(8).trim();
            if (line.trim().length() == 0 || line.startsWith("#") || line.startsWith("variant="))
                continue;
            String[] p = line.split("\\|", -1);
            String name = p[1].toLowerCase(BA.cul);
            Field field = module.getField("_" + name);
            ViewWrapper w = (ViewWrapper) field.get(instance);
            if (w == null) {
                w = (ViewWrapper) Class.forName(p[0].contains(".") ? p[0] : "anywheresoftware.b4a.objects." + p[0]).getDeclaredConstructor().newInstance();
                field.set(instance, w);
            }
            View view = w.createView(ba);
            view.setId(++ViewWrapper.lastId);
            w.setObject(view);
            w.innerInitialize(ba, p[2].toLowerCase(BA.cul), true);
            parent.AddView(view, (int) (Integer.parseInt(p[3]) * scale), (int) (Integer.parseInt(p[4]) * scale),
                    (int) (Integer.parseInt(p[5]) * scale), (int) (Integer.parseInt(p[6]) * scale));
            if (p.length > 7 && p[7].length() > 0 && w instanceof TextViewWrapper)
                ((TextViewWrapper) w).setText(p[7].replace("\\n", "\n"));
            if (p.length > 8 && p[8].length() > 0 && w instanceof ImageViewWrapper)
                ((ImageViewWrapper) w).setBitmap(Common.LoadBitmap(Common.File.getDirAssets(), p[8]).getObject());
            views.put(name, new ViewWrapperAndAnchor(w));
        }
        in.close();
        runScripts(module.getPackage().getName(), file, variant, views, width, height);
        return views;
    }
}
