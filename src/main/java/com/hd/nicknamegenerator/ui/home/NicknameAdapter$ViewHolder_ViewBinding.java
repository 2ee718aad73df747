/*
 * Butter Knife binding for NicknameAdapter.ViewHolder. The constructor looks up the row's views by
 * id and stores them in the holder's public fields, and unbind clears them again. The stored
 * target is the only state, and it lets unbind run just once.
 */
package com.hd.nicknamegenerator.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.nicknamegenerator.R;


public class NicknameAdapter$ViewHolder_ViewBinding implements Unbinder {
	public NicknameAdapter.ViewHolder target;

	public NicknameAdapter$ViewHolder_ViewBinding(NicknameAdapter.ViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType fails if the id is missing from source or has another view class,
		// and the quoted field name appears in that error.
		target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
		target.layoutCustomize = Utils.findRequiredViewAsType(source, R.id.layoutCustomize, "field 'layoutCustomize'", LinearLayout.class);
		target.layoutBookmark = Utils.findRequiredViewAsType(source, R.id.layoutBookmark, "field 'layoutBookmark'", LinearLayout.class);
		target.layoutCopy = Utils.findRequiredViewAsType(source, R.id.layoutCopy, "field 'layoutCopy'", LinearLayout.class);
		target.icPremium = Utils.findRequiredViewAsType(source, R.id.icPremium, "field 'icPremium'", ImageView.class);
	}

	@Override
	public void unbind() {
		NicknameAdapter.ViewHolder target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvNickname = null;
		target.layoutCustomize = null;
		target.layoutBookmark = null;
		target.layoutCopy = null;
		target.icPremium = null;
	}
}
