/*
 * Shows tool items in a two-column grid, fed by a ToolsViewModel shared with the host activity,
 * and switches the torch off when the view is destroyed or the fragment stops. initView prepares
 * TorchController, the toolbar and the grid layout manager. initObserver then refills one lazily
 * built MultiTypeAdapter each time the LiveData emits. The adapter lives as long as the fragment
 * instance and is attached only while the RecyclerView has none.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.EventLogger
import app.cleanup.menu.tools.ToolMenuAdapter
import app.flash.torch.TorchController
import app.shortcut.tools.model.ToolItem
import app.shortcut.tools.model.ToolList
import app.tools.viewmodel.MenuItemClickListener
import app.tools.viewmodel.ToolsViewModel
import app.tools.viewmodel.ToolsViewModelFactory
import app.ui.binding2.RecyclerBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import ui.fragment.base.BaseFragment
import ui.fragment.base.ObservableViewModel
import ui.fragment.util.ContextMan
import androidx.databinding.ViewDataBinding

@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseFragment<ViewDataBinding, ObservableViewModel>() {

  /**
   * Built on the first getAdapter call. Every ToolItem row is bound by a single ToolMenuAdapter
   * whose clicks go to a MenuItemClickListener holding this fragment and the adapter itself.
   */
  val adapterLazy: Lazy<MultiTypeAdapter> = lazy {
    MultiTypeAdapter().also {
      val owner = MenuItemClickListener(this@ToolsFragment, it)
      it.register(ToolItem::class.java, ToolMenuAdapter().also { adapter ->
        adapter.itemClickListener = owner
      })
    }
  }

  override fun getLayoutId(): Int = app.ui.res.R.layout.cleanupx_fragment_tools

  override fun getViewModel(): ObservableViewModel {
    // Scoped to requireActivity, so every fragment in the same activity gets the same
    // ToolsViewModel. Calling this before the fragment is attached throws.
    return ViewModelProvider(requireActivity(), ToolsViewModelFactory())
      .get(ToolsViewModel::class.java)
  }

  override fun initData() {

    EventLogger.logError(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 118),
      ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 47) + this)
  }

  override fun initObserver() {
    super.initObserver()
    EventLogger.logError(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 236),
      o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 115) + this)
    // The cast holds only because getViewModel always returns a ToolsViewModel.
    val viewModel: ToolsViewModel = mModel as ToolsViewModel
    viewModel.toolsLiveData.observe(viewLifecycleOwner,
      Observer { data: ToolList ->
        // Attach the adapter the first time data arrives
        if ((mBinding as RecyclerBaseBinding).recyclerView.adapter == null) {
          val recyclerView = (mBinding as RecyclerBaseBinding).recyclerView
          recyclerView.adapter = getAdapter()
        }
        // Each emission builds a fresh list, so a null items field gives an empty grid instead of
        // an error. notifyDataSetChanged then rebinds every row, because no diff is computed.
        val list: MutableList<ToolItem> = ArrayList()
        data.items?.let { list.addAll(it) }
        getAdapter().items = list
        getAdapter().notifyDataSetChanged()
      })
  }

  override fun initView() {
    EventLogger.logError(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 124),
      o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 53) + this)
    TorchController.torchOn = false
    // The result is cast to CameraManager, so the service name from the helper call must name the
    // camera service or the cast throws.
    val cameraManager = ContextMan.getApplication()
      .getSystemService(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 219)) as CameraManager
    TorchController.cameraManager = cameraManager
    TorchController.torchOn = false
    val toolbar =
      ((mBinding as RecyclerBaseBinding)
        .itemHolder)
    toolbar.backgroundView.setBackgroundColor(
      Color.parseColor(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 30)))
    val titleBar: Toolbar = toolbar.toolbar
    titleBar.setTitle(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 202))
    // Forwards the toolbar's navigation tap to the activity's back handling. Nothing happens if
    // the fragment is already detached.
    titleBar.setNavigationOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        val activity: ComponentActivity? = this@ToolsFragment.getActivity()
        activity?.onBackPressed()
      }
    })

    val recyclerView = (mBinding as RecyclerBaseBinding).recyclerView
    // Two columns per row. getContext may be null here only if the view is built while detached.
    recyclerView.layoutManager = GridLayoutManager(getContext(), 2)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The torch is also turned off in onStop, so it goes dark on either path. The adapter is
    // notified so all rows rebind after the torch state changes.
    TorchController.turnOff()
    getAdapter().notifyDataSetChanged()
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onStop() {
    super.onStop()
    TorchController.turnOff()
    getAdapter().notifyDataSetChanged()
  }

  fun getAdapter(): MultiTypeAdapter {
    return adapterLazy.value
  }

  companion object {
    const val position: Int = 0

    init {
      // Decoded at class load; the result is not kept.
      o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 17)
    }
  }
}
