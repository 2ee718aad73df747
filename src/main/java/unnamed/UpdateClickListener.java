package unnamed;

import android.content.DialogInterface;

import com.hd.nicknamegenerator.ui.main.MainActivity;

/**
 * The update dialog's Update button: opens the app's store page.
 */
public class UpdateClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public UpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which and dialog are ignored, and the dialog isn't dismissed here.
        StorePage.open(activity);
    }
}
