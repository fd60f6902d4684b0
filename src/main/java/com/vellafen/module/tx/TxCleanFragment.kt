/*
 * Hosts a junk-cleaning screen whose behaviour depends on cleanType, an integer argument whose
 * handled values are 2 and 4, with 2 as the default. initData builds the header card, the junk
 * list section and the scan header inside CleanBinding's containers, registers with EventBus,
 * picks a DocumentCleaner chain for the type, and calls requestPermissions last because that
 * method reads cleanCard and scanTask. requestPermissions scans installed non-system packages. If
 * the package checked for the type is present, the chain is queued in TaskRegistry; otherwise the
 * scan card is shown and an analytics event is logged. ItemKey events from EventBus are forwarded
 * to the section on the main thread.
 */
package com.vellafen.module.tx

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import o0Ooo0O0.oo0oOoo0.o0Ooo00
import net.sandroidsh.rxctseasy.zq.R
import app.cleanup.res.databinding.CleanBinding
import ui.fragment.base.BaseFragment
import androidx.databinding.ViewDataBinding
import ui.fragment.base.ObservableViewModel
import app.cleanup.junk.ui.CleanupJunkSection
import app.cleanup.junk.ui.ScanHeaderAdapterHolder
import app.cleanup.junk.ui.JunkHeaderHolder
import app.cleanup.junk.ui.ToolbarBackClickListener
import app.viewmodel.StateViewModel
import app.cleanup.model.Envelope
import app.clean.scenes.CleanScenesLauncher
import app.clean.scenes.SelectionToggleLambda
import app.clean.scenes.CleanActionHandler
import app.clean.scenes.CleanListObserver
import app.clean.scenes.CleanListCallback
import app.clean.scenes.CleanStatusObserver
import app.clean.scenes.ShowCleanResultAction
import app.events.AnalyticsTracker
import app.ui.key.ItemKey
import app.junk.clean.DocumentCleaner
import app.task.dispatch.registry.TaskRegistry
import app.net.chain.InterceptorChains
import app.model.MediaItem2
import app.debug.cache.EventDispatcher
import app.base.ui.AppComponentHolder
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import tools.common.core.util.AppUtils

/**
 * Registers the fragment under this ARouter path so it can be built by path instead of by class.
 */
