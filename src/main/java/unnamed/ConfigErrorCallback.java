package unnamed;

import com.blankj.utilcode.util.LogUtils;
import com.hd.nicknamegenerator.ui.splash.SplashActivity;

import io.reactivex.functions.Consumer;

/**
 * A failed config fetch leaves the stored config as it was; the app goes on with it.
 */
public class ConfigErrorCallback implements Consumer<Throwable> {
    public final SplashActivity activity;

    public ConfigErrorCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) {
        // Handling the error here keeps the stream from raising it as unhandled.
        LogUtils.w("Config fetch failed, keeping the stored config: " + error);
    }
}
