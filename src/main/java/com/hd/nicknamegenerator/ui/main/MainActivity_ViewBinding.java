package com.hd.nicknamegenerator.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hd.nicknamegenerator.R;


/**
 * Binds MainActivity's views by id and connects btnRemoveAds and btnFavorite to onViewClicked
 * through DebouncingOnClickListener, which drops repeated clicks fired in quick succession.
 * btnRemoveAds serves as both a field and a click target. btnFavorite has no field on the
 * activity, so its view is kept here only so unbind can remove its listener. Each required lookup
 * throws IllegalStateException with the given description when the view is missing. unbind nulls
 * the target, clears the fields and listeners, and throws if called a second time.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;
    public View btnRemoveAdsView;
    public View btnFavoriteView;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
        // The description names both the field and the method, so an error for a missing view
        // mentions both uses.
        View view = Utils.findRequiredView(source, R.id.btnRemoveAds, "field 'btnRemoveAds' and method 'onViewClicked'");
        target.btnRemoveAds = view;
        btnRemoveAdsView = view;
        // The listener uses the constructor's target parameter rather than this.target, so it
        // keeps working no matter what happens to the field later.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.layoutNativeAds = Utils.findRequiredViewAsType(source, R.id.layoutNativeAds, "field 'layoutNativeAds'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.btnFavorite, "method 'onViewClicked'");
        btnFavoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnRemoveAds = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.layoutNativeAds = null;

        // Removing the listeners stops the buttons from calling into the activity after unbinding.
        btnRemoveAdsView.setOnClickListener(null);
        btnRemoveAdsView = null;
        btnFavoriteView.setOnClickListener(null);
        btnFavoriteView = null;
    }
}
