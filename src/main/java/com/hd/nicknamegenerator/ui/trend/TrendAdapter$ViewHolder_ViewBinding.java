/*
 * Looks up the five views of a nickname row by id and stores them in the holder's public fields,
 * then sets them back to null on unbind. The constructor must run before the holder attaches its
 * click listeners, because those listeners use these fields.
 */
package com.hd.nicknamegenerator.ui.trend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.nicknamegenerator.R;


public class TrendAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TrendAdapter.ViewHolder target;

    /**
     * Each lookup throws an exception naming the field if the id is missing or the view has
     * another type, so a layout change fails here first.
     */
    public TrendAdapter$ViewHolder_ViewBinding(TrendAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        target.layoutCustomize = Utils.findRequiredViewAsType(source, R.id.layoutCustomize, "field 'layoutCustomize'", LinearLayout.class);
        target.layoutBookmark = Utils.findRequiredViewAsType(source, R.id.layoutBookmark, "field 'layoutBookmark'", LinearLayout.class);
        target.layoutCopy = Utils.findRequiredViewAsType(source, R.id.layoutCopy, "field 'layoutCopy'", LinearLayout.class);
        target.icPremium = Utils.findRequiredViewAsType(source, R.id.icPremium, "field 'icPremium'", ImageView.class);
    }

    @Override
    public void unbind() {
        TrendAdapter.ViewHolder target = this.target;
        // A second unbind throws, since the first call already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNickname = null;
        target.layoutCustomize = null;
        target.layoutBookmark = null;
        target.layoutCopy = null;
        target.icPremium = null;
    }
}
