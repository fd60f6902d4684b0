// Stand-in for the content SDK's page base (content.sdk.internal.core.module.base): a page that shows in an AndroidX
// fragment (made by getFragment) or in a platform fragment that the host sets; its layout is a layout id or a view.
package content.sdk.internal.core.module.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class AbsFragment {
    public Fragment supportFragment;
    public android.app.Fragment frameworkFragment;
    public View rootView;

    public abstract Object getLayoutId();

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onViewCreated(View rootView) {
    }

    public void loadContent() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onUserVisibleChanged(boolean visible) {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onDestroyView() {
    }

    public void onDetach() {
    }

    public void destroy() {
    }

    public boolean hasFragmentHost() {
        return supportFragment != null;
    }

    public Activity getHostActivity() {
        if (supportFragment != null) return supportFragment.getActivity();
        return frameworkFragment == null ? null : frameworkFragment.getActivity();
    }

    public Context getHostContext() {
        if (supportFragment != null) return supportFragment.getContext();
        return frameworkFragment == null ? null : frameworkFragment.getActivity();
    }

    public Bundle getArguments() {
        if (supportFragment != null) return supportFragment.getArguments();
        return frameworkFragment == null ? null : frameworkFragment.getArguments();
    }

    public View findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    /** The AndroidX fragments' manager for pages shown inside this one. */
    public FragmentManager getSupportFragmentManager() {
        return supportFragment == null ? null : supportFragment.getChildFragmentManager();
    }

    /** The page's view: its layout, inflated when it is an id. */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Object layout = getLayoutId();
        return layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
    }

    /** The AndroidX fragment that shows this page, made the first time it is asked for. */
    public Fragment getFragment() {
        if (supportFragment == null) {
            supportFragment = new Host(this);
        }
        return supportFragment;
    }

    /** Runs the page inside an AndroidX fragment. */
    public static class Host extends Fragment {
        public final AbsFragment page;

        public Host(AbsFragment page) {
            this.page = page;
        }

        /** The fragment manager's constructor, for a host it re-creates after a configuration change or a process
         * restart: the page itself isn't saved, so the host shows an empty row. */
        public Host() {
            this(new AbsFragment() {
                @Override
                public Object getLayoutId() {
                    return android.R.layout.simple_list_item_1;
                }
            });
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            page.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return page.createView(inflater, container);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            page.rootView = view;
            page.onViewCreated(view);
            page.loadContent();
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
        public void onHiddenChanged(boolean hidden) {
            page.onHiddenChanged(hidden);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            page.onDestroyView();
        }

        @Override
        public void onDetach() {
            super.onDetach();
            page.onDetach();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            page.destroy();
        }
    }
}
