/*
 * Applies a full refresh result to the single news list. On a non-empty success, the list is
 * copied and its first type-1 item is moved to the front. Presenters cached on old rows are then
 * closed, and the adapter's data is replaced by the placeholder-expanded list plus a load-state
 * footer. An empty or failed result leaves existing rows and reveals the toolbar root layout only
 * over an empty adapter. The presenter is always told whether the request succeeded.
 */
package app.news.list.ui;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.embed.codec.text.bytes.StringDecoder;
import app.log.core.Log2.LogFacade;
import app.log.fragment.LogTag;
import app.event.bridge.LifecycleListener;
import app.event.bridge.MediaItem2;
import app.ui.host.Presenter;
import app.model.Result2;
import app.news.cache.CacheKey;
import app.ui.databinding2.BaseRefreshBinding;

import app.kotlin.runtime.Intrinsics;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer {
    public final NewsSingleFragment host;

    public RefreshObserver(NewsSingleFragment newsSingleFragment) {
        this.host = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object apiResult) {
        NewsSingleFragment newsSingleFragment = this.host;
        Result2 apiResult2 = (Result2) apiResult;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter(newsSingleFragment, StringDecoder.decode(new byte[]{}, 204));
        Intrinsics.checkNotNullExpressionValue(apiResult2, StringDecoder.decode(new byte[]{}, 124));
        ((BaseRefreshBinding) newsSingleFragment.getBinding()).refreshLayout.setRefreshing(false);
        if (apiResult2.isSuccess()) {
            List list = (List) apiResult2.getValue();
            if (!(list == null || list.isEmpty())) {
                Objects.requireNonNull((NewsSingleViewModel) newsSingleFragment.getViewModel());
                Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, 173));
                // toMutableList makes a new list, so the reordering below changes this copy and
                // not the list held by the result; arrayList2 is the same object under another
                // type.
                List newsList = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list);
                ArrayList arrayList2 = (ArrayList) newsList;
                int size = arrayList2.size() - 1;
                int i4;
                MediaItem2 locationMediaItem;
                // Find the first item of type 1
                search:
                {
                    // Linear scan from index 0 that stops at the first item whose type is 1; with
                    // no match it falls through to null and index 0.
                    if (size >= 0) {
                        int i2 = 0;
                        while (true) {
                            int i3 = i2 + 1;
                            MediaItem2 mediaItem2 = (MediaItem2) arrayList2.get(i2);
                            if (mediaItem2.getType() == 1) {
                                locationMediaItem = mediaItem2;
                                i4 = i2;
                                break search;
                            } else if (i3 > size) {
                                break;
                            } else {
                                i2 = i3;
                            }
                        }
                    }
                    locationMediaItem = null;
                    i4 = 0;
                }
                // Move it to the front of the list
                if (locationMediaItem != null && i4 > 0) {
                    arrayList2.set(i4, arrayList2.get(0));
                    arrayList2.set(0, locationMediaItem);
                }
                LogFacade.log(LogTag.instance, StringDecoder.decode(new byte[]{}, 143),
                        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 127), null, 4, null);
                // The adapter is attached on the first successful non-empty refresh only.
                if (((BaseRefreshBinding) newsSingleFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((BaseRefreshBinding) newsSingleFragment.getBinding()).recyclerView.setAdapter(newsSingleFragment.getMultiTypeViewModel());
                }
                // Presenters cached on outgoing rows are closed before dataList is cleared below,
                // since those rows are dropped afterwards.
                for (Object next : newsSingleFragment.getMultiTypeViewModel().dataList) {
                    if (next instanceof CacheKey) {
                        Presenter presenter = ((CacheKey) next).getCachedValue();
                        if (presenter != null) {
                            presenter.close();
                        }
                    }
                }
                app.load.adapter.LoadMoreAdapter access$getMultiTypeViewModel = newsSingleFragment.getMultiTypeViewModel();
                List<Object> insertPlaceholders = ((NewsSingleViewModel) newsSingleFragment.getViewModel()).insertPlaceholders(true, newsList);
                Objects.requireNonNull(access$getMultiTypeViewModel);
                Intrinsics.checkNotNullParameter(insertPlaceholders, "list");
                // Clearing before addAll makes a refresh replace the list, whereas
                // LoadMoreObserver appends.
                access$getMultiTypeViewModel.dataList.clear();
                access$getMultiTypeViewModel.dataList.addAll(insertPlaceholders);
                ArrayList arrayList3 = new ArrayList();
                arrayList3.addAll(access$getMultiTypeViewModel.dataList);
                arrayList3.add(XSwipeRefreshLayout.LoadState.NORMAL);
                access$getMultiTypeViewModel.setItems(arrayList3);
                access$getMultiTypeViewModel.notifyDataSetChanged();
                // The adapter's parent loader, when one is set, is also put back to NORMAL.
                app.load.contract.LoadParent loadParent = access$getMultiTypeViewModel.parentLoad;
                if (loadParent != null) {
                    loadParent.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
                }
            } else if (newsSingleFragment.getMultiTypeViewModel().dataList.isEmpty()) {
                ((BaseRefreshBinding) newsSingleFragment.getBinding()).toolbarBinding.rootLayout.setVisibility(View.VISIBLE);
            }
        } else {
            LogFacade.log(LogTag.instance, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 213),
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 209) + apiResult2.getCode()
                    + o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 214) + apiResult2.getMessage(),
                    null, 4, null);
            // Rows from an earlier load stay visible; the root layout appears only over an empty
            // adapter.
            if (newsSingleFragment.getMultiTypeViewModel().dataList.isEmpty()) {
                ((BaseRefreshBinding) newsSingleFragment.getBinding()).toolbarBinding.rootLayout.setVisibility(View.VISIBLE);
            }
        }
        // Reached on every path, so a successful but empty result still reports true.
        LifecycleListener lifecycleListener = newsSingleFragment.getNewsSingleViewModel().getPresenter();
        if (lifecycleListener != null) {
            lifecycleListener.onFocusChanged(apiResult2.isSuccess());
        }
    }
}
