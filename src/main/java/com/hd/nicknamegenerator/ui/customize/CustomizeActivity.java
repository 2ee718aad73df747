package com.hd.nicknamegenerator.ui.customize;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.hd.nicknamegenerator.MyApplication;
import com.hd.nicknamegenerator.R;
import com.hd.nicknamegenerator.ui.favorite.FavoriteActivity;
import com.hd.nicknamegenerator.ui.purchase.PurchaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AdHelper;
import unnamed.AdUtils;
import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.FavoriteList;
import unnamed.InterstitialManager;
import unnamed.MessageEvent;
import unnamed.NativeAd;
import unnamed.NativeAdImpl;

public class CustomizeActivity extends BaseActivity {


    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.editText)
    public EditText editText;
    @BindView(R.id.rclv)
    public RecyclerView rclv;
    @BindView(R.id.layoutNativeAds)
    public LinearLayout layoutNativeAds;
    @BindView(R.id.btnRemoveAds)
    public View btnRemoveAds;

    /**
     * The list from Arrays.asList has a fixed size, so it is copied into symbols below before
     * anything is appended.
     */
    public List<String> defaultSymbols = Arrays.asList("\u261c", "\u261e", "\u06de", "\u2720", "\u2693", "\u2727",
            "\u273f", "\u06e9", "\u0e51", "\u2603", "\u1d25", "\u0df4", "\u266b", "\u2665", "\ua420", "\u272d",
            "\u2725", "\u0f17", "\u26a1", "\u2615", "\u1430", "\u0436", "\u0c24", "\u2742", "\u0264", "\u0278",
            "\u2741", "\u13dc", "\u2d5b", "\u262c", "\u047b", "\u26a0", "\u2668", "\u266a", "\u2740", "\u2745",
            "\u2728", "\u2600", "\u2601", "\u2602", "\u2605", "\u2609", "\u261d", "\u261f", "\u2669", "\u20aa",
            "\u270e", "\u2718", "\u271a", "\u2739", "\u2740", "\u2744", "\u2765", "\u30c4", "\u2766", "\u231a",
            "\u27b6", "\u27b7", "\ufe3d", "\ufe3e");

    /**
     * Holds the defaults followed by any config special characters; the adapter shares this same
     * list.
     */
    public ArrayList<String> symbols = new ArrayList<>(defaultSymbols);
    public CustomizeAdapter adapter;

    public DataManager dataManager;

    public BillingManager purchaseManager;

    public NativeAd nativeAd;
    public List<String> specialChars;

    @Override
    public void initView(Bundle savedInstanceState) {
        DaggerAppComponent component = (DaggerAppComponent) MyApplication.instance.appComponent;
        dataManager = component.dataManagerProvider.get();
        purchaseManager = component.billingManagerProvider.get();

        btnRemoveAds.setVisibility(purchaseManager.isBillingReady()
                ? View.GONE
                : View.VISIBLE);

        String nickName = getIntent().getStringExtra("DATA");
        // A missing "DATA" extra becomes an empty string, so the selection call below never gets a
        // null.
        if (nickName == null) {
            nickName = "";
        }
        editText.setText(nickName);
        editText.setSelection(nickName.length());

        specialChars = dataManager.getConfig().getSpecialChar();
        if (specialChars != null) {
            // Symbols from the config are appended after the defaults; the adapter marks them with
            // the premium icon.
            symbols.addAll(specialChars);
        }

        adapter = new CustomizeAdapter(this,
                symbols, specialChars,
                new CustomizeAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(String symbol) {
                        KeyboardUtils.hideSoftInput(CustomizeActivity.this);
                        // Inserts at the caret and then places the caret right after the symbol.
                        // Example: "abc" with the caret at 1 and "★" gives "a★bc" with the caret
                        // at 2.
                        int position = editText.getSelectionStart();
                        String text = editText.getText().toString();
                        text = text.substring(0, position) + symbol + text.substring(position, text.length());
                        editText.setText(text);
                        editText.setSelection(position + symbol.length());
                    }
                });
        rclv.setLayoutManager(new GridLayoutManager(this, 6, RecyclerView.VERTICAL, false));
        rclv.setAdapter(adapter);

        updateNativeAd();
    }

    public final void updateNativeAd() {
        // A native ad is requested only when billing is not ready, the device is online and the
        // config enables native ads.
        if (!purchaseManager.isBillingReady()
                && NetworkUtils.isConnected()
                && dataManager.getConfig().isShowNative()) {
            nativeAd = AdHelper.loadNativeAd(CustomizeActivity.this,
                    findViewById(R.id.layoutNativeAds));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // nativeAd is null when no ad was ever loaded; destroying it is cast to the concrete
        // handle type.
        if (nativeAd != null) {
            try {
                ((NativeAdImpl) nativeAd).delegate.destroy();
            } catch (RemoteException e) {
                AdUtils.logError("", e);
            }
        }
    }

    private void clickOnBack() {
        KeyboardUtils.hideSoftInput(this);
        onBackPressed();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.message.equals("UPDATE_PURCHASE")) {
            if (purchaseManager.isBillingReady()) {
                layoutNativeAds.setVisibility(View.GONE);
                btnRemoveAds.setVisibility(View.GONE);
            } else {
                btnRemoveAds.setVisibility(View.VISIBLE);
                // Reloads the ad only when the container is hidden, so a visible ad is not
                // replaced.
                if (layoutNativeAds.getVisibility() == View.GONE) {
                    updateNativeAd();
                }
            }
        } else if (event.message.equals("GET_CONFIG_SUCCESS")) {
            LogUtils.i("UPDATE DATA");
            // Starts again from the defaults before appending the refreshed special characters,
            // so a repeated event doesn't add the same entries twice.
            symbols = new ArrayList<>(defaultSymbols);
            specialChars = dataManager.getConfig().getSpecialChar();
            if (specialChars != null) {
                symbols.addAll(specialChars);
            }

            adapter.items = symbols;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customize;
    }

    @OnClick({R.id.btnBack, R.id.btnFavorite, R.id.btnBookmark, R.id.btnCopy, R.id.btnRemoveAds})
    public void onViewClicked(View view) {
        // Only btnRemoveAds reaches the shared startActivity call below; every other case returns
        // early.
        Class target;
        switch (view.getId()) {
            case R.id.btnBack:
                clickOnBack();
                return;
            case R.id.btnRemoveAds:
                target = PurchaseActivity.class;
                break;
            case R.id.btnFavorite:
                KeyboardUtils.hideSoftInput(this);
                // The interstitial is skipped when billing is ready or the config disables it;
                // otherwise FavoriteActivity opens from the ad callback.
                if (purchaseManager.isBillingReady()
                        || !dataManager.getConfig().isShowInterstitial()) {
                    ActivityUtils.startActivity(FavoriteActivity.class);
                } else {
                    InterstitialManager.getInstance().showInterstitial(() -> ActivityUtils.startActivity(FavoriteActivity.class));
                }
                return;
            case R.id.btnBookmark:
                KeyboardUtils.hideSoftInput(this);
                FavoriteList favoriteData = dataManager.getFavorites();
                LinkedHashMap<String, String> favParams = favoriteData.items;
                String nickName = editText.getText().toString();
                // The nickname is used as both key and value, and the containsValue check keeps
                // duplicates out. An empty text is stored as well.
                if (!favParams.containsValue(nickName)) {
                    favParams.put(nickName, nickName);
                }
                dataManager.saveFavorites(favoriteData);
                Toast.makeText(this, "Added to favorites", Toast.LENGTH_SHORT).show();
                return;
            case R.id.btnCopy:
                KeyboardUtils.hideSoftInput(this);
                ClipboardManager clipboard =
                        (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Nickname", editText.getText().toString());
                Toast.makeText(this, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
                // The toast appears even if no clipboard service is returned and nothing gets
                // copied.
                if (clipboard != null) clipboard.setPrimaryClip(clip);
                return;
            default:
                return;
        }
        ActivityUtils.startActivity(target);
    }
}
