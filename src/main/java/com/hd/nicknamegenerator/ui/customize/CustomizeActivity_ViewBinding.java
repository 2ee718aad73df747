package com.hd.nicknamegenerator.ui.customize;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hd.nicknamegenerator.R;


/**
 * Wires the views and debounced click handlers for CustomizeActivity; every id here must exist in
 * the layout, or the lookup fails.
 */
public class CustomizeActivity_ViewBinding implements Unbinder {
  public CustomizeActivity target;

  public View btnBackView;

  public View btnRemoveAdsView;

  public View btnFavoriteView;

  public View btnBookmarkView;

  public View btnCopyView;

  /**
   * Every button routes to onViewClicked, which tells the buttons apart by view id.
   */
  public CustomizeActivity_ViewBinding(final CustomizeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.rclv = Utils.findRequiredViewAsType(source, R.id.rclv, "field 'rclv'", RecyclerView.class);
    target.layoutNativeAds = Utils.findRequiredViewAsType(source, R.id.layoutNativeAds, "field 'layoutNativeAds'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnRemoveAds, "field 'btnRemoveAds' and method 'onViewClicked'");
    target.btnRemoveAds = view;
    btnRemoveAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnFavorite, btnBookmark and btnCopy are only method bindings, so the activity gets no field
    // for them; the views are kept here just for unbinding.
    view = Utils.findRequiredView(source, R.id.btnFavorite, "method 'onViewClicked'");
    btnFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBookmark, "method 'onViewClicked'");
    btnBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCopy, "method 'onViewClicked'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomizeActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // btnBack is not nulled on the target here, even though its listener is cleared below.
    target.editText = null;
    target.rclv = null;
    target.layoutNativeAds = null;
    target.btnRemoveAds = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRemoveAdsView.setOnClickListener(null);
    btnRemoveAdsView = null;
    btnFavoriteView.setOnClickListener(null);
    btnFavoriteView = null;
    btnBookmarkView.setOnClickListener(null);
    btnBookmarkView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
