// Stand-in for the B4A library IconButton (outside code that no registry serves): a button with an
// icon beside its text.
package de.donmanfred;

import android.graphics.drawable.Drawable;
import android.widget.Button;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class IconButtonWrapper extends TextViewWrapper<Button> {
    @Override
    public Button createView(BA ba) {
        return new Button(ba.context);
    }

    public void setIconPadding(int padding) {
        getObject().setCompoundDrawablePadding(padding);
    }

    /** Shows the icon on the left when left is true, else on the right. */
    public void setIcon(boolean left, Drawable icon) {
        getObject().setCompoundDrawablesWithIntrinsicBounds(left ? icon : null, null, left ? null : icon, null);
    }
}
