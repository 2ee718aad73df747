package unnamed;

import com.hd.nicknamegenerator.ui.main.MainActivity;
import com.hsalf.smilerating.SmileRating;

/**
 * Handles the rating in the exit dialog: it is remembered, so later exit dialogs don't ask again,
 * and a good rating opens the app's store page to be posted there.
 */
public class SmileySelectionListener implements SmileRating.OnSmileySelectionListener {
    public final MainActivity activity;

    public SmileySelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSmileySelected(int smiley, boolean reselected) {
        // This is set before the GOOD check, so a low rating also counts as rated and isn't asked
        // for again.
        activity.config.setRated(true);
        // GOOD itself is included; any lower rating stays in the app.
        if (smiley >= SmileRating.GOOD) {
            StorePage.open(activity);
        }
    }
}
