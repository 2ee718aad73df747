package unnamed;

import com.hd.nicknamegenerator.MyApplication;
import com.hd.nicknamegenerator.data.network.response.Config;
import com.hd.nicknamegenerator.ui.splash.SplashActivity;

import java.util.Objects;

public class ConfigSuccessCallback implements Callback2 {
    public final SplashActivity activity;

    public ConfigSuccessCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        Config config = (Config) result;
        activity.configStore.setConfig(config);
        Objects.requireNonNull(activity);
        Objects.requireNonNull(MyApplication.instance);
        EventDispatcher.getDefault().post(new AppEvent("GET_CONFIG_SUCCESS", null));
    }
}
