package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.hd.nicknamegenerator.ui.main.MainActivity;

/**
 * Shows the page of the tab the user picked. Two listeners of the same activity are equal, so the
 * tab layout keeps only one.
 */
public class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public MainTabSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting the page already shown does nothing.
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public boolean equals(Object other) {
        // Equal by activity identity, so two listeners for one activity count as one.
        return other instanceof MainTabSelectedListener && ((MainTabSelectedListener) other).activity == activity;
    }

    @Override
    public int hashCode() {
        // Identity hash of the activity, consistent with equals.
        return System.identityHashCode(activity);
    }
}
