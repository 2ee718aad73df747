package unnamed;

import android.app.Application;

/**
 * Base of the app's Application; MyApplication does the start-up work in onCreate.
 */
public abstract class BaseApplication extends Application {
}
