package com.hd.nicknamegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.nicknamegenerator.data.network.response.Config;
import com.hd.nicknamegenerator.data.network.response.Trend;
import com.hd.nicknamegenerator.ui.home.HomeFragment;
import com.hd.nicknamegenerator.ui.home.NicknameAdapter;
import com.hd.nicknamegenerator.ui.main.MainActivity;
import com.hd.nicknamegenerator.ui.purchase.PurchaseActivity;
import com.hd.nicknamegenerator.ui.trend.TrendFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.MessageEvent;

/**
 * A tall screen keeps all 16 rows laid out, so row lookups don't return null.
 */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1800dp")
public class HomeTest extends AppTestCase {
    private DataManager data;
    private ActivityController<MainActivity> controller;
    private HomeFragment home;

    @Before
    public void openMainScreen() {
        data = ((DaggerAppComponent) MyApplication.instance.appComponent).dataManagerProvider.get();
        Trend trend = new Trend();
        trend.setNickName("ƬħєƤяσ");
        // The config adds a special prefix and one trend for the tests below.
        data.setConfig(Config.newBuilder().specialStringFirst(List.of("『VIP』")).listPopularTrend(List.of(trend)).build());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Fragment 0 is home; fragment 1 is the trend list.
        home = (HomeFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    @After
    public void close() {
        controller.close();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        // This returns null for a row that isn't laid out.
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView list, int position) {
        return ((TextView) row(list, position).itemView.findViewById(R.id.tvNickname)).getText().toString();
    }

    private static void tap(RecyclerView list, int position, int viewId) {
        row(list, position).itemView.findViewById(viewId).performClick();
    }

    private static String clipboard() {
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // This returns null when nothing was copied, which the premium test relies on.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    private String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void typedNameIsShownInSixteenStylesBetweenPrefixAndSuffix() {
        home.editText.setText("Chez y");
        assertEquals(16, home.rclv.getAdapter().getItemCount());
        // Row 0 keeps the typed text. Other rows restyle the letters and keep the space; row 1
        // leaves the first letter plain.
        assertEquals("꧁Chez y꧂", text(home.rclv, 0));
        assertEquals("꧁ℭ𝔥𝔢𝔷 𝔶꧂", text(home.rclv, 3));
        assertEquals("꧁C𝔥𝔢𝔷 𝔶꧂", text(home.rclv, 1));
        assertEquals("꧁ℂ𝕙𝕖𝕫 𝕪꧂", text(home.rclv, 4));
        assertEquals("꧁𝒞𝒽ℯ𝓏 𝓎꧂", text(home.rclv, 12));

        home.spnFirst.performClick();
        ShadowLooper.idleMainLooper();
        android.widget.ListView options = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Item 1 is ★彡, FIRST's second entry; the suffix stays ꧂.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        assertEquals("★彡Chez y꧂", text(home.rclv, 0));
    }

    @Test
    public void tappingRowsTogglesTheirMarqueeByWholeTokens() {
        home.editText.setText("nick");
        row(home.rclv, 12).itemView.performClick();
        row(home.rclv, 1).itemView.performClick();
        row(home.rclv, 1).itemView.performClick();
        NicknameAdapter adapter = home.nicknameAdapter;
        // Row 1 was toggled on, then off, and row 12 on. The ;-delimited tokens keep "1" from
        // matching inside ";12;".
        assertEquals(";12;", adapter.favorites);
        TextView twelve = row(home.rclv, 12).itemView.findViewById(R.id.tvNickname);
        assertEquals(TextUtils.TruncateAt.MARQUEE, twelve.getEllipsize());
        assertTrue(twelve.isSelected());
        // A row toggled off ellipsizes at the end again.
        assertEquals(TextUtils.TruncateAt.END, ((TextView) row(home.rclv, 1).itemView.findViewById(R.id.tvNickname)).getEllipsize());
    }

    @Test
    public void copyAndBookmarkTakeTheShownNicknameOnce() {
        home.editText.setText("nick");
        tap(home.rclv, 4, R.id.layoutCopy);
        assertEquals("꧁𝕟𝕚𝕔𝕜꧂", clipboard());
        assertEquals("Copied to clipboard!", ShadowToast.getTextOfLatestToast());

        tap(home.rclv, 4, R.id.layoutBookmark);
        // The second tap must not store a second copy.
        tap(home.rclv, 4, R.id.layoutBookmark);
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        // A fresh component reads from storage, so this shows the bookmark was saved.
        MyApplication.instance.initComponent();
        DataManager restarted = ((DaggerAppComponent) MyApplication.instance.appComponent).dataManagerProvider.get();
        assertEquals(List.of("꧁𝕟𝕚𝕔𝕜꧂"), List.copyOf(restarted.getFavorites().items.values()));
    }

    @Test
    public void specialPrefixRowsArePremiumAndSendUnpaidUsersToThePurchaseScreen() {
        home.editText.setText("nick");
        // With the default prefix, row 2 isn't premium.
        assertEquals(View.GONE, row(home.rclv, 2).itemView.findViewById(R.id.icPremium).getVisibility());
        home.nicknameAdapter.prefix = "『VIP』";
        home.nicknameAdapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, row(home.rclv, 2).itemView.findViewById(R.id.icPremium).getVisibility());

        tap(home.rclv, 2, R.id.layoutCopy);
        // For an unpaid user, copy opens the purchase screen and leaves the clipboard untouched.
        assertEquals(PurchaseActivity.class.getName(), nextStarted());
        assertNull(clipboard());
        tap(home.rclv, 2, R.id.layoutBookmark);
        assertEquals(PurchaseActivity.class.getName(), nextStarted());
        // The bookmark is refused the same way, so nothing is stored.
        assertTrue(data.getFavorites().items.isEmpty());
    }

    @Test
    public void trendListsTheConfigsTrendsRebuildsOnANewConfigAndCopiesAndBookmarks() {
        TrendFragment trend = (TrendFragment) controller.get().getSupportFragmentManager().getFragments().get(1);
        assertEquals("ƬħєƤяσ", text(trend.rclv, 0));
        tap(trend.rclv, 0, R.id.layoutCopy);
        assertEquals("ƬħєƤяσ", clipboard());
        tap(trend.rclv, 0, R.id.layoutBookmark);
        tap(trend.rclv, 0, R.id.layoutBookmark);
        assertEquals(List.of("ƬħєƤяσ"), List.copyOf(data.getFavorites().items.values()));

        Trend next = new Trend();
        next.setNickName("꧁Ɲιɠɦƭ꧂");
        // The same trend twice gives two rows; nothing removes duplicates.
        data.setConfig(Config.newBuilder().listPopularTrend(List.of(next, next)).build());
        // The trend list rebuilds only on this message, not on setConfig alone.
        EventBus.getDefault().post(new MessageEvent("GET_CONFIG_SUCCESS", null));
        assertEquals(2, trend.rclv.getAdapter().getItemCount());
        assertEquals("꧁Ɲιɠɦƭ꧂", text(trend.rclv, 1));
    }
}
