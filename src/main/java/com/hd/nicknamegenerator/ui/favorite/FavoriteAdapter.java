package com.hd.nicknamegenerator.ui.favorite;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hd.nicknamegenerator.MyApplication;
import com.hd.nicknamegenerator.R;
import com.hd.nicknamegenerator.ui.customize.CustomizeActivity;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppDialog;
import unnamed.AppUtils;
import unnamed.BaseRecyclerAdapter;
import unnamed.BillingManager;
import unnamed.DataManager;
import unnamed.DialogCallback;
import unnamed.InterstitialManager;
import unnamed.KeyboardUtils;
import unnamed.NegativeClickListener;
import unnamed.PositiveClickListener;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * Lists favourite nicknames; each row can be toggled, copied, customized or asked to be deleted.
 */
public class FavoriteAdapter extends BaseRecyclerAdapter<String> {

    public DataManager appData;
    public BillingManager purchaseState;

    /**
     * Holds toggled items as ";item;" pieces joined together, e.g. selecting "Ace" then "Bo" gives
     * ";Ace;;Bo;". An empty string means nothing is toggled.
     */
    public String selectedKeys = "";

    public FavoriteAdapter(Context context, List<String> listData, DataManager appData) {
        super(context, listData);
        this.appData = appData;

        purchaseState = ((AppComponent) MyApplication.instance.appComponent).purchaseManager.get();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_nickname;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvNickname)
        public TextView tvNickname;

        @BindView(R.id.layoutCustomize)
        public LinearLayout layoutCustomize;
        @BindView(R.id.layoutBookmark)
        public LinearLayout layoutBookmark;
        @BindView(R.id.layoutCopy)
        public LinearLayout layoutCopy;

        @BindView(R.id.icFavorite)
        public View icFavorite;
        @BindView(R.id.icDelete)
        public View icDelete;
        @BindView(R.id.icPremium)
        public View icPremium;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // Tapping a row toggles its ";item;" marker and refreshes the list so bindData picks
            // up the new state.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Matching uses the delimited form, so a plain substring such as "Ac" does not
                    // match "Ace". A nickname that itself contains ";" can still match a
                    // neighbour's marker.
                    if (selectedKeys.contains(StringUtils.builder(";").append(getItem()).append(";").toString())) {
                        selectedKeys = selectedKeys.replace(StringUtils.builder(";").append(getItem()).append(";").toString(), "");
                    } else {
                        selectedKeys += StringUtils.builder(";").append(getItem()).append(";").toString();
                    }

                    notifier.notifyChanged();
                }
            });

            layoutCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The context is cast to Activity, so this adapter must only be created with
                    // an Activity context.
                    KeyboardUtils.hide((Activity) context);

                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Nickname", tvNickname.getText().toString());
                    ToastUtils.makeText(context, "Copied to clipboard!", Toast.LENGTH_SHORT).toast.show();

                    // getSystemService may return null; the toast is shown before this check, so
                    // it appears even when nothing is copied.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                }
            });

            layoutCustomize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.hide((Activity) context);

                    // An interstitial is shown first only when billing is not ready and the config
                    // enables it; the customize screen opens from its callback.
                    if (!purchaseState.isBillingReady() && appData.getAdConfig().isShowInterstitial()) {
                        InterstitialManager.getInstance().showInterstitial(() -> openCustomize(ViewHolder.this));
                    } else {
                        openCustomize(ViewHolder.this);
                    }
                }
            });

            layoutBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity activity = (Activity) context;
                    // Callback with no overrides, so both dialog buttons rely only on the default
                    // DialogCallback behaviour.
                    DialogCallback callback = new DialogCallback() {};
                    String yes = activity.getResources().getString(R.string.yes);
                    String no = activity.getResources().getString(R.string.no);
                    // Skips building the dialog when the activity is finishing, since showing it
                    // then would fail.
                    if (!activity.isFinishing()) {
                        // Confirmation dialog for deleting this nickname
                        AppDialog.Builder builder = new AppDialog.Builder(activity);
                        AlertController.AlertParams params = builder.params;
                        params.mTitle = "Delete";
                        params.mMessage = "Do you want to delete this nickname?";
                        params.mIconId = R.mipmap.ic_launcher;
                        // Not cancelable, so the dialog is left only through Yes or No.
                        params.mCancelable = false;
                        PositiveClickListener positiveListener = new PositiveClickListener(callback);
                        AlertController.AlertParams positiveParams = builder.params;
                        positiveParams.mPositiveButtonText = yes;
                        positiveParams.mPositiveButtonListener = positiveListener;
                        NegativeClickListener negativeListener = new NegativeClickListener(callback);
                        AlertController.AlertParams negativeParams = builder.params;
                        negativeParams.mNegativeButtonText = no;
                        negativeParams.mNegativeButtonListener = negativeListener;
                        builder.create().show();
                    }
                }
            });
        }

        /**
         * Passes the nickname text shown in the row, not the list item, under the "DATA" extra.
         */
        public static void openCustomize(ViewHolder viewHolder) {
            Intent intent = new Intent(viewHolder.outerAdapter().context, CustomizeActivity.class);
            intent.putExtra("DATA", viewHolder.tvNickname.getText().toString());
            AppUtils.launchIntent(intent);
        }

        @Override
        public void bindData(String item) {
            // Rows here always show the delete icon and hide the favourite and premium icons.
            icPremium.setVisibility(View.GONE);
            icDelete.setVisibility(View.VISIBLE);
            icFavorite.setVisibility(View.GONE);

            tvNickname.setText(item);
            // Toggled rows scroll as a marquee; setSelected below is what starts that scroll, so
            // both lines must agree.
            tvNickname.setEllipsize(!selectedKeys.contains(StringUtils.builder(";").append(getItem()).append(";").toString()) ? TextUtils.TruncateAt.END : TextUtils.TruncateAt.MARQUEE);
            tvNickname.setSelected(selectedKeys.contains(StringUtils.builder(";").append(getItem()).append(";").toString()));

        }

        private FavoriteAdapter outerAdapter() {
            return FavoriteAdapter.this;
        }
    }
}
