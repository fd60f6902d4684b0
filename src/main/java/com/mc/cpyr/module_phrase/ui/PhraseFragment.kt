package com.mc.cpyr.module_phrase.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.metrics.model.RewardOption
import game.phrase.adapter.PhraseAnswerAdapter
import game.phrase.adapter.PhraseListAdapter
import game.phrase.module.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import phrase.ui.observer.HeaderActionListener
import phrase.ui.observer.ItemChangedObserver
import phrase.ui.observer.PhraseCountObserver
import phrase.ui.observer.PhraseDialogObserver
import phrase.ui.observer.PhraseStateObserver
import phrase.ui.observer.PhraseStateObserver2
import phrase.ui.observer.PhraseViewModel
import phrase.ui.observer.PhraseViewModelFactory
import phrase.ui.observer.awardPhrase
import app.game.core.phrase.databinding.PhraseLayoutHolder as HintHolder
import app.module.feature.phrase.layout.PhraseLayoutHolder as CountHolder
import phrase.databinding.PhraseLayoutHolder as GridHolder

/**
 * The idiom game: a 4x4 grid of two crossing idioms with one word blank, and four words to fill it with.
 * The view model loads the grid and the player's progress; the observers in phrase.ui.observer draw them.
 */
class PhraseFragment : Fragment() {
    lateinit var viewModel: PhraseViewModel
    private var gridHolder: GridHolder? = null
    private var countHolder: CountHolder? = null
    var viewBinding: HintHolder? = null
    var phraseAdapter: PhraseListAdapter? = null
    var answerAdapter: PhraseAnswerAdapter? = null
    var job: Job? = null
    var overlayController: OverlayAnimation? = null
    var remainingChances = 5

    val scope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    fun getLayoutHolder(): GridHolder? = gridHolder

    fun layoutHolder(): CountHolder? = countHolder

    /** Where the gold of a right answer flies from: the grid. */
    fun rootView(): View = gridHolder?.phraseRecycler ?: requireView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.game_phrase_fragment_phrase, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val grid = GridHolder(view)
        gridHolder = grid
        countHolder = CountHolder(view)
        viewBinding = HintHolder(view)
        grid.phraseRecycler.layoutManager = GridLayoutManager(view.context, 4)
        grid.answerRecycler.layoutManager = GridLayoutManager(view.context, 4)
        grid.toolbar.setToolbarListener(HeaderActionListener(this))

        viewModel = ViewModelProvider(this, PhraseViewModelFactory()).get(PhraseViewModel::class.java)
        val owner = viewLifecycleOwner
        viewModel.phraseState.observe(owner, PhraseStateObserver(this))
        viewModel.progressLiveData.observe(owner, PhraseCountObserver(this))
        viewModel.resultLiveData.observe(owner, ItemChangedObserver(this))
        viewModel.statusLiveData.observe(owner, PhraseStateObserver2(this))
        viewModel.countLiveData.observe(owner, PhraseDialogObserver(this))
    }

    override fun onDestroyView() {
        job?.cancel()
        updateViews()
        gridHolder = null
        countHolder = null
        viewBinding = null
        phraseAdapter = null
        answerAdapter = null
        super.onDestroyView()
    }

    /** A new grid is shown: the hint of the last one goes. */
    fun updateViews() {
        overlayController?.cancel()
        overlayController = null
    }

    fun refreshLayer() {
        answerAdapter?.notifyDataSetChanged()
    }

    /** The view of the right answer's word, which the hint points at. */
    fun getOverlayAnimation(): View? {
        val answer = viewModel.findPhrase() ?: return null
        return gridHolder?.answerRecycler?.layoutManager?.findViewByPosition(answer.weight)
    }

    fun showOverlayAnimation(): OverlayAnimation = OverlayAnimation()

    /** The hint image, moved over a word and bobbing until cancelled. */
    class OverlayAnimation {
        private var image: ImageView? = null
        private var animator: ValueAnimator? = null

        fun show(img: ImageView, target: View): OverlayAnimation {
            val parent = IntArray(2).also { (img.parent as View).getLocationInWindow(it) }
            val at = IntArray(2).also { target.getLocationInWindow(it) }
            img.x = (at[0] - parent[0] + target.width / 2).toFloat()
            img.y = (at[1] - parent[1] + target.height / 2).toFloat()
            img.visibility = View.VISIBLE
            image = img
            animator = ObjectAnimator.ofFloat(img, View.TRANSLATION_Y, img.translationY, img.translationY + 20f).apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
            return this
        }

        fun cancel() {
            animator?.cancel()
            image?.visibility = View.GONE
        }
    }

    /** A word is picked: it fills the blank when it is right, and the award follows. */
    inner class AnswerListener : PhraseAnswerAdapter.OnAnswerClickListener {
        override fun onItemClick(v: View, position: Int, data: RewardOption?) {
            val option = data ?: return
            val blank = viewModel.phraseState.value?.names?.firstOrNull { it.strict } ?: return
            if (viewModel.isReady || remainingChances <= 0) return
            viewModel.isReady = true
            viewModel.isPremium = blank.pattern == option.key
            if (viewModel.isPremium) {
                blank.note = option.key
                viewModel.resultLiveData.value = blank
            }
            val activity = requireActivity()
            scope.launch { viewModel.awardPhrase(blank, option, activity) }
        }
    }
}