@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BaseFragment<ViewDataBinding, ObservableViewModel>() {

    /**
     * Set in initData before requestPermissions runs; touching it earlier throws because it is
     * lateinit.
     */
    lateinit var cleanCard: JunkHeaderHolder
    /**
     * Defaults to 2 when no argument is supplied; only 2 and 4 get their own branches, and any
     * other value falls through to else or to no branch at all.
     */
    var cleanType = 2
    private lateinit var headerView: ScanHeaderAdapterHolder
    var itemList = ArrayList<MediaItem2>()

    private lateinit var cleanPresenter: CleanupJunkSection
    /**
     * Read-only view of the section; reading it before initData throws, since the backing field is
     * lateinit.
     */
    val presenter: CleanupJunkSection get() = cleanPresenter

    /**
     * Stays null unless cleanType is 2 or 4, so for other types no task is queued and no list
     * observer is attached.
     */
    private var scanTask: DocumentCleaner? = null

    /**
     * The isRegistered guard keeps this safe when the view is destroyed before initData has
     * registered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Reads cleanType again from a different argument key, overwriting the value from initData,
     * while the card and section keep the type they were built with.
     */
    private fun requestPermissions() {
        cleanType = arguments?.getInt(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 189)) ?: 2
        val application = AppComponentHolder.baseAppComponent.getApplication()
        val applicationList: MutableList<PackageInfo> = ArrayList()
        val packageManager = application.packageManager
        // Flags 0 requests basic PackageInfo only; null entries or entries without applicationInfo
        // are skipped.
        for (packageInfo in packageManager.getInstalledPackages(0)) {
            if (packageInfo == null || packageInfo.applicationInfo == null) continue
            // 非系统应用
            if ((packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
                && packageInfo.packageName != application.packageName
            )
                applicationList.add(packageInfo)
        }

        // Only types 2 and 4 have a package to look for; any other type counts as not installed.
        val hasInstalled = when (cleanType) {
            2 -> applicationList.any { it.packageName == o0Ooo00.oo00ooO0(byteArrayOf(), 15) }
            4 -> applicationList.any { it.packageName == Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 78) }
            else -> false
        }
        if (hasInstalled) {
            // Runs only when scanTask exists. For example, a task whose priority is 4 is reported
            // with the second name, then handed to TaskRegistry.
            scanTask?.let {
                Log.d(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 70), o0Ooo00.oo00ooO0(byteArrayOf(), 253))

                val reportTypeName = when (it.priority) {
                    2 -> {
                        o0Ooo00.oo00ooO0(byteArrayOf(), 61)
                    }
                    4 -> {
                        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164)
                    }
                    else -> {
                        o0Ooo00.oo00ooO0(byteArrayOf(), 150)
                    }
                }

                // The report name is passed to paramsOf and also written into the returned map
                // under a second key before the report is sent.
                val params = LogHelper.paramsOf(byteArrayOf(), 203, reportTypeName)
                params[Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 245)] = reportTypeName
                LogHelper.report(byteArrayOf(), 142, EventDispatcher, params)

                TaskRegistry.getInstance().addTask(it)
            }
        } else {
            // Not-installed branch: resets the card's animation to frame 0 and loads the profile's
            // assets, but only when the view reports no animation.
            cleanCard.apply {
                binding.animationView.apply {
                    cancelAnimation()
                    progress = 0f
                    if (animation == null) {
                        // 无限循环，从头重新播放
                        repeatCount = -1
                        repeatMode = 1
                        setImageAssetsFolder(profile?.name)
                        setAnimation(profile?.email)
                    }
                }
                // Profile fields may be null, in which case null is assigned to the title.
                binding.titleView.text = profile?.title
                binding.dividerView.visibility = View.GONE
                binding.toolbarLayout.toolbar.apply {
                    when (cleanType) {
                        2 -> setTitle(o0Ooo00.oo00ooO0(byteArrayOf(), 22))
                        4 -> setTitle(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 127))
                    }
                    // For types other than 2 and 4, the toolbar keeps its existing title.
                    setNavigationOnClickListener(ToolbarBackClickListener(this))
                }
            }
            (mBinding as CleanBinding).scanContainer.visibility = View.VISIBLE
            (mBinding as CleanBinding).junkContainer.visibility = View.GONE

            // Unlike the installed branch, the name here is chosen from cleanType, not from the
            // task's priority.
            val reportTypeName = when (cleanType) {
                2 -> {
                    o0Ooo00.oo00ooO0(byteArrayOf(), 61)
                }
                4 -> {
                    Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164)
                }
                else -> {
                    o0Ooo00.oo00ooO0(byteArrayOf(), 150)
                }
            }
            AnalyticsTracker.logEvent(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 1), reportTypeName)
        }
    }

    /**
     * 加载layout
     */
    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_tencent_clean
    }

    /**
     * 加载ViewModel
     */
    override fun getViewModel(): ObservableViewModel {
        // Uses this fragment's own store, so repeated calls return the same StateViewModel;
        // initData depends on mModel being this type.
        return ViewModelProvider(this.viewModelStore, StateViewModel.Factory()).get(StateViewModel::class.java)
    }

    /**
     * 初始化View
     */
    override fun initView() {

    }

    override fun initData() {
        cleanType = arguments?.getInt(o0Ooo00.oo00ooO0(byteArrayOf(), 209)) ?: 2
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // 初始化扫描的卡片 View
        cleanCard = JunkHeaderHolder(requireActivity(), cleanType, ShowCleanResultAction(this))
        cleanCard.profile = TxUiHelper.profile(cleanType)
        val cardRootView = cleanCard.rootView
        (mBinding as CleanBinding).cardContainer.removeAllViews()
        (mBinding as CleanBinding).cardContainer.addView(cardRootView)

        // The three handlers receive this fragment, so the section calls back into it for
        // launching, selection toggling and clean actions.
        cleanPresenter = CleanupJunkSection(
            requireActivity(),
            CleanScenesLauncher(this),
            SelectionToggleLambda(this),
            CleanActionHandler(this)
        ).also {
            it.sectionType = cleanType
        }
        (mBinding as CleanBinding).junkContainer.addView(cleanPresenter.rootView)
        // Three list entries, with ids 2, 3 and 4, each pairing an icon with two strings.
        val cleanupEnvelopeList = ArrayList<Envelope>()

        cleanupEnvelopeList.add(
            Envelope(
                2,
                R.drawable.cleanup_icon_img,
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(),193),
                o0Ooo00.oo00ooO0(byteArrayOf(),155)
            )
        )

        // 第二个item
        cleanupEnvelopeList.add(
            Envelope(
                3,
                R.drawable.cleanup_icon_video,
                o0Ooo00.oo00ooO0(byteArrayOf(),131),
                o0Ooo00.oo00ooO0(byteArrayOf(),106)
            )
        )

        // 第三个item
        cleanupEnvelopeList.add(
            Envelope(
                4,
                R.drawable.cleanup_icon_document,
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(),23),
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(),101)
            )
        )


        cleanPresenter.junkListAdapter.setData(cleanupEnvelopeList)
        cleanPresenter.headerAdapter = TxUiHelper.profile(cleanType)

        headerView = ScanHeaderAdapterHolder(requireActivity())
        (mBinding as CleanBinding).scanContainer.addView(headerView.rootView)
        // A null scene leaves the header list empty.
        val scene = ScenesManager.getInstance().getScene(cleanType)
        val list = ArrayList<Any>()

        scene?.let {
            // At most three ids are taken, and ids whose scene lookup returns null are dropped, so
            // the header can show fewer than three items.
            val unshownSceneList = AppUtils.toIntList(
                it.getUnshownSceneIds()
            ).take(3)
            unshownSceneList?.let { it ->
                for (index in it) {
                    ScenesManager.getInstance().getScene(index)?.let {
                        it1 -> list.add(it1)
                    }
                }
            }
        }
        headerView.updateItems(headerView.context, list)


        (mModel as StateViewModel).states.observe(this, CleanStatusObserver<Any>(this))

        val callback = CleanListCallback()

        // Type 2 builds a plain chain and type 4 a frame chain; other types keep scanTask null.
        when (cleanType) {
            2 -> {
                scanTask = InterceptorChains.newPlainChain(callback)
            }
            4 -> {
                scanTask = InterceptorChains.newFrameChain(callback)
            }
        }
        scanTask?.queue?.observe(this, CleanListObserver(this))
        // Must come after scanTask and cleanCard are set, because requestPermissions reads both.
        requestPermissions()
    }

    /**
     * Delivered on the main thread, so the section's adapters are changed from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(itemKey: ItemKey) {
        cleanPresenter.setChildAdapterForType(itemKey.type, itemKey.item)
    }


}
