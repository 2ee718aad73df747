package com.hd.nicknamegenerator;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BillingManager;

/**
 * Robolectric keeps static singletons from one test to the next; this gives each test a fresh
 * component (DataManager, BillingManager) on its own application, as a fresh start would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @Before
    public void freshComponent() {
        BillingManager.instance = null;
        MyApplication.instance.initComponent();
    }
}
