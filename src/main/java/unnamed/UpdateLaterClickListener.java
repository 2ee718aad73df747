package unnamed;

import android.content.DialogInterface;

import com.hd.nicknamegenerator.ui.main.MainActivity;

/**
 * The update dialog's Later button: closes the dialog.
 */
public class UpdateLaterClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public UpdateLaterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This only dismisses; nothing is recorded, unlike the rating's setRated.
        dialog.dismiss();
    }
}
