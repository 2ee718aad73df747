/*
 * Connects `FavoriteActivity`'s view fields and click handling to an inflated layout, and undoes
 * that on `unbind`. The constructor looks up each required view by id and assigns it to the
 * activity. It routes clicks on `btnRemoveAds` and `btnBack` to `onViewClicked` through debouncing
 * listeners. `unbind` clears the activity fields and both listeners, and calling it a second time
 * throws.
 */
package com.hd.nicknamegenerator.ui.favorite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hd.nicknamegenerator.R;


public class FavoriteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, and that null is what marks the bindings as already cleared.
   */
  public FavoriteActivity target;

  /**
   * Kept so `unbind` can detach the click listener after the activity field is nulled.
   */
  public View viewRemoveAds;

  /**
   * The back button has no field on the activity, so this reference is the only way to remove its
   * listener.
   */
  public View viewBack;

  public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
    this.target = target;

    View view;
    // This lookup fails with an exception if the id is absent from `source` or the view is not a
    // `RecyclerView`.
    target.rclv = Utils.findRequiredViewAsType(source, R.id.rclv, "field 'rclv'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.layoutNativeAds = Utils.findRequiredViewAsType(source, R.id.layoutNativeAds, "field 'layoutNativeAds'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnRemoveAds, "field 'btnRemoveAds' and method 'onViewClicked'");
    target.btnRemoveAds = view;
    viewRemoveAds = view;
    // The debouncing listener drops rapid repeated clicks before calling `onViewClicked`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked' and method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclv = null;
    target.tvNoData = null;
    target.layoutNativeAds = null;
    target.btnRemoveAds = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    viewRemoveAds.setOnClickListener(null);
    viewRemoveAds = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
