// Stand-in for the NiceSpinner library's spinner: a text view that opens a plain drop-down list of its adapter's items.
package org.angmarch.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;

public class NiceSpinner extends AppCompatTextView {
    private ListAdapter adapter;
    private int selectedIndex = -1;
    private OnSpinnerItemSelectedListener listener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context) {
        super(context);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(2 * pad, pad, 2 * pad, pad);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFE0E0E0);
        setClickable(true);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (popup != null) {
            popup.dismiss();
            popup.setAdapter(adapter);
        }
        select(0);
    }

    public Object getItemAtPosition(int position) {
        return adapter == null ? null : adapter.getItem(position);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (adapter == null || !isEnabled()) {
            return handled;
        }
        showDropDown();
        return true;
    }

    private void showDropDown() {
        if (popup == null) {
            popup = new ListPopupWindow(getContext());
            popup.setAnchorView(this);
            popup.setModal(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            popup.setAdapter(adapter);
            popup.setOnItemClickListener((parent, view, position, id) -> {
                popup.dismiss();
                select(position);
                if (listener != null) {
                    listener.onItemSelected(this, view, position, id);
                }
            });
        }
        popup.setWidth(getWidth() > 0 ? getWidth() : ListPopupWindow.WRAP_CONTENT);
        popup.show();
    }

    private void select(int position) {
        selectedIndex = position;
        Object item = adapter != null && position < adapter.getCount() ? adapter.getItem(position) : null;
        setText(item == null ? "" : item.toString());
    }
}
