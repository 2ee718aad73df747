package unnamed;

import android.content.DialogInterface;

/**
 * What a dialog's Yes and No buttons do; both do nothing unless overridden.
 */
public interface DialogCallback {
    /**
     * Defaults let a caller override only the button it needs.
     */
    default void onPositive(DialogInterface dialog) {
    }

    default void onNegative(DialogInterface dialog) {
    }
}
