/*
 * Fills FeatureFragment's ivIcon and tvTitle from an inflated view by id and type, and unbind
 * clears them again.
 */
package com.hd.nicknamegenerator.ui.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.nicknamegenerator.R;


public class FeatureFragment_ViewBinding implements Unbinder {
    public FeatureFragment target;

    /**
     * Both lookups are required, so a missing id or a view of the wrong type fails here rather
     * than later in initView.
     */
    public FeatureFragment_ViewBinding(FeatureFragment target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        FeatureFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
    }
}
