package unnamed;

import android.content.DialogInterface;

/**
 * Passes a dialog's positive button to its DialogCallback.
 */
public class PositiveClickListener implements DialogInterface.OnClickListener {
    public final DialogCallback callback;

    public PositiveClickListener(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored. The callback only gets the dialog.
        callback.onPositive(dialog);
    }
}
