package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Holds a toast made from a text.
 */
public final class ToastWrapper {
    public final Toast toast;

    private ToastWrapper(Toast toast) {
        this.toast = toast;
    }

    public static ToastWrapper makeText(Context context, String text, int duration) {
        return new ToastWrapper(Toast.makeText(context, text, duration));
    }
}
