/*
 * Looks up the three views a purchase row's holder needs by resource id and stores them in the
 * holder's fields; unbind then clears those fields so the holder drops its view references, and
 * only one unbind is allowed after construction.
 */
package com.hd.nicknamegenerator.ui.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.nicknamegenerator.R;
import com.hd.nicknamegenerator.utils.AutoResizeTextView;


public class PurchaseAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public PurchaseAdapter.MyViewHolder target;

    public PurchaseAdapter$MyViewHolder_ViewBinding(PurchaseAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Each lookup throws with the field name in its message if the id is missing or the view
        // has another type, so a layout mismatch fails when the holder is created.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AutoResizeTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.llItemPurchase = Utils.findRequiredViewAsType(source, R.id.llItemPurchase, "field 'llItemPurchase'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PurchaseAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvPrice = null;
        target.tvTime = null;
        target.llItemPurchase = null;
    }
}
