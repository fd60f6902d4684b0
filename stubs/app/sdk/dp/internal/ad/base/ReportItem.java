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

import content.sdk.internal.core.module.base.AbsFragment;

/** The content SDK's page base (AbsFragment) under the names this SDK's pages use. */
public abstract class ReportItem extends AbsFragment {
    public android.app.Fragment appFragment;
    /** The page's root view while it is shown. */
    public View commentView;

    public abstract Object getLayoutResource();

    @Override
    public Object getLayoutId() {
        return getLayoutResource();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        commentView = super.createView(inflater, container);
        return commentView;
    }

    /** Makes the fragment that shows this page: an AndroidX one, or a platform one. */
    public void createHost(boolean inSupportFragment) {
        if (inSupportFragment) {
            supportFragment = new Host(this);
        } else {
            appFragment = frameworkFragment = new AppHost(this);
        }
    }

    /** Whether the page shows in an AndroidX fragment; pages it opens then show in one too. */
    public boolean hasAd() {
        return hasFragmentHost();
    }

    public Activity getActivity() {
        return getHostActivity();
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
            return page.createView(inflater, container);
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
