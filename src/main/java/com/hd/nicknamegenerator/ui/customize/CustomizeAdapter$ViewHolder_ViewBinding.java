package com.hd.nicknamegenerator.ui.customize;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.nicknamegenerator.R;


/**
 * Binds the text and premium icon views for one grid cell; both ids are required in
 * item_customize.
 */
public class CustomizeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CustomizeAdapter.ViewHolder target;

  public CustomizeAdapter$ViewHolder_ViewBinding(CustomizeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.icPremium = Utils.findRequiredViewAsType(source, R.id.icPremium, "field 'icPremium'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomizeAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.icPremium = null;
  }
}
