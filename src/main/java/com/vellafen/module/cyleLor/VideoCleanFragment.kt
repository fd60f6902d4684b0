package com.vellafen.module.cyleLor

import androidx.lifecycle.ViewModelProvider
import app.clean.cleanup.R
import app.clean.cleanup.databinding.CleanBinding
import app.clean.media.ui.CyleLorFragment
import app.clean.media.ui.LoadMediaTask
import app.clean.media.ui.MediaEmptyObserver
import app.clean.media.ui.VideoCleanLambdaOne
import app.clean.media.ui.VideoCleanLambdaTwo
import app.clean.media.ui.VideoCleanObserver
import app.clean.tx.action.GalleryRemover
import app.storage.ui.TabDialogHelper
import app.ui.selection.SelectionManager
import app.viewmodel.ContentViewModel
import ui.fragment.base.BaseFragment

/**
 * The media clean page's video page: the video grid (CyleLorFragment), a delete button that asks and then removes
 * the selected videos through the system ([remover]), and the selection's state on the buttons.
 */
class VideoCleanFragment : BaseFragment<CleanBinding, ContentViewModel>() {

    internal var remover: GalleryRemover? = null

    /** Runs when the system reports the removal granted (result -1). */
    var pendingAction: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_video_clean

    override fun getViewModel(): ContentViewModel =
        ViewModelProvider(requireActivity(), ContentViewModel.Factory()).get(ContentViewModel::class.java)

    override fun initData() {
        SelectionManager.getInstance().liveItems.observe(this, MediaEmptyObserver<List<app.model.MediaItem2>>(this))
        mModel.selectedItem.observe(this, VideoCleanObserver(this))
    }

    override fun initView() {
        childFragmentManager.beginTransaction()
            .replace(R.id.fra_container, CyleLorFragment.newInstance(arrayListOf(1), true, ""))
            .commit()
        mBinding.deleteButton.setOnClickListener {
            val selected = SelectionManager.getInstance().selected
            if (selected.isNotEmpty()) {
                TabDialogHelper.showTabDialog(requireActivity(), selected, {
                    VideoCleanLambdaOne(this).invoke()
                    LoadMediaTask(this).run()
                }, {
                    VideoCleanLambdaTwo(this).invoke()
                }, "")
            }
        }
    }

    companion object {
        @JvmStatic
        fun getModel(fragment: VideoCleanFragment): ContentViewModel = fragment.mModel
    }
}
