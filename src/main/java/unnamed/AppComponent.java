package unnamed;

import com.hd.nicknamegenerator.MyApplication;

/**
 * The app's dependency component; DaggerAppComponent builds it.
 */
public interface AppComponent {
    /**
     * Sets the application's purchaseManager and configProvider fields.
     */
    void inject(MyApplication application);
}
