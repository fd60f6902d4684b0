/*
 * Runs the search screen: a search box, a back button, a search button, a "rank all" text and a
 * wrapping list of query chips fed from the view model's hotword list. The view model is scoped to
 * the hosting activity, so its searchKeyword and hotwordList are shared with it. The search
 * button, the rank-all text and each chip all call navigateToResult with the hosting
 * SearchActivity. onActivityCreated binds the view model, restores a cached keyword, observes
 * hotwordList into the adapter and starts a SearchResultsLoader.
 */
package app.search.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.timeout.TimedCache
import app.base.ui.BaseUnlockFragment
import app.base.ui.LifecycleActivity
import app.base.ui.ResourceConfig
import app.embed.codec.Base64Decrypt
import app.option.Option.Failure
import app.option.Option.None
import app.option.Option.Some
import app.search.SearchActivity
import app.titlebar.databinding.SearchBaseBinding
import app.ui.adapter.DifferAdapter
import app.ui.border.SizedColorDrawable
import app.widget.recycler.decoration.SpacingItemDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.launch

class SearchFragment : BaseUnlockFragment<ViewDataBinding>() {

    companion object

    //region Local data
    val adapter = DifferAdapter()

    /**
     * Created on first access from the activity's ViewModelProvider, so every fragment of that
     * activity gets the same instance; requireActivity throws if the fragment is not attached yet.
     */
    val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }
    //endregion

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment machinery attaches the returned root
        // itself.
        return SearchBaseBinding.inflate(
            inflater, group, false)
    }

    // Moves the cursor to the end of the search box and shows the keyboard
    override fun onFirstVisible() {
        super.onFirstVisible()

        with(getBinding() as SearchBaseBinding) {
            with(searchEditText) {
                // Deferred with post until the view is attached, so the focus and keyboard
                // requests reach a live window.
                post {
                    // A null text counts as length 0; for "abc" the cursor moves to position 3.
                    val length = text?.length ?: 0
                    if (length > 0) {
                        setSelection(length)
                    }
                    requestFocus()
                    (context.getSystemService(
                            Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                            ).showSoftInput(this, 0)
                }
            }
        }
    }

    //region UI
    override fun initLayout() {
        with(getBinding() as SearchBaseBinding) {
            with(searchEditText) {
                // Unspecified, search and done actions all trigger the search button
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                    ) {
                        searchButton.performClick()
                    }
                    // Returning true consumes every editor action, including ones not listed
                    // above, so the keyboard's default handling never runs.
                    true
                }
            }
            with(navBack) {
                setOnClickListener {
                    (activity as? LifecycleActivity)?.onNavigateBack()
                }
            }
            with(searchButton) {
                setOnClickListener {
                    // The keyword is trimmed first, so "  cat " searches "cat", and a null or
                    // all-space keyword does nothing.
                    val keyword = this@SearchFragment.viewModel.searchKeyword.value?.trim()
                    if ( !keyword.isNullOrEmpty() ) {
                        // Navigation happens only when the host is a SearchActivity; in any other
                        // host the click is ignored.
                        val activity = activity as? SearchActivity
                        activity?.run {
                            this@SearchFragment.viewModel.navigateToResult(keyword.toString(), this)
                        }
                    }
                }
            }
            with(rankAllText) {
                setOnClickListener {
                    val activity = activity as? SearchActivity
                    activity?.run {
                        // Unlike the search button, this neither reads nor checks searchKeyword.
                        this@SearchFragment.viewModel.navigateToResult("", this)
                    }
                }
            }
        }
        //region >> Adapter
        adapter
            .register(
                SearchQuery::class,
                SearchKeysAdapter {
                    // The callback receives the tapped item, which is cast to SearchQuery to get
                    // its query.
                    val queryStr = (it as SearchQuery).query
                    val activity = activity as? SearchActivity
                    activity?.run { this@SearchFragment.viewModel.navigateToResult(queryStr, this) }
                })
        //endregion

        //region >> ResultList
        with(getBinding() as SearchBaseBinding) {
            with(resultList) {
                // Rows run left to right and wrap, so the chips flow onto as many lines as needed.
                layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)

                //定制 item 间的填充间距
                addItemDecoration(
                        SpacingItemDecoration(requireContext()).also {
                            it.drawable = SizedColorDrawable(
                                    ResourceConfig.decorationColor()
                            )
                        }
                )
                // Lets items and the spacing decoration draw inside the list's padding area.
                clipToPadding = false
                // Qualified because inside with(resultList) a bare adapter would mean the
                // RecyclerView's own property.
                adapter = this@SearchFragment.adapter
            }
        }
        //endregion
    }
    //endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //region >> data binding
        with(getBinding() as SearchBaseBinding) {
            // Gives the layout's binding expressions the shared view model.
            viewModel = this@SearchFragment.viewModel
            // Restores a cached keyword into the search box
            (TimedCache.getInstance()
                    .get(
                            Base64Decrypt.decodeAndDecrypt(
                                    byteArrayOf(), 202)
                    ) as? CharSequence
                    )?.takeIf { it.isNotEmpty() }
                    ?.let {
                        this@SearchFragment.viewModel.searchKeyword.value = it
                    }
        }
        //endregion

        //region >> ViewModel
        viewModel.run {
            // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
            // view does not get a second one.
            hotwordList.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Some -> {
                        val result = it.value as List<Any>
                        // submitList diffs the new list against the current one instead of
                        // redrawing every item.
                        this@SearchFragment.adapter.submitList(result)
                    }
                    is None -> {

                    }
                    is Failure -> {

                    }
                    else -> {}
                }
            })
        }
        //endregion

        // Starts loading in the view model's scope
        viewModel.run {
            // Runs in viewModelScope, so the load survives the fragment's view and stops when the
            // view model is cleared; each call of onActivityCreated launches another load.
            viewModelScope.launch { SearchResultsLoader(this@run).load() }
        }
    }
}
