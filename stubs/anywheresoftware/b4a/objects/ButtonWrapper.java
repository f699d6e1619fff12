// Stand-in for the B4A runtime's ButtonWrapper (outside code that no registry serves).
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    public Button createView(BA ba) {
        return new Button(ba.context);
    }
}
