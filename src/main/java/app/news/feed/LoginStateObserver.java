/*
 * Handles a login-state Boolean for the owning NewsTtFragment. When the value passes the check, a
 * DPSdk news widget built from the NewsListViewModel's parameters is placed in container_layout
 * through FragmentNavigator. Otherwise it starts SDK initialisation with the fragment's context.
 */
package app.news.feed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Objects;

import app.kotlin.runtime.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.activity.dpsdk.DpSdkInitializer;
import app.ui.databinding2.LoadingStateBinding;
import net.sandroidsh.rxctseasy.zq.R;
import app.crashreport.FragmentNavigator;
import app.log.util.LogHelper;
import app.embed.codec.Base64Decrypt;

public final class LoginStateObserver implements Observer {
    public final NewsTtFragment owner;

    public LoginStateObserver(NewsTtFragment untfrgm) {
        this.owner = untfrgm;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsTtFragment it = this.owner;
        Boolean isLogin = (Boolean)obj;
        NewsTtFragment.Companion companion = NewsTtFragment.Companion;
        Intrinsics.checkNotNullParameter(it, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 223));
        // When the check fails, nothing is shown and the else branch only calls
        // DpSdkInitializer.init.
        if (LogHelper.checkedBoolean(new byte[]{}, 181, isLogin)) {
            LoadingStateBinding binding = (LoadingStateBinding)it.getBinding();

            // 8 is View.GONE, hiding the loader before the widget fragment is added.
            binding.progressBar.setVisibility(8);

            NewsListViewModel tues = (NewsListViewModel)it.getViewModel();
            int currentPosition = it.position;
            // A missing view model stops here with NullPointerException before any widget is
            // created.
            Objects.requireNonNull(tues);
            IDPWidget widget;
            // Position 1 gets the single-tab news widget; any other position, e.g. 0 or 4, gets
            // the multi-tab one, both from the same createNewsParams.
            if (currentPosition == 1) {
                widget = DPSdk.factory().createNewsOneTab(tues.createNewsParams());
                Intrinsics.checkNotNullExpressionValue(widget, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 133));
            } else {
                widget = DPSdk.factory().createNewsTabs(tues.createNewsParams());
                Intrinsics.checkNotNullExpressionValue(widget, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 115));
            }

            Fragment fragment = widget.getFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 45));

            FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
            FragmentManager childFragmentManager = it.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 176));
            // The widget's own fragment is nested under the owner's child fragment manager in
            // container_layout with an empty tag.
            fragmentNavigator.switchFragment(childFragmentManager, fragment, R.id.container_layout, "");
        } else {
            DpSdkInitializer dpSdkInitializer = DpSdkInitializer.INSTANCE;
            Context requireContext = it.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 7));
            DpSdkInitializer.init(requireContext);
        }
    }
}
