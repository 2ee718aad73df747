/*
 * Shows a list of Trend nicknames and lets the user mark rows, copy a nickname, add it to
 * favorites or open it in CustomizeActivity. Each row holder attaches its click listeners once, in
 * its constructor, and bind fills in the text and selection for the current position. Row
 * selection lives in the shared selectedNicknames string: clicks edit it, and notifyDataSetChanged
 * makes bind read it again. Favorites and config come from the given DataManager, and the
 * BillingManager comes from the application's component.
 */
package com.hd.nicknamegenerator.ui.trend;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hd.nicknamegenerator.MyApplication;
import com.hd.nicknamegenerator.R;
import com.hd.nicknamegenerator.data.network.response.Trend;
import com.hd.nicknamegenerator.ui.customize.CustomizeActivity;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.BillingManager;
import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.FavoriteList;
import unnamed.InterstitialManager;

public class TrendAdapter extends BaseRecyclerAdapter<Trend> {

    public DataManager dataManager;
    // Positions whose nickname is selected, each stored as ";position;"
    public String selectedNicknames = "";
    public BillingManager billingManager;


    /**
     * The BillingManager is read from MyApplication.instance's component, so the application must
     * exist before any adapter is created.
     */
    public TrendAdapter(Context context, List<Trend> noticeList, DataManager mDataManager) {
        super(context, noticeList);
        this.dataManager = mDataManager;
        MyApplication mApplication = MyApplication.instance;
        DaggerAppComponent mAppComponent = (DaggerAppComponent) mApplication.appComponent;
        billingManager = mAppComponent.billingManagerProvider.get();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_nickname;
    }

    @Override
    public BaseRecyclerAdapter<Trend>.BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The constructor runs once per created row, while bind runs on each reuse, so per-item state
     * belongs in bind. The listeners read tvNickname when clicked, so they act on whatever item
     * was bound last.
     */
    public class ViewHolder extends BaseRecyclerAdapter<Trend>.BaseViewHolder {

        @BindView(R.id.tvNickname)
        public TextView tvNickname;
        @BindView(R.id.layoutCustomize)
        public LinearLayout layoutCustomize;
        @BindView(R.id.layoutBookmark)
        public LinearLayout layoutBookmark;
        @BindView(R.id.layoutCopy)
        public LinearLayout layoutCopy;
        @BindView(R.id.icPremium)
        public ImageView icPremium;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The semicolons on both sides make matches exact: with ";11;" stored, a check
                    // for position 1 looks for ";1;" and does not match. Each toggle rebinds every
                    // row, so bind can start or stop the marquee.
                    if (selectedNicknames.contains(";" + getAdapterPosition() + ";")) {
                        selectedNicknames = selectedNicknames.replace(";" + getAdapterPosition() + ";", "");
                    } else {
                        selectedNicknames += ";" + getAdapterPosition() + ";";
                    }
                    outerAdapter().notifyDataSetChanged();
                }
            });

            layoutCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The context is cast to Activity here, so the adapter must be created with an
                    // Activity context.
                    KeyboardUtils.hideSoftInput((Activity) context);
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Nickname", tvNickname.getText().toString());
                    Toast.makeText(context, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                }
            });

            layoutCustomize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtils.hideSoftInput((Activity) context);
                    // An interstitial comes first only when billing is not ready and the config
                    // enables interstitials, with openCustomize handed over as the callback;
                    // otherwise the screen opens at once.
                    if (!billingManager.isBillingReady() && dataManager.getConfig().isShowInterstitial()) {
                        InterstitialManager.getInstance().showInterstitial(() -> openCustomize(ViewHolder.this));
                    } else {
                        openCustomize(ViewHolder.this);
                    }
                }
            });

            layoutBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.hideSoftInput((Activity) context);
                    // The map uses the nickname text as both key and value, so adding the same
                    // nickname twice leaves one entry; the list is saved and the toast is shown
                    // either way.
                    FavoriteList listFavorite = dataManager.getFavorites();
                    LinkedHashMap<String, String> linkedHashMap = listFavorite.items;
                    String id = tvNickname.getText().toString();
                    if (!linkedHashMap.containsValue(id)) {
                        linkedHashMap.put(id, id);
                    }
                    dataManager.saveFavorites(listFavorite);
                    Toast.makeText(context, "Added to favorites", Toast.LENGTH_SHORT).show();
                }
            });

        }

        /**
         * Passes the row's current nickname text to CustomizeActivity under the "DATA" extra.
         */
        private void openCustomize(ViewHolder holder) {
            Intent iCustomize = new Intent(outerAdapter().context, CustomizeActivity.class);
            iCustomize.putExtra("DATA", holder.tvNickname.getText().toString());
            ActivityUtils.startActivity(iCustomize);
        }

        @Override
        public void bind(Trend item) {
            Trend trend = (Trend) item;
            icPremium.setVisibility(View.VISIBLE);
            tvNickname.setText(trend.getNickName());
            // A selected row gets MARQUEE plus setSelected(true), which a TextView needs before it
            // scrolls; other rows are cut off with an ellipsis at the end.
            tvNickname.setEllipsize(selectedNicknames.contains(";" + getAdapterPosition() + ";") ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
            tvNickname.setSelected(selectedNicknames.contains(";" + getAdapterPosition() + ";"));
        }
    }

    /**
     * Gives the inner listeners the enclosing adapter, so they can call notifyDataSetChanged and
     * reach its context.
     */
    private TrendAdapter outerAdapter() {
        return TrendAdapter.this;
    }
}
