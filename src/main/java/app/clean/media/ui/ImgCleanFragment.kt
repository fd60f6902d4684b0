/*
 * Hosts the image cleanup screen. It inflates the cleanup layout and shares an activity-scoped
 * ContentViewModel. It also embeds a CyleLorFragment in fra_container and wires the delete and
 * select-all buttons to listener objects that receive the fragment. initData observes the
 * selection manager's live items for this fragment's lifecycle. The companion exposes the binding
 * and model so those outside helper classes can reach them, and LoadImagesTask stores its
 * GalleryRemover in the loader field.
 */
package app.clean.media.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ui.fragment.base.BaseFragment
import app.clean.cleanup.R
import app.clean.cleanup.databinding.CleanBinding
import app.ui.selection.SelectionManager
import app.storage.ui.TabDialogHelper
import app.clean.tx.action.GalleryRemover
import app.viewmodel.ContentViewModel
import com.vellafen.module.cyleLor.ImgCleanFragmentRegisterListener2

class ImgCleanFragment : BaseFragment<CleanBinding, ContentViewModel>() {
    var refreshTask: Runnable? = null
    internal var loader: GalleryRemover? = null
    var imgAdapter: TabDialogHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun getViewModel(): ContentViewModel {
        // Scoping the provider to requireActivity gives every fragment of the same activity the
        // same ContentViewModel instance.
        return ViewModelProvider(requireActivity(), ContentViewModel.Factory()).get(ContentViewModel::class.java)
    }

    override fun initData() {
        imgAdapter = TabDialogHelper
        SelectionManager.getInstance().liveItems.observe(
            this,
            ImgCleanFragmentRegisterListener1(this)
        )
    }

    override fun initView() {
        val selectTypes = ArrayList<Int>()
        selectTypes.add(1)
        val addMusicFragment = CyleLorFragment.newInstance(
            selectTypes,
            true, ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 20))
        val activity: FragmentActivity = requireActivity()
        // replace removes whatever fragment already sits in fra_container, so running initView
        // again does not stack copies.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fra_container, addMusicFragment)
            .commit()
        mBinding.deleteButton.setOnClickListener(ImgCleanFragmentRegisterListener3(this))
        mBinding.selectAllButton.setOnClickListener(ImgCleanFragmentRegisterListener2(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * These static accessors let classes outside the fragment read mBinding and mModel.
         */
        @JvmStatic
        fun getBinding(fragment: ImgCleanFragment): CleanBinding = fragment.mBinding

        @JvmStatic
        fun modelOf(fragment: ImgCleanFragment): ContentViewModel = fragment.mModel
    }
}
