/*
 * Finds the fragment's RecyclerView and native-ad container in the inflated layout by id, assigns
 * them to its fields, and nulls them again on unbind.
 */
package com.hd.nicknamegenerator.ui.trend;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.nicknamegenerator.R;


public class TrendFragment_ViewBinding implements Unbinder {
    public TrendFragment target;

    public TrendFragment_ViewBinding(TrendFragment target, View source) {
        this.target = target;

        target.rclv = Utils.findRequiredViewAsType(source, R.id.rclv, "field 'rclv'", RecyclerView.class);
        target.layoutNativeAds = Utils.findRequiredViewAsType(source, R.id.layoutNativeAds, "field 'layoutNativeAds'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TrendFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rclv = null;
        target.layoutNativeAds = null;
    }
}
