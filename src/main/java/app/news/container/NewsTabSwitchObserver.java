/*
 * Decides which news fragment to show inside the owning NewsFragment whenever a Result2 carrying
 * an AdSlot is emitted. On success with a non-null slot, the slot status and the owner's position
 * pick NewsTtFragment, NewsSingleFragment or NewsMultiFragment. A chosen fragment replaces the
 * previous detail fragment through releaseFragment and FragmentNavigator.switchFragment. When no
 * fragment is chosen, including on failure, the progress bar is shown instead.
 */
package app.news.container;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.kotlin.runtime.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.news.list.ui.NewsSingleFragment;
import net.sandroidsh.rxctseasy.zq.R;
import app.model.Result2;
import app.ad.slot.cache.DefaultPlacement;
import app.event.bridge.AdSlot;
import app.log.core.Log2.LogFacade;
import app.embed.codec.Base64Decrypt;
import app.news.feed.NewsTtFragment;
import app.news.multi.NewsMultiFragment;
import app.ui.databinding2.LoadingBaseBinding;
import app.crashreport.FragmentNavigator;

public final class NewsTabSwitchObserver implements Observer {

    public final NewsFragment owner;

    public NewsTabSwitchObserver(NewsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        NewsFragment sthis = this.owner;
        // The cast assumes every emitted value is a Result2; anything else throws
        // ClassCastException here.
        Result2 result = (Result2) it;
        NewsFragment.Companion companion = NewsFragment.Companion;
        Intrinsics.checkNotNullParameter(sthis, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 191));
        Intrinsics.checkNotNullExpressionValue(result, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 97));

        Fragment fragment = null;

        // A failed result skips every branch, so fragment stays null and the final else shows the
        // progress bar.
        if (result.isSuccess()) {
            AdSlot data = (AdSlot)result.getValue();
            AdSlot slot2 = data;
            // A successful result with no slot is only logged, so loading stays visible.
            if (slot2 == null) {
                LogFacade.log(DefaultPlacement.INSTANCE, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 67), Base64Decrypt.decodeAndDecrypt(new byte[]{}, 28), null, 4, null);
            } else if (slot2.getStatus() == 2) {
                // status 2 selects the NewsTtFragment
                NewsTtFragment.Companion factory = NewsTtFragment.Companion;
                int currentTysPosition = sthis.position;
                String tysCategory = sthis.source;
                Intrinsics.checkNotNullParameter(tysCategory, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 245));
                // The owner's position goes in as an int and its source as a string, so position 3
                // yields a bundle holding 3 and that source.
                Bundle bundle = new Bundle();
                bundle.putInt(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 136), currentTysPosition);
                bundle.putString(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 108), tysCategory);
                NewsTtFragment newsTtFragment = new NewsTtFragment();
                newsTtFragment.setArguments(bundle);
                fragment = newsTtFragment;
            } else {
                int i = sthis.position;
                int currentTysPosition2 = i;
                // For any status other than 2, position 1 picks NewsSingleFragment with a null
                // argument, while any other position, e.g. 0 or 2, builds a NewsMultiFragment with
                // the same position and source pair.
                if (currentTysPosition2 == 1) {
                    fragment = NewsSingleFragment.Companion.newInstance(null);
                } else {
                    NewsMultiFragment.Companion companion3 = NewsMultiFragment.Companion;
                    String str = sthis.source;
                    Intrinsics.checkNotNullParameter(str, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 200));
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt(Base64Decrypt.decodeAndDecrypt(new byte[]{}, 211), i);
                    bundle2.putString(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 0), str);
                    fragment = new NewsMultiFragment();
                    fragment.setArguments(bundle2);
                }
            }
        }

        Fragment fragment2 = fragment;

        if (fragment2 != null) {
            // The old detail fragment is released before the field is overwritten, so
            // detailFragment refers to the fragment being shown.
            sthis.releaseFragment();
            sthis.detailFragment = fragment2;
            LoadingBaseBinding binding = (LoadingBaseBinding)sthis.getBinding();

            // 8 is View.GONE and hides the loader; the else branch uses 0, View.VISIBLE.
            binding.progressBar.setVisibility(8);

            FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
            FragmentManager childFragmentManager2 = sthis.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager2, Base64Decrypt.decodeAndDecrypt(new byte[]{}, 19));
            fragmentNavigator.switchFragment(childFragmentManager2, fragment2, R.id.container_layout, "");
        } else {
            ((LoadingBaseBinding)sthis.getBinding()).progressBar.setVisibility(0);
        }
    }
}
