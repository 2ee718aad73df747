/*
 * Rx consumer run with the splash screen's config result. It stores the Config on the activity's
 * config holder, then posts a GET_CONFIG_SUCCESS MessageEvent on the default EventBus.
 */
package unnamed;

import com.hd.nicknamegenerator.MyApplication;
import com.hd.nicknamegenerator.data.network.response.Config;
import com.hd.nicknamegenerator.ui.splash.SplashActivity;

import java.util.Objects;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class ConfigSuccessCallback implements Consumer<Object> {
    public final SplashActivity activity;

    public ConfigSuccessCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        // A result that is not a Config throws ClassCastException before anything is stored.
        Config config = (Config) result;
        activity.config.setConfig(config);
        Objects.requireNonNull(activity);
        // If MyApplication.instance is null, this throws after the config is stored but before the
        // event is posted.
        Objects.requireNonNull(MyApplication.instance);
        EventBus.getDefault().post(new MessageEvent("GET_CONFIG_SUCCESS", null));
    }
}
