package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.hd.nicknamegenerator.ui.main.MainActivity;

/**
 * Keeps the selected tab in step with the page the user swiped to, and puts the keyboard away.
 */
public class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = activity.tabLayout.getTabAt(position);
        // Skipped when already selected, so a tab tap that moved the page does not select the tab
        // again.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
        KeyboardUtils.hideSoftInput(activity);
    }
}
