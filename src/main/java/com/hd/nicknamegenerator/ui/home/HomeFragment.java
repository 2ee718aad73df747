/*
 * Runs the nickname screen. It takes the data manager from the application's Dagger component,
 * attaches a text watcher to the input field, and fills two spinners with prefix and suffix
 * choices. It then creates the nickname list adapter, using the first entry of each spinner.
 * Choosing a spinner item writes straight into the adapter's prefix or suffix and redraws the
 * list. A GET_CONFIG_SUCCESS event rebuilds both spinners and resets the adapter to their first
 * entries. refreshSpinners must run before the adapter is built, and the adapter must exist before
 * any selection or event arrives, because each handler dereferences nicknameAdapter.
 */
package com.hd.nicknamegenerator.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.hd.nicknamegenerator.MyApplication;
import com.hd.nicknamegenerator.R;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.greenrobot.eventbus.Subscribe;

import unnamed.BaseFragment;
import unnamed.BillingManager;
import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.MessageEvent;
import unnamed.NicknameTextWatcher;
import unnamed.SpecialStringAdapter;
import unnamed.SpecialStringDefaults;

public class HomeFragment extends BaseFragment {
    /**
     * Source of the configuration lists that extend the spinner choices; assigned in initView.
     */
    public DataManager config;

    @BindView(R.id.editText)
    public EditText editText;
    @BindView(R.id.rclv)
    public RecyclerView rclv;
    @BindView(R.id.spnFirst)
    public NiceSpinner spnFirst;
    @BindView(R.id.spnLast)
    public NiceSpinner spnLast;

    /**
     * Shared by initView, both selection listeners and onMessageEvent, which change its public
     * prefix and suffix fields directly instead of rebuilding it.
     */
    public NicknameAdapter nicknameAdapter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        DaggerAppComponent appComponent = (DaggerAppComponent) MyApplication.instance.appComponent;
        config = appComponent.dataManagerProvider.get();
        BillingManager purchaseHelper = appComponent.billingManagerProvider.get();

        editText.addTextChangedListener(new NicknameTextWatcher(this));
        // Must come before the adapter is created, because spinner items exist only after
        // refreshSpinners has set their adapters.
        refreshSpinners();
        // Starts with an empty list. The initial prefix and suffix are item 0 of each spinner,
        // which is the first default entry whenever the default lists are non-empty.
        this.nicknameAdapter = new NicknameAdapter(getActivity(), new ArrayList<>(), config, (String) spnFirst.getItemAtPosition(0), (String) spnLast.getItemAtPosition(0));
        rclv.setAdapter(nicknameAdapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void refreshSpinners() {
        // Either list may be null, for example when the configuration carries none, so both are
        // checked before use.
        List<String> specialStringFirst = config.getConfig().getSpecialStringFirst();
        List<String> specialStringEnd = config.getConfig().getSpecialStringEnd();

        // Copying the defaults into a new list keeps addAll from changing the shared default list.
        // Defaults come first and configuration entries follow, so defaults [a, b] plus config [c]
        // give [a, b, c].
        List<String> firstSpinner = new ArrayList<>(SpecialStringDefaults.FIRST);
        if (specialStringFirst != null)
            firstSpinner.addAll(specialStringFirst);
        List<String> lastSpinner = new ArrayList<>(SpecialStringDefaults.END);
        if (specialStringEnd != null)
            lastSpinner.addAll(specialStringEnd);

        SpecialStringAdapter adapterFirst = new SpecialStringAdapter(getActivity(), R.layout.item_special_string, firstSpinner);
        SpecialStringAdapter adapterLast = new SpecialStringAdapter(getActivity(), R.layout.item_special_string, lastSpinner);

        // Setting fresh adapters replaces any earlier choices, which is what lets onMessageEvent
        // call this again after new configuration arrives.
        spnFirst.setAdapter(adapterFirst);
        spnLast.setAdapter(adapterLast);

        // One listener instance serves both spinners.
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the spinner still handle the touch and open its list after
                // the keyboard is hidden.
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        };

        spnFirst.setOnTouchListener(touchListener);
        spnLast.setOnTouchListener(touchListener);

        spnFirst.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // The cast holds because both spinner lists are List<String>.
                nicknameAdapter.prefix = (String) parent.getItemAtPosition(position);
                // refresh the generated nicknames
                nicknameAdapter.notifyDataSetChanged();
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
        spnLast.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                nicknameAdapter.suffix = (String) parent.getItemAtPosition(position);
                // refresh the generated nicknames
                nicknameAdapter.notifyDataSetChanged();
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
    }

    /**
     * The fragment takes no arguments, so the bundle stays empty.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * EventBus calls this for each posted MessageEvent while the fragment is registered. Messages
     * other than GET_CONFIG_SUCCESS are ignored.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.message.equals("GET_CONFIG_SUCCESS")) {
            refreshSpinners();
            // The rebuilt spinners show their first entries, so the nicknames take those too.
            nicknameAdapter.prefix = (String) spnFirst.getItemAtPosition(0);
            nicknameAdapter.suffix = (String) spnLast.getItemAtPosition(0);
            nicknameAdapter.notifyDataSetChanged();
        }
    }
}
