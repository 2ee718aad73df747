package unnamed;

import com.hd.nicknamegenerator.MyApplication;

/**
 * Provides the application as the context of the app's singletons.
 */
public class AppModule {
    /**
     * The one context every provider of the component hands out.
     */
    public final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }
}
