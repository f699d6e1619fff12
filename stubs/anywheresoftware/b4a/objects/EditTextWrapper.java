// Stand-in for the B4A runtime's EditTextWrapper (outside code that no registry serves): raises
// <eventName>_TextChanged(old, new) after each change.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    public EditText createView(BA ba) {
        return new EditText(ba.context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (!ba.subExists(eventName + "_textchanged"))
            return;
        getObject().addTextChangedListener(new TextWatcher() {
            private String old;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                old = s.toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String oldText = old, newText = s.toString();
                BA.handler.post(new Runnable() {
                    public void run() {
                        ba.raiseEvent(getObject(), eventName + "_textchanged", oldText, newText);
                    }
                });
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setSelectionStart(int position) {
        getObject().setSelection(position);
    }
}
