// Stand-in for the SmileRating library's view: five coloured word buttons (Terrible to Great) instead of drawn smileys.
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {
    public static final int TERRIBLE = 0, BAD = 1, OKAY = 2, GOOD = 3, GREAT = 4;

    public interface OnSmileySelectionListener {
        void onSmileySelected(int smiley, boolean reselected);
    }

    private static final String[] WORDS = {"Terrible", "Bad", "Okay", "Good", "Great"};
    private static final int[] COLOURS = {0xFFEF9A9A, 0xFFFFCC80, 0xFFFFF59D, 0xFFC5E1A5, 0xFF80CBC4};

    private final TextView[] smileys = new TextView[WORDS.length];
    private int selected = -1;
    private OnSmileySelectionListener listener;

    public SmileRating(Context context) {
        this(context, null);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        // the app's resources give the smileys their id, "smiley", as the library's own would
        int id = getResources().getIdentifier("smiley", "id", context.getPackageName());
        for (int i = 0; i < WORDS.length; i++) {
            final int smiley = i;
            TextView view = new TextView(context);
            view.setId(id);
            view.setText(WORDS[i]);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.BLACK);
            view.setPadding(0, pad, 0, pad);
            view.setClickable(true);
            view.setOnClickListener(v -> choose(smiley));
            smileys[i] = view;
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        this.listener = listener;
    }

    public int getSelectedSmile() {
        return selected;
    }

    private void choose(int smiley) {
        boolean reselected = smiley == selected;
        selected = smiley;
        refresh();
        if (listener != null) {
            listener.onSmileySelected(smiley, reselected);
        }
    }

    // The selected word gets a thick dark border and bold text; the others a thin light border.
    private void refresh() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < smileys.length; i++) {
            boolean on = i == selected;
            GradientDrawable background = new GradientDrawable();
            background.setColor(COLOURS[i]);
            background.setStroke(Math.round((on ? 3 : 1) * density), on ? Color.BLACK : Color.WHITE);
            smileys[i].setBackground(background);
            smileys[i].setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
            smileys[i].setSelected(on);
        }
    }
}
