package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.hd.nicknamegenerator.ui.home.HomeFragment;

/**
 * Makes the typed text the base name of the generated nicknames and refreshes them.
 */
public class NicknameTextWatcher implements TextWatcher {
    public final HomeFragment fragment;

    public NicknameTextWatcher(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text typed before the adapter exists is not kept.
        if (fragment.nicknameAdapter != null) {
            fragment.nicknameAdapter.baseName = s.toString();
            // The whole list is redrawn, because every nickname is built from the base name.
            fragment.nicknameAdapter.notifyDataSetChanged();
        }
    }
}
