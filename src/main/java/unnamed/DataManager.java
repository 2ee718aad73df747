package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.hd.nicknamegenerator.data.network.response.Config;

import io.reactivex.Observable;

/**
 * The app's stored state: how often it was opened, whether it was rated, the favourites and the
 * remote config, which it fetches through the NetworkModule when the stored one is due.
 */
public class DataManager {
    /**
     * 12 hours: 12 × 60 × 60 × 1000 = 43,200,000 ms.
     */
    public static final long CONFIG_MAX_AGE_MILLIS = 12 * 60 * 60 * 1000L;

    public final Context context;
    public final SharedPreferences prefs;
    public final NetworkModule networkModule;
    public final Gson gson = new Gson();
    public Config config;

    public DataManager(Context context, NetworkModule networkModule) {
        this.context = context;
        this.prefs = context.getSharedPreferences("nickname_generator", Context.MODE_PRIVATE);
        this.networkModule = networkModule;
    }

    /** The stored config, or one with every feature off when none has been fetched yet. */
    public Config getConfig() {
        // Read from prefs once, then cached. Later changes go through setConfig.
        if (config == null) {
            String json = prefs.getString("config", null);
            // A config that was never stored gets default values.
            config = json != null ? gson.fromJson(json, Config.class) : Config.newBuilder().build();
        }
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
        // The save time is stored with the config, so the age counts from the last saved config.
        prefs.edit().putString("config", gson.toJson(config)).putLong("config_time", System.currentTimeMillis()).apply();
    }

    public boolean shouldFetchConfig() {
        // A missing time reads as 0, so the first run always fetches.
        return System.currentTimeMillis() - prefs.getLong("config_time", 0) > CONFIG_MAX_AGE_MILLIS;
    }

    public Observable<Config> fetchConfig() {
        // Nothing goes over the network until subscribed, and then on the subscribing thread. That
        // thread must not be the main thread.
        return Observable.fromCallable(() -> gson.fromJson(networkModule.readConfig(context), Config.class));
    }

    public int getOpenCount() {
        return prefs.getInt("open_count", 0);
    }

    public void increaseOpenCount() {
        prefs.edit().putInt("open_count", getOpenCount() + 1).apply();
    }

    /** Counts the open on which the purchase screen was offered, so it is offered only once. */
    public void onPurchaseShown() {
        // Each call counts one more open.
        increaseOpenCount();
    }

    public boolean isRated() {
        return prefs.getBoolean("rated", false);
    }

    public void setRated(boolean rated) {
        prefs.edit().putBoolean("rated", rated).apply();
    }

    public FavoriteList getFavorites() {
        String json = prefs.getString("favorites", null);
        // Each call parses a new object, so changes need saveFavorites to last.
        return json != null ? gson.fromJson(json, FavoriteList.class) : new FavoriteList();
    }

    public void saveFavorites(FavoriteList favorites) {
        prefs.edit().putString("favorites", gson.toJson(favorites)).apply();
    }
}
