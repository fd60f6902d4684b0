/*
 * Shows a tab bar over a view pager of news lists, with one child fragment per tab. initData reads
 * a news id and format from the arguments, stores them and a presenter in the shared
 * NewsMultiViewModel, then starts loading. loadData shows the progress bar, hides the retry image
 * and asks the view model for the tab config, whose result arrives through the items LiveData
 * observed in initObserver. The presenter receives onCreate, onResume and onDestroy from this
 * fragment.
 */
package app.news.multi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.common.strings.support.StringSupport
import app.log.util.LogHelper
import ooOoo.oooOo000.ooOo0oOO.base.ApiViewModel
import androidx.databinding.ViewDataBinding
import ooOoo.oooOo000.ooOo0oOO.base.binding.BaseBindingFragment
import app.log.fragment.LogConfig
import app.log.fragment.LogTag
import app.event.bridge.NameValuePair
import app.log.core.logInfo
import net.sandroidsh.rxctseasy.zq.R
import app.ui.databinding2.TabPagerBinding
import app.news.list.ui.NewsSingleFragment
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.FragmentPagerAdapter
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class NewsMultiFragment : BaseBindingFragment<ViewDataBinding, ApiViewModel>() {
    /**
     * The child fragment manager nests the page fragments in this fragment, and lazy delays
     * creating the adapter until its first use.
     */
    val adapter by lazy { NewsPagerAdapter(this.getChildFragmentManager()) }


     override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_multi
    }


     override fun initObserver() {
        (viewModel as NewsMultiViewModel).items.observe(getViewLifecycleOwner(), TabsChangeObserver(this))
    }

     override fun initData() {
        // A missing bundle or key gives an empty id, and a missing format gives 0.
        var newsId: String = this.getArguments()?.getString(o0Ooo00.oo00ooO0(byteArrayOf(), 158), "") ?: ""
        val format: Int = this.getArguments()?.getInt(LogHelper.decode(byteArrayOf(), 228)) ?: 0

        val tag = o0Ooo00.oo00ooO0(byteArrayOf(), 65)
        val builder = StringBuilder()
        StringSupport.appendDecoded(byteArrayOf(), 21, builder, newsId)
        LogTag.logInfo(tag, builder.append(LogHelper.decode(byteArrayOf(), 119)).append(format).toString())

        (viewModel as NewsMultiViewModel).type = format
        (viewModel as NewsMultiViewModel).newsId = newsId
        (viewModel as NewsMultiViewModel).presenter = LogConfig.Companion.get().getSetting(newsId)

        (viewModel as NewsMultiViewModel).presenter?.onCreate()

        // This runs after the presenter is created, so a load never starts before onCreate.
        loadData()
    }

     /**
      * Tab selection moves the pager, setupWithViewPager ties the tabs to the pages, and the logo
      * image serves as a retry button that runs loadData again.
      */
     override fun initView() {
        (binding as TabPagerBinding).tabLayout.addOnTabSelectedListener(
            TabPageChangeListener((binding as TabPagerBinding).viewPager)
        )
        (binding as TabPagerBinding).tabLayout.setupWithViewPager((binding as TabPagerBinding).viewPager)
        (binding as TabPagerBinding).contentBinding.logoImage.setOnClickListener(RetryClickListener(this))
    }

     /**
      * Scoped to the activity, so fragments of the same activity share one instance, and the
      * fragment must be attached when this runs.
      */
     override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(requireActivity(), NewsMultiViewModelFactory())
            .get(NewsMultiViewModel::class.java)
    }

    /**
     * The presenter is told to destroy with the view, not with the fragment, while the
     * activity-scoped view model keeps it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (viewModel as NewsMultiViewModel).presenter?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        (viewModel as NewsMultiViewModel).presenter?.onResume()
    }

    fun loadData() {
        LogTag.logInfo(LogHelper.decode(byteArrayOf(), 4), o0Ooo00.oo00ooO0(byteArrayOf(), 247) + this)
        (binding as TabPagerBinding).progressBar.setVisibility(View.VISIBLE)
        (binding as TabPagerBinding).contentBinding.logoImage.setVisibility(View.GONE)

        (viewModel as NewsMultiViewModel).loadTabConfig()
    }

    companion object

    class TabPageChangeListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            // Selecting tab i shows page i, and a null tab is ignored.
            viewPager.setCurrentItem(tab.getPosition())
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    class NewsPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, 1) {
        @JvmField var items: MutableList<NameValuePair>? = null

        override fun getItem(i: Int): Fragment {
            // Each page gets the pair at its index, and getCount returns 0 while items is null, so
            // no page is requested before then.
            return NewsSingleFragment.Companion.newInstance(items?.get(i))
        }

        override fun getCount(): Int {
            return items?.size ?: 0
        }
    }
}
