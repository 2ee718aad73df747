package com.hd.nicknamegenerator;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BillingManager;

/**
 * Robolectric keeps static singletons from one test to the next; this gives each test a fresh
 * component (DataManager, BillingManager) on its own application, as a fresh start would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @Before
    public void freshComponent() {
        // Clear this before initComponent, so the new component builds its own BillingManager
        // instead of keeping the previous test's static one.
        BillingManager.instance = null;
        MyApplication.instance.initComponent();
    }

    /** Runs what is still queued, such as ButterKnife re-enabling its debounced clicks for the next test. */
    @After
    public void drainMainLooper() {
        ShadowLooper.idleMainLooper();
    }
}
