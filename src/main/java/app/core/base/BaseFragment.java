package app.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.report.ReportPageHost;
import app.ui.base.LiveCardPresenter;
import app.util2.AppContextHolder;

/**
 * A content page: initData, then its presenter (attached to the page while it lives), its layout (a layout id or a
 * view) and initView; onUserVisible / onUserInvisible as the page shows and hides.
 */
public abstract class BaseFragment extends Fragment {
    public LiveCardPresenter mPresenter;
    public String mPageSource;
    public View mRootView;

    public abstract Object getLayout();

    public abstract void initView(View view);

    public abstract void initData(Bundle bundle);

    public LiveCardPresenter createPresenter() {
        return null;
    }

    public void destroy() {
    }

    public void onUserVisible() {
    }

    public void onUserInvisible() {
    }

    public void onViewDestroyed() {
    }

    public void refresh() {
    }

    public void scrollToTop() {
    }

    public void pausePlay() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getArguments());
        mPresenter = createPresenter();
        if (mPresenter != null && this instanceof ReportPageHost) {
            mPresenter.attach((ReportPageHost) this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object layout = getLayout();
        mRootView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        initView(mRootView);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        onUserVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        onUserInvisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detach();
        }
        destroy();
    }

    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    public Context getPageContext() {
        Context context = getContext();
        return context != null ? context : AppContextHolder.appContext;
    }

    public Resources getPageResources() {
        return getPageContext().getResources();
    }

    public Activity getPageActivity() {
        return getActivity();
    }

    /** The page this one is embedded in, or null. */
    public Fragment getHostFragment() {
        return getParentFragment();
    }
}
