package unlock.boot.huawei.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_1 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// This 0.5 replaces the 0.3 set just before scaleAll.
LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
}
}
