/*
 * Binds the seven views of one favourite row to a `FavoriteAdapter.ViewHolder` and releases them
 * on `unbind`. The constructor resolves every id from the row view and fails if any is missing or
 * has the wrong type. No listeners are attached here, because the `ViewHolder` constructor sets
 * all click handling after binding. Calling `unbind` twice throws `IllegalStateException`.
 */
package com.hd.nicknamegenerator.ui.favorite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.nicknamegenerator.R;


public class FavoriteAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FavoriteAdapter.ViewHolder target;

  public FavoriteAdapter$ViewHolder_ViewBinding(FavoriteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.layoutCustomize = Utils.findRequiredViewAsType(source, R.id.layoutCustomize, "field 'layoutCustomize'", LinearLayout.class);
    target.layoutBookmark = Utils.findRequiredViewAsType(source, R.id.layoutBookmark, "field 'layoutBookmark'", LinearLayout.class);
    target.layoutCopy = Utils.findRequiredViewAsType(source, R.id.layoutCopy, "field 'layoutCopy'", LinearLayout.class);
    // The three icons are bound as plain `View` objects, because only their visibility is changed.
    target.icFavorite = Utils.findRequiredView(source, R.id.icFavorite, "field 'icFavorite'");
    target.icDelete = Utils.findRequiredView(source, R.id.icDelete, "field 'icDelete'");
    target.icPremium = Utils.findRequiredView(source, R.id.icPremium, "field 'icPremium'");
  }

  @Override
  public void unbind() {
    FavoriteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` first makes any later `unbind` call hit the guard above.
    this.target = null;

    target.tvNickname = null;
    target.layoutCustomize = null;
    target.layoutBookmark = null;
    target.layoutCopy = null;
    target.icFavorite = null;
    target.icDelete = null;
    target.icPremium = null;
  }
}
