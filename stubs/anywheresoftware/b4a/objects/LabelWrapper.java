// Stand-in for the B4A runtime's LabelWrapper (outside code that no registry serves).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    public TextView createView(BA ba) {
        return new TextView(ba.context);
    }
}
