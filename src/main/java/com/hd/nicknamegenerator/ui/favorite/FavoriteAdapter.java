/*
 * Lists the favourite nicknames, and each row offers copy, customize and delete actions. Tapping a
 * row toggles its token in `selectedKeys`, and `bind` reads that string to choose between
 * truncated and scrolling text. Delete asks for confirmation, then removes the nickname from the
 * stored `FavoriteList`, saves it, and drops the row from the adapter's own list. Customize opens
 * `CustomizeActivity` with the row text, first showing an interstitial when ads are enabled and
 * billing is not ready.
 */
package com.hd.nicknamegenerator.ui.favorite;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hd.nicknamegenerator.MyApplication;
import com.hd.nicknamegenerator.R;
import com.hd.nicknamegenerator.ui.customize.CustomizeActivity;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.BillingManager;
import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.DialogCallback;
import unnamed.FavoriteList;
import unnamed.InterstitialManager;
import unnamed.NegativeClickListener;
import unnamed.PositiveClickListener;
import unnamed.StringHelper;

public class FavoriteAdapter extends BaseRecyclerAdapter<String> {

    public DataManager appData;
    public BillingManager purchaseState;

    /**
     * Holds one `";name;"` token per selected nickname. Tapping "Ace" then "Bo" gives
     * `";Ace;;Bo;"`, and tapping "Ace" again leaves `";Bo;"`. The delimiters stop "Ace" from
     * matching inside `";Aces;"`. Two identical nicknames share one token, so they toggle
     * together.
     */
    public String selectedKeys = "";

    public FavoriteAdapter(Context context, List<String> listData, DataManager appData) {
        super(context, listData);
        this.appData = appData;

        // Purchase state comes from the application component, not from the constructor arguments.
        purchaseState = ((DaggerAppComponent) MyApplication.instance.appComponent).billingManagerProvider.get();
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

            // Binding must come before the listeners below, because they reference the bound
            // layouts.
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Adds the token if it is absent and removes it if present.
                    if (selectedKeys.contains(StringHelper.newBuilder(";").append(getItem()).append(";").toString())) {
                        selectedKeys = selectedKeys.replace(StringHelper.newBuilder(";").append(getItem()).append(";").toString(), "");
                    } else {
                        selectedKeys += StringHelper.newBuilder(";").append(getItem()).append(";").toString();
                    }

                    // A full refresh makes `bind` reapply the ellipsize mode to every visible row.
                    notifyDataSetChanged();
                }
            });

            layoutCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast requires the adapter's context to be an `Activity`, as
                    // `FavoriteActivity` supplies.
                    KeyboardUtils.hideSoftInput((Activity) context);

                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the text currently shown in the row, not the value from `getItem()`.
                    ClipData clip = ClipData.newPlainText("Nickname", tvNickname.getText().toString());
                    Toast.makeText(context, "Copied to clipboard!", Toast.LENGTH_SHORT).show();

                    // The toast has already shown even if no clipboard service is available and
                    // nothing is copied.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                }
            });

            layoutCustomize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils.hideSoftInput((Activity) context);

                    if (!purchaseState.isBillingReady() && appData.getConfig().isShowInterstitial()) {
                        // `openCustomize` is passed as the callback, so the screen opens only
                        // after the interstitial hands back control.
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
                    // Yes deletes the nickname from the stored favourites and from the list; No
                    // keeps the default DialogCallback behaviour and deletes nothing.
                    DialogCallback callback = new DialogCallback() {
                        @Override
                        public void onPositive(DialogInterface dialog) {
                            String nickname = getItem();
                            FavoriteList favorites = appData.getFavorites();
                            // The nickname is removed through the favourites' value collection,
                            // and the modified list is then persisted.
                            favorites.items.values().remove(nickname);
                            appData.saveFavorites(favorites);
                            // The position is read at confirmation time. Removing from `items` is
                            // a separate step, because the adapter's list is a copy of the stored
                            // values.
                            items.remove(getAdapterPosition());
                            notifyDataSetChanged();
                        }
                    };
                    String yes = activity.getResources().getString(R.string.yes);
                    String no = activity.getResources().getString(R.string.no);
                    // The dialog is skipped when the activity is already finishing.
                    if (!activity.isFinishing()) {
                        // Confirmation dialog for deleting this nickname
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Delete");
                        builder.setMessage("Do you want to delete this nickname?");
                        builder.setIcon(R.mipmap.ic_launcher);
                        // A non-cancelable dialog makes the user choose Yes or No.
                        builder.setCancelable(false);
                        PositiveClickListener positiveListener = new PositiveClickListener(callback);
                        builder.setPositiveButton(yes, positiveListener);
                        NegativeClickListener negativeListener = new NegativeClickListener(callback);
                        builder.setNegativeButton(no, negativeListener);
                        builder.create().show();
                    }
                }
            });
        }

        /**
         * Reaches the adapter's context through `outerAdapter` and passes the row's displayed text
         * as the `"DATA"` extra.
         */
        public static void openCustomize(ViewHolder viewHolder) {
            Intent intent = new Intent(viewHolder.outerAdapter().context, CustomizeActivity.class);
            intent.putExtra("DATA", viewHolder.tvNickname.getText().toString());
            ActivityUtils.startActivity(intent);
        }

        @Override
        public void bind(String item) {
            // Every row in this list is already a favourite, so only the delete icon is shown.
            icPremium.setVisibility(View.GONE);
            icDelete.setVisibility(View.VISIBLE);
            icFavorite.setVisibility(View.GONE);

            tvNickname.setText(item);
            // Selected rows switch to marquee so the full nickname scrolls, and unselected rows
            // are cut with an ellipsis at the end.
            tvNickname.setEllipsize(!selectedKeys.contains(StringHelper.newBuilder(";").append(getItem()).append(";").toString()) ? TextUtils.TruncateAt.END : TextUtils.TruncateAt.MARQUEE);
            // A `TextView` marquee only scrolls while the view is selected, so selection tracks
            // the same token check.
            tvNickname.setSelected(selectedKeys.contains(StringHelper.newBuilder(";").append(getItem()).append(";").toString()));

        }

        /**
         * Lets the static `openCustomize` reach the enclosing adapter through a holder instance.
         */
        private FavoriteAdapter outerAdapter() {
            return FavoriteAdapter.this;
        }
    }
}
