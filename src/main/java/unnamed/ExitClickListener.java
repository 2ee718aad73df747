package unnamed;

import android.content.DialogInterface;

import com.hd.nicknamegenerator.ui.main.MainActivity;

/**
 * The exit dialog's Exit button: leaves the app.
 */
public class ExitClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissed first so the dialog's window does not outlive the finished activity.
        dialog.dismiss();
        activity.finish();
    }
}
