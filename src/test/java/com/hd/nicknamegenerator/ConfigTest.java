package com.hd.nicknamegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.hd.nicknamegenerator.ui.purchase.PurchaseActivity;
import com.hd.nicknamegenerator.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ConfigServer;
import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.MessageEvent;

public class ConfigTest extends AppTestCase {
    public final List<String> messages = new ArrayList<>();
    private ConfigServer server;

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        messages.add(event.message);
    }

    @After
    public void stopServer() {
        // This is cleared so the next test doesn't reach a server that is already stopped.
        System.clearProperty("config.url");
        EventBus.getDefault().unregister(this);
        // server is null when the test already stopped it itself.
        if (server != null) server.stop();
    }

    private DataManager startSplash() {
        EventBus.getDefault().register(this);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // This is read after setup, so it is the DataManager the splash screen used.
        return ((DaggerAppComponent) MyApplication.instance.appComponent).dataManagerProvider.get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // This waits up to 200 × 25 ms = 5 s and never fails itself; the asserts after it do.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void fetchedConfigIsStoredAndAnnounced() throws Exception {
        // Port 0 asks for any free port; the test takes the actual address from url().
        server = new ConfigServer("http://127.0.0.1:0/config");
        // This is set before startSplash, so the splash screen's fetch goes to this server.
        System.setProperty("config.url", server.url());
        DataManager data = startSplash();
        waitFor(() -> messages.contains("GET_CONFIG_SUCCESS"));

        assertEquals(List.of("GET_CONFIG_SUCCESS"), messages);
        assertEquals(3, data.getConfig().getTrialDay());
        assertEquals("ƬħєƤяσ", data.getConfig().getListPopularTrend().get(0).getNickName());
        // After a successful fetch the DataManager doesn't ask to fetch again.
        assertFalse(data.shouldFetchConfig());
        // a later start reads the stored config
        MyApplication.instance.initComponent();
        DataManager restarted = ((DaggerAppComponent) MyApplication.instance.appComponent).dataManagerProvider.get();
        assertTrue(restarted.getConfig().getSpecialStringFirst().contains("『VIP』"));
    }

    @Test
    public void failedFetchKeepsTheStoredConfigAndTheAppGoesOn() throws Exception {
        server = new ConfigServer("http://127.0.0.1:0/config");
        System.setProperty("config.url", server.url());
        // The server is stopped after its address is taken, so connections there are refused.
        server.stop();
        server = null;
        DataManager data = startSplash();
        Thread.sleep(500); // the refused connection fails at once
        // Three seconds of looper time let the splash screen move on to the purchase screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertTrue(messages.isEmpty());
        assertTrue(data.shouldFetchConfig());
        // Without a fetched config the defaults hold: no trial days and no banner.
        assertEquals(0, data.getConfig().getTrialDay());
        assertFalse(data.getConfig().isShowBanner());
        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
