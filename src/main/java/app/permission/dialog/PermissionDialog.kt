/*
 * Permission prompt dialog fragment that sizes itself from fixed dp values and fills its title and
 * message from fragment arguments. It wires two views to listeners. One starts an external
 * activity for this app and the other only dismisses. Both listeners log under permissionName
 * before closing.
 */
package app.permission.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.border.RoundedColorDrawable
import app.base.ui.AppComponentHolder
import app.common.ui.base.dialog.BaseDialogFragment
import app.embed.calls.resources.ResourceCalls
import app.embed.codec.text.core.StringCodec
import app.scenes.permission.databinding.ScenesPermissionDialogBinding

class PermissionDialog : BaseDialogFragment() {
    lateinit var binding: ScenesPermissionDialogBinding

    @JvmField
    var permissionName: String? = ""

    override fun getBackground(): Drawable = RoundedColorDrawable(context, 0)

    // Converts 311 dp to pixels using the application's display density
    override fun getDialogWidth(): Int {
        val resources = AppComponentHolder.baseAppComponent.appContext().resources
        // Adding 0.5 before truncation rounds to the nearest pixel, so a density of 2.75 gives
        // 855.25 + 0.5, which truncates to 855.
        return (ResourceCalls.displayMetrics(byteArrayOf(), 37, resources).density * 311.0f + 0.5f).toInt()
    }

    // Converts 361 dp to pixels using the application's display density
    override fun getDialogHeight(): Int {
        val resources = AppComponentHolder.baseAppComponent.appContext().resources
        return (ResourceCalls.displayMetrics(byteArrayOf(), 37, resources).density * 361.0f + 0.5f).toInt()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ScenesPermissionDialogBinding.inflate(inflater, container, false)
        // Missing arguments or keys leave the layout's default text in place.
        arguments?.getString(StringCodec.decode(byteArrayOf(), 255))?.let {
            binding.titleView.text = it
        }
        arguments?.getString(StringCodec.decode(byteArrayOf(), 240))?.let {
            binding.messageView.text = it
        }
        binding.delayView.setOnClickListener(OpenSettingsClickListener(this))
        binding.iconView.setOnClickListener(DismissClickListener(this))
        return binding
    }

    companion object
}
