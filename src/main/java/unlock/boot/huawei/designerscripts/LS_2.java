package unlock.boot.huawei.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_2 {

public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The top is lblorder's bottom plus 2*scale: top 100, height 40 and scale 1.5 give 143, and both
// buttons share it.
views.get("btncheckorder").vw.setTop((int)(views.get("lblorder").vw.getTop() + views.get("lblorder").vw.getHeight() + 2d * scale));
views.get("btnunlock").vw.setTop((int)(views.get("lblorder").vw.getTop() + views.get("lblorder").vw.getHeight() + 2d * scale));
}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
}
}
