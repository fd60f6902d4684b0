/*
 * Shows a pull-to-refresh news list for one item passed in through the fragment arguments.
 * newInstance stores the item in a Bundle, and initData reads it back, turns on the refresh
 * spinner and asks NewsSingleViewModel to load the first page for the item's value. initView
 * styles the refresh layout and list, then hands refresh, load-more and click events to small
 * listener classes that hold this fragment. The refresh and load-more results reach
 * RefreshObserver and LoadMoreObserver. refreshData repeats the first-page load on demand.
 */
package app.news.list.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ad.slot.cache.AdRequester
import ooOoo.oooOo000.ooOo0oOO.base.ApiViewModel
import androidx.databinding.ViewDataBinding
import ooOoo.oooOo000.ooOo0oOO.base.binding.BaseBindingFragment
import app.codec.StringCodec
import app.embed.codec.StringDecoder
import app.event.bridge.MediaItem2
import app.event.bridge.NameValuePair
import app.load.adapter.LoadMoreAdapter
import app.news.ad.adapter.NewsAdDelegate
import app.news.ad.adapter.NewsAdapter
import app.news.ad.adapter.NewsContainerAdapter
import app.news.ad.adapter.NewsImageAdapter
import app.news.ad.adapter.NewsImageAdapter2
import app.news.ad.adapter.NewsVideoAdapter
import app.news.cache.CacheKey
import app.news.multi.NewsMultiViewModel
import app.news.multi.NewsMultiViewModelFactory
import net.sandroidsh.rxctseasy.zq.R
import app.ui.activity.dpsdk.DialogStateObserver
import app.ui.activity.dpsdk.ItemClickDispatcher
import app.ui.databinding2.BaseRefreshBinding
import net.sandroidsh.rxctseasy.zq.R as BaseR

class NewsSingleFragment : BaseBindingFragment<ViewDataBinding, ApiViewModel>() {
  var newsItem: NameValuePair? = null

  /**
   * An activity-scoped NewsMultiViewModel, so fragments in the same activity share one instance;
   * it is built lazily so requireActivity runs only after attach.
   */
  val multiTypeViewModelLazy = lazy {
    ViewModelProvider(requireActivity(), NewsMultiViewModelFactory())[NewsMultiViewModel::class.java]
  }

  /**
   * Builds a LoadMoreAdapter in which MediaItem2 rows go to one of five delegates chosen by the
   * DialogStateObserver linker, and CacheKey rows go to NewsContainerAdapter. The first read also
   * creates the activity model, because newsId and presenter come from it.
   */
  val newsSingleViewModelLazy = lazy {
    LoadMoreAdapter().apply {
      val newsId = newsSingleViewModel.newsId
      register(MediaItem2::class).to(
        NewsAdapter(newsId),
        NewsImageAdapter(newsId),
        NewsImageAdapter2(newsId),
        NewsVideoAdapter(newsId),
        NewsAdDelegate(newsId)
      ).withKotlinClassLinker(DialogStateObserver)
      val activity = requireActivity()
      val x = ItemClickDispatcher(newsSingleViewModel.presenter, activity)
      register(CacheKey::class,
        NewsContainerAdapter(activity, x))
    }
  }

  val multiTypeViewModel: LoadMoreAdapter get() = newsSingleViewModelLazy.value
  val newsSingleViewModel: NewsMultiViewModel get() = multiTypeViewModelLazy.value

  /**
   * The casts to NewsSingleViewModel elsewhere depend on this factory producing that type.
   */
  override fun createViewModel(): ApiViewModel = ViewModelProvider(this, NewsSingleViewModelFactory())[NewsSingleViewModel::class.java]

  override fun getLayoutId() = R.layout.news_fragment_news_single

  override fun initData() {
    // newInstance adds the item only when it is non-null, so newsItem can stay null and loadNews
    // then gets a null value.
    newsItem = arguments?.getParcelable(StringDecoder.decodeAndDecrypt(byteArrayOf(), 1))
    (binding as BaseRefreshBinding).refreshLayout.isRefreshing = true
    ((viewModel as NewsSingleViewModel)).loadNews(true,newsItem?.value)
    // A cached ad is requested only when the requester does not report the slot as blocked.
    val isBlocked = AdRequester.getInstance().isBlocked(StringDecoder.decodeAndDecrypt(byteArrayOf(), 62))
    if (!isBlocked) {
      AdRequester.getInstance()
        .loadCachedAd(StringCodec.decode(byteArrayOf(), 23))
    }
  }

  /**
   * Observing with viewLifecycleOwner detaches both observers when the view is destroyed, even
   * though the fragment itself lives on.
   */
  override fun initObserver() {
    (viewModel as NewsSingleViewModel).refreshResult.observe(viewLifecycleOwner, RefreshObserver(this))
    (viewModel as NewsSingleViewModel).loadMoreResult.observe(viewLifecycleOwner, LoadMoreObserver(this))
  }

  override fun initView() {
    (binding as BaseRefreshBinding).toolbarBinding.rootLayout.visibility = View.GONE
    val refreshLayout: SwipeRefreshLayout = (binding as BaseRefreshBinding).refreshLayout
    val context = requireContext()
    val themeContext = requireContext()
    // Theme's colorPrimary, or the default color resource when the theme doesn't define one
    val value = TypedValue()
    // With resolveRefs true, resourceId stays 0 when the attribute holds a literal value instead
    // of a resource reference, which is the case that selects the fallback color.
    themeContext.theme.resolveAttribute(BaseR.attr.colorPrimary, value, true)
    val resourceId = value.resourceId
    refreshLayout.setColorSchemeColors(
      ContextCompat.getColor(
        context, if (resourceId == 0) BaseR.color.colorPrimary else resourceId)
    )

    (binding as BaseRefreshBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
    (binding as BaseRefreshBinding).recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 1))

    (binding as BaseRefreshBinding).refreshLayout.setOnRefreshListener(RefreshListener(this))
    (binding as BaseRefreshBinding).refreshLayout.setOnLoadListener(OwnerHolder(this))

    (binding as BaseRefreshBinding).toolbarBinding.rootLayout.setOnClickListener(ReloadClickListener(this))
  }

  /**
   * Pauses the shared presenter, hides the toolbar root and reloads the first page with the same
   * item value used by initData.
   */
  fun refreshData() {
    newsSingleViewModel.presenter?.onPause()
    (binding as BaseRefreshBinding).toolbarBinding.rootLayout.visibility = View.GONE
    // isRefreshing is set only when no refresh is already showing, so an indicator that is running
    // is left untouched.
    if ((binding as BaseRefreshBinding).refreshLayout.refreshing.not()){
      (binding as BaseRefreshBinding).refreshLayout.isRefreshing = true
    }
    ((viewModel as NewsSingleViewModel)).loadNews(true,newsItem?.value)
  }

  companion object {
    /**
     * Runs once, when the companion is first initialised, before any newInstance call; its result
     * is discarded.
     */
    init {
      StringCodec.decode(byteArrayOf(), 221)
    }

    fun newInstance(item : NameValuePair?): NewsSingleFragment {
      val args = Bundle()
      // A null item leaves the Bundle empty.
      item?.let{ args.putParcelable(StringDecoder.decodeAndDecrypt(byteArrayOf(), 137), it) }
      val fragment = NewsSingleFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
