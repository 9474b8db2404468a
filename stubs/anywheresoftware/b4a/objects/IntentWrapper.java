/*
 * Stand-in for the B4A runtime class IntentWrapper (anywheresoftware.b4a.objects.IntentWrapper), written for this
 * project from its callers: a wrapper around android.content.Intent.
 */
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.io.Serializable;

/**
 * SetType keeps any data already set, because Intent.setType on its own clears it; PutExtra stores
 * values that are not strings, Parcelables or Serializables as their string form.
 */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_PICK = Intent.ACTION_PICK;

    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && uri.length() > 0) i.setData(Uri.parse(uri));
        setObject(i);
    }

    public void SetType(String type) {
        Intent i = getObject();
        if (i.getData() != null) i.setDataAndType(i.getData(), type); else i.setType(type);
    }

    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String) i.putExtra(name, (String) value);
        else if (value instanceof Parcelable) i.putExtra(name, (Parcelable) value);
        else if (value instanceof Serializable) i.putExtra(name, (Serializable) value);
        else i.putExtra(name, String.valueOf(value));
    }

    public String GetData() { return getObject().getDataString(); }

    public void WrapAsIntentChooser(String title) { setObject(Intent.createChooser(getObject(), title)); }
}
