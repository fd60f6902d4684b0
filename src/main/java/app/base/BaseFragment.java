package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.report.ReportPageHost;

/**
 * A content page with a presenter, shown in an AndroidX fragment that getFragment makes and that hands the page its
 * lifecycle. On create the page takes its arguments (initData) and makes its presenter (createRelatedWidget), attached
 * to the page while it lives when the page is a ReportPageHost; onResumeFragment runs each time the page resumes.
 */
public abstract class BaseFragment {
    public BasePresenter presenter;
    public Fragment fragment;
    public View rootView;

    public abstract Object getLayoutId();

    public abstract BasePresenter createRelatedWidget();

    public void initData(Bundle bundle) {
    }

    public void onViewCreated(View view) {
    }

    public void onStart() {
    }

    public void onResume() {
        onResumeFragment();
    }

    public void onResumeFragment() {
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    /** Whether the host may go back now (false while the page closes something of its own first). */
    public boolean canBackPress() {
        return true;
    }

    public boolean isFragmentReady() {
        return fragment != null && fragment.isAdded() && rootView != null;
    }

    public String getTagName() {
        return getClass().getSimpleName();
    }

    /** Whether the page shows in an AndroidX fragment (the pages it opens use the same kind). */
    public boolean isBackClicked() {
        return fragment != null;
    }

    public View findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public Activity getActivity() {
        return fragment == null ? null : fragment.getActivity();
    }

    public Context getContext() {
        return fragment == null ? null : fragment.getContext();
    }

    public Resources getResources() {
        return fragment.getResources();
    }

    public FragmentManager getFragmentManager() {
        return fragment == null ? null : fragment.getChildFragmentManager();
    }

    /** The AndroidX fragment that shows this page, made the first time it is asked for. */
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new Host(this);
        }
        return fragment;
    }

    /** Runs the page inside an AndroidX fragment. */
    public static class Host extends Fragment {
        public final BaseFragment page;

        public Host(BaseFragment page) {
            this.page = page;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page.initData(getArguments());
            page.presenter = page.createRelatedWidget();
            if (page.presenter != null && page instanceof ReportPageHost) {
                page.presenter.attach((ReportPageHost) page);
            }
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            Object layout = page.getLayoutId();
            return layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            page.rootView = view;
            page.onViewCreated(view);
        }

        @Override
        public void onStart() {
            super.onStart();
            page.onStart();
        }

        @Override
        public void onResume() {
            super.onResume();
            page.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
            page.onPause();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            page.onDestroyView();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (page.presenter != null) {
                page.presenter.detach();
            }
            page.onDestroy();
        }
    }
}
