// Stand-in for the B4A runtime's ViewWrapper (outside code that no registry serves): the base of the
// view wrappers, with position and size in pixels and the view's Click event.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Creates the view (subclasses that know their type) and wires its events to eventName. */
    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        if (!IsInitialized())
            setObject(createView(ba));
        getObject().setId(++lastId);
        innerInitialize(ba, this.eventName, true);
    }

    /** The view a wrapper of this type creates; views that are given with setObject need none. */
    public T createView(BA ba) {
        throw new RuntimeException(getClass().getSimpleName() + " cannot create its view.");
    }

    /** Wires the view's events to the module: eventName_Click. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName;
        if (ba.subExists(eventName + "_click")) {
            getObject().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(getObject(), eventName + "_click");
                }
            });
        }
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) lp;
        BALayout.LayoutParams p = new BALayout.LayoutParams(0, 0, lp == null ? 0 : lp.width, lp == null ? 0 : lp.height);
        getObject().setLayoutParams(p);
        return p;
    }

    private void update() {
        getObject().requestLayout();
    }

    public int getLeft() { return params().left; }
    public void setLeft(int left) { params().left = left; update(); }
    public int getTop() { return params().top; }
    public void setTop(int top) { params().top = top; update(); }
    public int getWidth() { return params().width; }
    public void setWidth(int width) { params().width = width; update(); }
    public int getHeight() { return params().height; }
    public void setHeight(int height) { params().height = height; update(); }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
    public boolean getEnabled() { return getObject().isEnabled(); }
    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }
    public void setColor(int color) { getObject().setBackgroundColor(color); }

    public void RequestFocus() {
        getObject().setFocusableInTouchMode(true);
        getObject().requestFocus();
    }

    public void BringToFront() { getObject().bringToFront(); }
}
