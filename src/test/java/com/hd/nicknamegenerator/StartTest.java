package com.hd.nicknamegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hd.nicknamegenerator.ui.main.MainActivity;
import com.hd.nicknamegenerator.ui.purchase.PurchaseActivity;
import com.hd.nicknamegenerator.ui.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

public class StartTest extends AppTestCase {

    @Test
    public void firstOpenShowsOnboardingPurchaseThenStartBasicOpensTheTabs() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash waits on a timer. Idling three seconds of looper time lets it fire.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        // The onboarding extra is what makes the purchase screen hide Close and show the terms.
        assertTrue(next.getBooleanExtra("key_onboarding", false));
        // One timer runs, so the next screen is started once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, next).setup().get();
        assertEquals(View.GONE, purchase.btnClose.getVisibility());
        assertEquals(View.VISIBLE, purchase.tvTerms.getVisibility());
        // In onboarding, Start Basic is the only way on. It opens the main screen and finishes the
        // purchase screen.
        purchase.btnStartBasic.performClick();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(purchase.isFinishing());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Two tabs, Home and Trend.
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals("Trend", ((TextView) activity.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tvTab)).getText().toString());
    }
}
