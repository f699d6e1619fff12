// Stand-in for the B4A library StdActionBar (outside code that no registry serves): the activity's
// action bar with tabs, raising <eventName>_TabChanged(position, tab), and StdViewPager, pages that
// raise <eventName>_PageSelected(position).
package anywheresoftware.b4a.objects;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class StdActionBar {
    public static final int NAVIGATION_MODE_TABS = ActionBar.NAVIGATION_MODE_TABS;
    private BA ba;
    private String eventName;

    public static class TabWrapper extends AbsObjectWrapper<ActionBar.Tab> {
    }

    private ActionBar bar() {
        return ba.activity.getActionBar();
    }

    public void Initialize(String eventName, BA ba) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void setIcon(Bitmap icon) {
        bar().setIcon(new BitmapDrawable(ba.activity.getResources(), icon));
    }

    public void setNavigationMode(int mode) {
        bar().setNavigationMode(mode);
    }

    public void setSubtitle(String subtitle) {
        bar().setSubtitle(subtitle);
    }

    public void setShowUpIndicator(boolean show) {
        bar().setDisplayHomeAsUpEnabled(show);
    }

    public void AddTab(String title) {
        bar().addTab(bar().newTab().setText(title).setTabListener(new ActionBar.TabListener() {
            public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
                ba.raiseEvent2(null, true, eventName + "_tabchanged", false, tab.getPosition(),
                        AbsObjectWrapper.ConvertToWrapper(new TabWrapper(), tab));
            }

            public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
            }

            public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
            }
        }));
    }

    public void RemoveTabs() {
        bar().removeAllTabs();
    }

    public int getSelectedIndex() {
        return bar().getSelectedNavigationIndex();
    }

    public void setSelectedIndex(int index) {
        bar().setSelectedNavigationItem(index);
    }

    public static class StdViewPager {
        public PanelWrapper[] Panels;
        private BA ba;
        private String eventName;
        private BALayout pager;
        private int current;

        public void Initialize(final BA ba, String eventName, int pages, int width, int height) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            pager = new BALayout(ba.context);
            Panels = new PanelWrapper[pages];
            for (int i = 0; i < pages; i++) {
                Panels[i] = new PanelWrapper();
                Panels[i].Initialize(ba, "");
                pager.addView(Panels[i].getObject(), new BALayout.LayoutParams(0, 0, width, height));
                Panels[i].setVisible(i == 0);
            }
            // a horizontal swipe moves one page, as a view pager does
            final GestureDetector swipe = new GestureDetector(ba.context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                    int next = current + (vx < 0 ? 1 : -1);
                    if (Math.abs(vx) > Math.abs(vy) && next >= 0 && next < Panels.length)
                        ScrollTo(next, true);
                    return true;
                }
            });
            pager.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return swipe.onTouchEvent(event);
                }
            });
        }

        public PanelWrapper AsView() {
            return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), pager);
        }

        public int getCurrentPage() {
            return current;
        }

        /**
         * The smooth argument is ignored: the page switches at once by hiding one panel and
         * showing another, where B4A's StdViewPager slides the pages.
         */
        public void ScrollTo(int page, boolean smooth) {
            Panels[current].setVisible(false);
            current = page;
            Panels[current].setVisible(true);
            ba.raiseEvent2(null, true, eventName + "_pageselected", false, page);
        }
    }
}
