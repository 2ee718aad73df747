package com.hd.nicknamegenerator.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text view that shrinks its text until it fits its width, down to a third of the
 * size it was given.
 */
public class AutoResizeTextView extends AppCompatTextView {
    public float maxTextSize;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The size set from XML or style is the largest the text may take; onLayout only ever
        // shrinks from it.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
        float size = maxTextSize;
        getPaint().setTextSize(size);
        // Shrinks one pixel at a time and stops at a third of maxTextSize, so 48px text ends no
        // smaller than 16px. A width of 0 or less skips shrinking.
        while (width > 0 && size > maxTextSize / 3 && getPaint().measureText(getText().toString()) > width) {
            size -= 1;
            getPaint().setTextSize(size);
        }
        // Set only when it changed, since setting the size lays the view out again.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
