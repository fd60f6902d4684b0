package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.report.ReportPageHost;
import content.sdk.internal.core.module.base.AbsFragment;

/**
 * A content page with a presenter, shown in an AndroidX fragment that getFragment makes and that hands the page its
 * lifecycle (the content SDK's page base, AbsFragment). On create the page takes its arguments (initData) and makes its
 * presenter (createRelatedWidget), attached to the page while it lives when the page is a ReportPageHost;
 * onResumeFragment runs each time the page resumes.
 */
public abstract class BaseFragment extends AbsFragment {
    public BasePresenter presenter;

    public abstract BasePresenter createRelatedWidget();

    public void initData(Bundle bundle) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initData(getArguments());
        presenter = createRelatedWidget();
        if (presenter != null && this instanceof ReportPageHost) {
            presenter.attach((ReportPageHost) this);
        }
    }

    @Override
    public void onResume() {
        onResumeFragment();
    }

    public void onResumeFragment() {
    }

    public void onDestroy() {
    }

    @Override
    public void destroy() {
        if (presenter != null) {
            presenter.detach();
        }
        onDestroy();
    }

    /** Whether the host may go back now (false while the page closes something of its own first). */
    public boolean canBackPress() {
        return true;
    }

    public boolean isFragmentReady() {
        return supportFragment != null && supportFragment.isAdded() && rootView != null;
    }

    public String getTagName() {
        return getClass().getSimpleName();
    }

    /** Whether the page shows in an AndroidX fragment (the pages it opens use the same kind). */
    public boolean isBackClicked() {
        return hasFragmentHost();
    }

    public Activity getActivity() {
        return getHostActivity();
    }

    public Context getContext() {
        return getHostContext();
    }

    public Resources getResources() {
        return supportFragment.getResources();
    }

    public FragmentManager getFragmentManager() {
        return getSupportFragmentManager();
    }
}
