/*
 * Binds PurchaseActivity's six views by id and attaches click listeners: buy and close both call
 * onViewClicked, while Start Basic opens MainActivity and finishes the activity itself. The three
 * clickable views are also kept here so unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.hd.nicknamegenerator.ui.purchase;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hd.nicknamegenerator.R;
import com.hd.nicknamegenerator.ui.main.MainActivity;


public class PurchaseActivity_ViewBinding implements Unbinder {
    public PurchaseActivity target;

    public View tvBuyView;
    public View btnStartBasicView;
    public View btnCloseView;

    public PurchaseActivity_ViewBinding(PurchaseActivity target, View source) {
      this.target = target;


        target.rclItemPurchase = Utils.findRequiredViewAsType(source, R.id.rclItemPurchase, "field 'rclItemPurchase'", RecyclerView.class);
        View view;
        // Looked up as a plain view first so the same reference gets the listener and is
        // remembered for unbind; castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap does not
        // request two buy intents.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpFeatures, "field 'viewPager'", ViewPager.class);
        target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'tvTerms'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnStartBasic, "field 'btnStartBasic' and method 'onStartBasicClicked'");
        target.btnStartBasic = view;
        btnStartBasicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Start Basic does not go through onViewClicked; it moves on to MainActivity
                // without any purchase.
                target.startActivity(new Intent(target, MainActivity.class));
                target.finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = view;
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseActivity target = this.target;
        // A second unbind throws since target is cleared first, so unbind can run only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rclItemPurchase = null;
        target.tvBuy = null;
        target.viewPager = null;
        target.tvTerms = null;
        target.btnStartBasic = null;
        target.btnClose = null;
        // Listeners are removed from the remembered views because the anonymous listeners still
        // refer to target.
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        btnStartBasicView.setOnClickListener(null);
        btnStartBasicView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
