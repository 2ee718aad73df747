package unnamed;

import android.content.DialogInterface;

/**
 * Passes a dialog's negative button to its DialogCallback.
 */
public class NegativeClickListener implements DialogInterface.OnClickListener {
    public final DialogCallback callback;

    public NegativeClickListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored. The callback only gets the dialog.
        callback.onNegative(dialog);
    }
}
