/*
 * Shows a non-cancelable welcome dialog in which the user agrees or disagrees before continuing,
 * and reports the choice as a result code. Agreeing logs an event, stores the same current
 * timestamp in two preference stores, unloads the delegating provider and dismisses. Disagreeing
 * logs an event, sets result code -2 and dismisses. Once the activity exists, the dialog binds an
 * activity-scoped view model holding a link URL and hint text, and fills a vertical list with one
 * row per permission name.
 */
package app.ui.permission

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.BaseListAdapter
import app.ui.adapter.BindingViewHolder
import app.base.ui.AppComponentHolder
import app.base.ui.ResourceConfig
import app.base.lib.core.dialog.BaseDialogFragment
import app.cache.dao.KvSpStore
import app.common.security.codec.text.StringDecoder
import app.open.main.R
import app.settings.SplashPrefs
import app.open.main.databinding.OpenItemPermissionsBinding
import app.open.main.databinding.OpenLayoutWelcome1Binding
import app.debug.cache.EventDispatcher as EventLogger
import app.debug.cache.AppProxy
import app.web.bridge.DelegatingProvider
import kotlin.math.roundToInt
import o0Ooo0O0.oo0oOoo0.o0Ooo00

internal class WelcomeDialogFragment : BaseDialogFragment() {

    companion object {
    }

    lateinit var binding: OpenLayoutWelcome1Binding
    /**
     * Scoped to the host activity, so other fragments in that activity share this instance;
     * NewInstanceFactory needs a no-argument constructor, and first access must come after the
     * fragment is attached.
     */
    private  val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[LinkTextFormatter::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            OpenLayoutWelcome1Binding.inflate(inflater, container, false)
        // The result code is set before dismissing, so it is in place when the dialog closes.
        binding.btnAgree.setOnClickListener {
            EventLogger.onNotice(o0Ooo00.oo00ooO0(byteArrayOf(), 28))
            setResultCode(Activity.RESULT_OK)
            // One timestamp is read once and written to both stores, so the two saved values
            // always match.
            val currentTime = System.currentTimeMillis()
            SplashPrefs.instance.setLastLaunchTime(currentTime)
            KvSpStore.instance.putLong(StringDecoder.decode(byteArrayOf(), 17), currentTime)
            DelegatingProvider.instance.unload()
            // Allowing state loss lets the dialog close even after the host has saved its state,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.btnDisagree.setOnClickListener {
            EventLogger.onNotice(StringDecoder.decode(byteArrayOf(), 151))
            // -2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so a caller can tell a
            // refusal apart from a plain cancel.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun getDialogWidth(): Int {
        // Rounds 80% of the screen width, e.g. 1080 px gives 864 px.
        return (ResourceConfig.getScreenWidth() * 0.8f).roundToInt()
    }

    /**
     * binding is already set here, because onCreateView runs before this callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventLogger.onNotice(StringDecoder.decode(byteArrayOf(), 92))
        binding.setVm(viewModel)
        viewModel.linkUrl.set(o0Ooo00.oo00ooO0(byteArrayOf(), 34) + AppProxy.urlJoin())
        val text =
            AppComponentHolder.baseAppComponent.application.getText(R.string.open_welcome_continue_hint2)
        viewModel.hintText.set(viewModel.buildLinkText(text))
        // Without LinkMovementMethod, clickable spans in tvContent would not respond to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        //权限列表
        val pers = arrayOf<String>()
        val perms =
            pers.map { name ->
                val application = AppComponentHolder.baseAppComponent.application
                // Each name is checked against the cases from the top, and the first match picks
                // the icon and strings.
                when (name) {
                    o0Ooo00.oo00ooO0(byteArrayOf(), 121) -> {
                        WelcomeInfo(
                            R.drawable.open__icon_cunchu,
                            application.getString(R.string.open_perm_name_cunchu),
                            application.getString(R.string.open_perm_desc_cunchu),
                            name
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), 24) -> {
                        WelcomeInfo(
                            R.drawable.open__icon_sheb,
                            application.getString(R.string.open_perm_name_shebei),
                            application.getString(R.string.open_perm_desc_shebei),
                            name
                        )
                    }
                    StringDecoder.decode(byteArrayOf(), 79) -> {
                        WelcomeInfo(
                            R.drawable.open__icon_map,
                            application.getString(R.string.open_perm_name_weizhi),
                            application.getString(R.string.open_perm_desc_weizhi),
                            name
                        )
                    }
                    else -> {
                        // A name that matches no case still gets a row, with icon 0 and blank
                        // texts, so the list keeps one entry per name in input order.
                        WelcomeInfo(
                            0,
                            "",
                            "",
                            name
                        )
                    }
                }


            }
        val recView = binding.rvPermissions
        recView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recView.adapter = PermissionAdapter(requireContext(), perms.toList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so only the two buttons end
        // it.
        setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    internal class PermissionAdapter(context: Context, list: List<WelcomeInfo>?)
        : BaseListAdapter<PermissionViewHolder, WelcomeInfo>(context, list) {
        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            // A null item returns without binding, so the holder keeps whatever it showed before.
            holder.bindItem(getItem(position) ?: return)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
            return PermissionViewHolder(
                OpenItemPermissionsBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    internal class PermissionViewHolder internal constructor(itemBinding: OpenItemPermissionsBinding) :
        BindingViewHolder<Any?, OpenItemPermissionsBinding>(itemBinding) {
        override fun bind(data: Any?, position: Int) {
            // Any data that is not a WelcomeInfo throws ClassCastException here.
            bindItem(data as WelcomeInfo)
        }

        fun bindItem(info: WelcomeInfo) {
            (binding as OpenItemPermissionsBinding).setItem(info)
            (binding as OpenItemPermissionsBinding).executePendingBindings()
        }
    }

}
