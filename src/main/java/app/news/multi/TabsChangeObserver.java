/*
 * Applies the tab-list result for the tabbed news screen. The progress bar is hidden first. A
 * non-empty success attaches the pager adapter if needed and stores the list as its items. Each
 * tab then gets a custom text view labelled with the matching item's key, using the 18 scale and
 * the tab color list. An empty success or a failure keeps tabs already loaded and shows the empty
 * view only when the adapter has no items; a failure also shows a short toast.
 */
package app.news.multi;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.embed.codec.text.bytes.StringDecoder;
import app.event.bridge.NameValuePair;
import app.model.Result2;
import net.sandroidsh.rxctseasy.zq.R;
import app.ui.databinding2.TabPagerBinding;
import app.ui.activity.dpsdk.SdkBootstrap;
import com.tz.gg.kits.textscale.TextScaleTextView;

import app.kotlin.runtime.Intrinsics;

import androidx.lifecycle.Observer;

public final class TabsChangeObserver implements Observer {
    public final NewsMultiFragment host;

    public TabsChangeObserver(NewsMultiFragment newsMultiFragment) {
        this.host = newsMultiFragment;
    }

    @Override
    public final void onChanged(Object apiResult) {
        NewsMultiFragment newsMultiFragment = this.host;
        Result2 apiResult2 = (Result2) apiResult;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(newsMultiFragment, StringDecoder.decode(new byte[]{}, 95));
        Intrinsics.checkNotNullExpressionValue(apiResult2, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 37));
        ((TabPagerBinding) newsMultiFragment.getBinding()).progressBar.setVisibility(View.GONE);
        if (apiResult2.isSuccess()) {
            List list = (List) apiResult2.getValue();
            boolean z = true;
            if (!(list == null || list.isEmpty())) {
                // The adapter is attached once; later results reuse it.
                if (((TabPagerBinding) newsMultiFragment.getBinding()).viewPager.getAdapter() == null) {
                    ((TabPagerBinding) newsMultiFragment.getBinding()).viewPager.setAdapter(newsMultiFragment.getAdapter());
                }
                NewsMultiFragment.NewsPagerAdapter adapter = newsMultiFragment.getAdapter();
                // Items are replaced wholesale and notifyDataSetChanged runs before the tabs are
                // read, so the loop below labels tabs from the new items.
                adapter.items = list;
                adapter.notifyDataSetChanged();
                // Walks indices 0 to tabCount - 1 and labels each tab from the adapter item at the
                // same index; a null tab or a null item list leaves that tab untouched.
                int tabCount = ((TabPagerBinding) newsMultiFragment.getBinding()).tabLayout.getTabCount();
                if (tabCount > 0) {
                    int i = 0;
                    while (true) {
                        int i2 = i + 1;
                        TabLayout.Tab tab = ((TabPagerBinding) newsMultiFragment.getBinding()).tabLayout.getTabAt(i);
                        if (tab != null) {
                            List<NameValuePair> list2 = newsMultiFragment.getAdapter().items;
                            NameValuePair nameValuePair = list2 == null ? null : list2.get(i);
                            if (nameValuePair != null) {
                                tab.setText(nameValuePair.getKey());
                                SdkBootstrap sdkBootstrap = SdkBootstrap.INSTANCE;
                                Context requireContext = newsMultiFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(new byte[]{}, 4));
                                Intrinsics.checkNotNullParameter(requireContext, StringDecoder.decode(new byte[]{}, 203));
                                Intrinsics.checkNotNullParameter(nameValuePair, StringDecoder.decode(new byte[]{}, 253));
                                // The custom view replaces the tab's default view and carries its
                                // own text, scale and color, alongside the label set on the tab
                                // above.
                                TextScaleTextView tabTextView = new TextScaleTextView(requireContext);
                                tabTextView.setText(nameValuePair.getKey());
                                // 18sp title, multiplied by the scaler's shared factor
                                tabTextView.getScaler().setFontScale(18.0f);
                                tabTextView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.news_color_tab));
                                tab.setCustomView(tabTextView);
                            }
                        }
                        // The loop exits by returning, so nothing runs after the last tab is
                        // labelled.
                        if (i2 < tabCount) {
                            i = i2;
                        } else {
                            return;
                        }
                    }
                }
            } else {
                // Success with no tabs: existing tabs stay, and the empty view appears only when
                // the adapter holds none.
                List<NameValuePair> list3 = newsMultiFragment.getAdapter().items;
                if (list3 == null || list3.isEmpty()) {
                    z = false;
                }
                if (!z) {
                    ((TabPagerBinding) newsMultiFragment.getBinding()).contentBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            List<NameValuePair> list4 = newsMultiFragment.getAdapter().items;
            if (!(list4 != null && !list4.isEmpty())) {
                ((TabPagerBinding) newsMultiFragment.getBinding()).contentBinding.emptyView.setVisibility(View.VISIBLE);
            }
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(newsMultiFragment.requireContext(), o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 158), 0).show();
        }
    }
}
