/*
 * Stand-in for the B4A runtime class anywheresoftware.b4a.objects.SpinnerWrapper, written for this project from its
 * callers: an android.widget.Spinner over a list of strings, raising <eventname>_itemclick(position, value) when
 * the user picks another item.
 */
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

/**
 * The adapter styles both the closed view and the dropdown rows with its text size and optional
 * colors. lastPosition drops selection callbacks for the item already chosen, including the one
 * fired at the first layout, so itemclick is raised only when the choice changes and the sub
 * exists. The dropdown color triggers no refresh and shows when rows are next built.
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private static class Adapter extends ArrayAdapter<String> {
        Integer textColor, dropTextColor;
        float textSize = 16;
        int lastPosition;

        Adapter(android.content.Context c) {
            super(c, android.R.layout.simple_spinner_item);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        private View style(View v, Integer color) {
            if (v instanceof TextView) {
                ((TextView) v).setTextSize(textSize);
                if (color != null)
                    ((TextView) v).setTextColor(color);
            }
            return v;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return style(super.getView(position, convertView, parent), textColor);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return style(super.getDropDownView(position, convertView, parent), dropTextColor);
        }
    }

    public void Initialize(final BA ba, String eventName) {
        final Spinner s = new Spinner(ba.context, Spinner.MODE_DROPDOWN);
        final Adapter adapter = new Adapter(ba.context);
        s.setAdapter(adapter);
        setObject(s);
        innerInitialize(ba, eventName, true);
        final String ev = this.eventName + "_itemclick";
        s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == adapter.lastPosition)
                    return;
                adapter.lastPosition = position;
                if (ba.subExists(ev))
                    ba.raiseEventFromUI(s, ev, position, adapter.getItem(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private Adapter adapter() {
        return (Adapter) getObject().getAdapter();
    }

    public void AddAll(anywheresoftware.b4a.objects.collections.List items) {
        for (Object o : items.getObject())
            adapter().add(String.valueOf(o));
        adapter().lastPosition = Math.max(0, getObject().getSelectedItemPosition()); // the first item is selected at layout
    }

    public void setTextColor(int color) {
        adapter().textColor = color;
        adapter().notifyDataSetChanged();
    }

    public void setTextSize(float size) {
        adapter().textSize = size;
        adapter().notifyDataSetChanged();
    }

    public void setDropdownTextColor(int color) {
        adapter().dropTextColor = color;
    }

    public void setDropdownBackgroundColor(int color) {
        getObject().setPopupBackgroundDrawable(new ColorDrawable(color));
    }
}
