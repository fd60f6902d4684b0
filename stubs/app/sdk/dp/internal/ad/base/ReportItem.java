// Stand-in for ByteDance's content SDK: the base of its pages. A page shows in an AndroidX fragment or in a platform
// fragment; the host fragment inflates the page's layout (a layout id or a view) and hands the page its lifecycle.
package app.sdk.dp.internal.ad.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class ReportItem {
    public Fragment supportFragment;
    public android.app.Fragment appFragment;
    /** The page's root view while it is shown. */
    public View commentView;

    public abstract Object getLayoutResource();

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onViewCreated(View view) {
    }

    public void loadContent() {
    }

    public void onDestroyView() {
    }

    /** Makes the fragment that shows this page: an AndroidX one, or a platform one. */
    public void createHost(boolean inSupportFragment) {
        if (inSupportFragment) {
            supportFragment = new SupportHost(this);
        } else {
            appFragment = new AppHost(this);
        }
    }

    /** Whether the page shows in an AndroidX fragment; pages it opens then show in one too. */
    public boolean hasAd() {
        return supportFragment != null;
    }

    public Bundle getArguments() {
        if (supportFragment != null) return supportFragment.getArguments();
        return appFragment == null ? null : appFragment.getArguments();
    }

    public Activity getActivity() {
        if (supportFragment != null) return supportFragment.getActivity();
        return appFragment == null ? null : appFragment.getActivity();
    }

    public Context getContext() {
        return getActivity();
    }

    public Resources getResources() {
        return getActivity().getResources();
    }

    public View findViewById(int id) {
        return commentView == null ? null : commentView.findViewById(id);
    }

    /** The platform fragments' manager for pages shown inside this one. */
    public android.app.FragmentManager getFragmentManagerCompat() {
        return appFragment == null ? null : appFragment.getChildFragmentManager();
    }

    /** The AndroidX fragments' manager for pages shown inside this one. */
    public FragmentManager getSupportFragmentManager() {
        return supportFragment == null ? null : supportFragment.getChildFragmentManager();
    }

    static View createView(ReportItem page, LayoutInflater inflater, ViewGroup container) {
        Object layout = page.getLayoutResource();
        page.commentView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        return page.commentView;
    }

    public static class SupportHost extends Fragment {
        public final ReportItem page;

        public SupportHost(ReportItem page) {
            this.page = page;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return createView(page, inflater, container);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            page.onViewCreated(view);
            page.loadContent();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            page.onDestroyView();
        }
    }

    public static class AppHost extends android.app.Fragment {
        public final ReportItem page;

        public AppHost(ReportItem page) {
            this.page = page;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return createView(page, inflater, container);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            page.onViewCreated(view);
            page.loadContent();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            page.onDestroyView();
        }
    }
}
