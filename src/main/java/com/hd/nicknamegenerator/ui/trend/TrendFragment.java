/*
 * Hosts the trend list: initView gets the DataManager from the application component and fills the
 * RecyclerView with the config's popular trends. A "GET_CONFIG_SUCCESS" message rebuilds the
 * adapter, so a config that arrives later still gets shown.
 */
package com.hd.nicknamegenerator.ui.trend;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hd.nicknamegenerator.MyApplication;
import com.hd.nicknamegenerator.R;
import com.hd.nicknamegenerator.data.network.response.Trend;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import unnamed.BaseFragment;
import unnamed.BillingManager;
import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.MessageEvent;

public class TrendFragment extends BaseFragment {

    public DataManager dataManager;
    @BindView(R.id.rclv)
    public RecyclerView rclv;
    @BindView(R.id.layoutNativeAds)
    public LinearLayout layoutNativeAds;

    public static TrendFragment newInstance() {
        Bundle args = new Bundle();

        TrendFragment fragment = new TrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trend;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        MyApplication mApplication = MyApplication.instance;
        DaggerAppComponent mAppComponent = (DaggerAppComponent) mApplication.appComponent;
        dataManager = mAppComponent.dataManagerProvider.get();
        BillingManager billingManager = mAppComponent.billingManagerProvider.get();

        setupAdapter();
    }

    /**
     * Each call installs a new adapter, so the row selection held in the old adapter is lost.
     * dataManager must already be set, which initView does before its first call.
     */
    public final void setupAdapter() {
        List<Trend> listPopularTrend = dataManager.getConfig().getListPopularTrend();
        TrendAdapter adapter = new TrendAdapter(getActivity(), listPopularTrend,dataManager);

        rclv.setAdapter(adapter);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Only this exact message string triggers a rebuild; every other message is ignored.
        if (event.message.equals("GET_CONFIG_SUCCESS")) {
            setupAdapter();
        }
    }


}
