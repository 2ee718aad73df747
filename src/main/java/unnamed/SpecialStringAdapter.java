package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The prefixes or suffixes a spinner offers, one text row each.
 */
public class SpecialStringAdapter extends ArrayAdapter<String> {
    /**
     * ArrayAdapter with no field id needs layoutRes to be a layout whose root is a TextView.
     */
    public SpecialStringAdapter(Context context, int layoutRes, List<String> strings) {
        super(context, layoutRes, strings);
    }
}
