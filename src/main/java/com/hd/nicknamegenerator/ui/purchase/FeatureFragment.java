/*
 * Shows one feature slide of the purchase pager: a title and an icon are stored by newInstance and
 * applied to the bound views in initView.
 */
package com.hd.nicknamegenerator.ui.purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hd.nicknamegenerator.R;

import unnamed.BaseFragment;

public class FeatureFragment extends BaseFragment {

    @BindView(R.id.ivIcon)
    public ImageView ivIcon;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    public String title;
    public int iconRes;

    /**
     * Title and icon go into plain fields, not fragment arguments, and initView reads them, so an
     * instance built any other way keeps a null title and icon resource 0.
     */
    public static final FeatureFragment newInstance(String title, int iconRes) {
        FeatureFragment fragment = new FeatureFragment();
        fragment.title = title;
        fragment.iconRes = iconRes;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feature;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvTitle.setText(title);
        ivIcon.setImageResource(iconRes);
    }
}
