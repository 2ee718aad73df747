package com.hd.nicknamegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;
import com.hd.nicknamegenerator.data.network.response.Config;
import com.hd.nicknamegenerator.ui.customize.CustomizeActivity;
import com.hd.nicknamegenerator.ui.favorite.FavoriteActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.FavoriteList;
import unnamed.InterstitialManager;

/**
 * A tall screen keeps the rows the tests reach laid out. findViewHolderForAdapterPosition returns
 * null for a row not laid out.
 */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1800dp")
public class CustomizeFavoritesTest extends AppTestCase {
    private DataManager data;

    @Before
    public void dataManager() {
        data = ((DaggerAppComponent) MyApplication.instance.appComponent).dataManagerProvider.get();
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets pending adapter changes and layout run.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String clipboard() {
        // This throws when nothing was copied, so use it only after a copy.
        return RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // or null.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private CustomizeActivity customize(String nickname) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomizeActivity.class).putExtra("DATA", nickname);
        return Robolectric.buildActivity(CustomizeActivity.class, intent).setup().get();
    }

    @Test
    public void customizeInsertsTheTappedSymbolAtTheCaretAndMarksTheConfigsSymbolsPremium() {
        data.setConfig(Config.newBuilder().specialChar(List.of("♛")).build());
        CustomizeActivity activity = customize("ab");
        assertEquals(2, activity.editText.getSelectionStart());
        activity.editText.setSelection(1);
        // Row 0 is ☜, the symbol inserted at the caret.
        row(activity.rclv, 0).performClick();
        assertEquals("a☜b", activity.editText.getText().toString());
        // The caret moves past the inserted symbol: 1 + 1 = 2.
        assertEquals(2, activity.editText.getSelectionStart());

        // 61 is the built-in symbols plus the config's one, which comes last at position 60.
        assertEquals(61, activity.rclv.getAdapter().getItemCount());
        assertEquals("♛", ((TextView) row(activity.rclv, 60).findViewById(R.id.textView)).getText().toString());
        assertEquals(View.VISIBLE, row(activity.rclv, 60).findViewById(R.id.icPremium).getVisibility());
        assertEquals(View.GONE, row(activity.rclv, 59).findViewById(R.id.icPremium).getVisibility());
    }

    @Test
    public void customizeCopiesBookmarksOnceOpensFavoritesAndGoesBack() {
        CustomizeActivity activity = customize("ab");
        activity.findViewById(R.id.btnCopy).performClick();
        assertEquals("ab", clipboard());
        activity.findViewById(R.id.btnBookmark).performClick();
        // Idling lets the debounced button take the second tap, which must not add the name twice.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btnBookmark).performClick();
        assertEquals(List.of("ab"), List.copyOf(data.getFavorites().items.values()));
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btnFavorite).performClick();
        assertEquals(FavoriteActivity.class.getName(), nextStarted());
        ShadowLooper.idleMainLooper();
        activity.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withInterstitialsOnAnUnpaidUserReachesFavoritesFromTheAdsClose() {
        data.setConfig(Config.newBuilder().isShowInterstitial(true).build());
        // This ad always reports loaded, so the click waits for it to close.
        InterstitialManager.getInstance().interstitialAd = new InterstitialAd(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                // an ad that stays open until the test closes it
            }
        };
        customize("ab").findViewById(R.id.btnFavorite).performClick();
        // Favorites doesn't open while the ad is still showing.
        assertNull(nextStarted());
        // the ad closes
        InterstitialManager.getInstance().onClosed.run();
        assertEquals(FavoriteActivity.class.getName(), nextStarted());
    }

    @Test
    public void favoritesListsNewestFirstCopiesAndDeletesOnlyOnYes() {
        FavoriteList favorites = new FavoriteList();
        // Names are stored oldest first, a to c, and the screen lists them newest first, so c is
        // row 0.
        for (String name : List.of("a", "b", "c")) favorites.items.put(name, name);
        data.saveFavorites(favorites);
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        assertEquals(View.GONE, activity.tvNoData.getVisibility());
        assertEquals("c", ((TextView) row(activity.rclv, 0).findViewById(R.id.tvNickname)).getText().toString());
        // Row 2 is the oldest, "a".
        row(activity.rclv, 2).findViewById(R.id.layoutCopy).performClick();
        assertEquals("a", clipboard());

        row(activity.rclv, 0).findViewById(R.id.layoutBookmark).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // The negative button leaves all three in place.
        ShadowLooper.idleMainLooper();
        assertEquals(3, data.getFavorites().items.size());
        row(activity.rclv, 0).findViewById(R.id.layoutBookmark).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Deleting "c" keeps the stored order oldest first.
        assertEquals(List.of("a", "b"), List.copyOf(data.getFavorites().items.values()));
        assertEquals(2, activity.rclv.getAdapter().getItemCount());
        assertEquals("b", ((TextView) row(activity.rclv, 0).findViewById(R.id.tvNickname)).getText().toString());
    }

    @Test
    public void favoritesWithNoneShowsTheNoDataText() {
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.tvNoData.getVisibility());
    }
}
