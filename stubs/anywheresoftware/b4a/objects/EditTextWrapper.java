/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.EditTextWrapper, written for this project from its
 * callers: an android.widget.EditText raising <eventname>_textchanged(old, new) as the text changes.
 */
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import anywheresoftware.b4a.BA;

/**
 * The watcher is added only for a non-empty event name whose sub exists; it keeps the text from
 * beforeTextChanged and raises it together with the new text after each edit.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER;
    public static final int INPUT_TYPE_PHONE = InputType.TYPE_CLASS_PHONE;

    public void Initialize(BA ba, String eventName) {
        final EditText e = new EditText(ba.context);
        setObject(e);
        innerInitialize(ba, eventName, true);
        final String ev = this.eventName + "_textchanged";
        if (this.eventName.length() > 0 && ba.subExists(ev))
            e.addTextChangedListener(new TextWatcher() {
                private String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(e, ev, old, s.toString());
                }
            });
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public void setSelectionStart(int position) {
        getObject().setSelection(Math.min(position, getObject().length()));
    }
}
