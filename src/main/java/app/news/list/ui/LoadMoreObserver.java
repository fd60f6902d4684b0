/*
 * Handles each load-more result for the single news list. An empty or missing page marks the
 * refresh layout as having no more data. A non-empty page is expanded with placeholders by the
 * view model, appended to the adapter's data, and shown again with a trailing load-state footer.
 */
package app.news.list.ui;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.embed.codec.text.bytes.StringDecoder;
import app.log.core.Log2.LogFacade;
import app.log.fragment.LogTag;
import app.model.Result2;
import app.ui.databinding2.BaseRefreshBinding;

import app.kotlin.runtime.Intrinsics;

import androidx.lifecycle.Observer;

public final class LoadMoreObserver implements Observer {
    public final NewsSingleFragment host;

    public LoadMoreObserver(NewsSingleFragment newsSingleFragment) {
        this.host = newsSingleFragment;
    }

    @Override
    public final void onChanged(Object apiResult) {
        NewsSingleFragment newsSingleFragment = this.host;
        Result2 apiResult2 = (Result2) apiResult;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        Intrinsics.checkNotNullParameter(newsSingleFragment, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 120));
        // The value is read without checking success, so a failed result whose value is null is
        // treated like an exhausted feed and ends in NO_MORE.
        List list = (List) apiResult2.getValue();
        LogFacade.log(LogTag.instance, StringDecoder.decode(new byte[]{}, 127),
                StringDecoder.decode(new byte[]{}, 130), null, 4, null);
        if (list == null || list.isEmpty()) {
            ((BaseRefreshBinding) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((BaseRefreshBinding) newsSingleFragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        app.load.adapter.LoadMoreAdapter access$getMultiTypeViewModel = newsSingleFragment.getMultiTypeViewModel();
        // The false flag is the one difference from the refresh path, where RefreshObserver passes
        // true for the same call.
        List<Object> insertPlaceholders = ((NewsSingleViewModel) newsSingleFragment.getViewModel()).insertPlaceholders(false, list);
        Objects.requireNonNull(access$getMultiTypeViewModel);
        Intrinsics.checkNotNullParameter(insertPlaceholders, "list");
        // The footer goes only into the copy below, not into dataList. So a 5-item page with no
        // placeholders added on top of 10 kept items leaves dataList at 15 and the adapter showing
        // 16.
        access$getMultiTypeViewModel.dataList.addAll(insertPlaceholders);
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(access$getMultiTypeViewModel.dataList);
        arrayList.add(XSwipeRefreshLayout.LoadState.NORMAL);
        access$getMultiTypeViewModel.setItems(arrayList);
        access$getMultiTypeViewModel.notifyDataSetChanged();
    }
}
