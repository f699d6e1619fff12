package unlock.boot.huawei.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_6 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Centring runs after scaleAll so it uses the scaled widths; a missing key throws
// NullPointerException.
views.get("imageview1").vw.setLeft((int)((0.5d * width) - (views.get("imageview1").vw.getWidth() / 2)));
views.get("txtnews").vw.setLeft((int)((0.5d * width) - (views.get("txtnews").vw.getWidth() / 2)));
}
}
