/*
 * Shows a web page under a toolbar, and is reached through its ARouter route. Once the activity
 * exists, ARouter injection fills title, webUrl and extJs from the arguments. The toolbar shows
 * the title and passes back taps to the hosting LifecycleActivity. A second routed fragment, given
 * the URL and script, is then added into the binding's container.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.ui.BaseUnlockFragment
import app.base.ui.LifecycleActivity
import app.base.ui.MenuActionOne
import com.codec.strings.core.impl.StringCipher
import app.web.databinding.LinearToolbarBinding as PiLayoutWebEmbedBinding
import shared.text.ByteStringDecoder

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseUnlockFragment<ViewDataBinding>() {
    /**
     * Toolbar text. It is optional, so it may stay empty or become null after injection.
     */
    @JvmField
    @Autowired(name = "title", required = false)
    var title: String? = ""
    /**
     * Page address that is forwarded unchanged to the child fragment.
     */
    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""
    /**
     * Extra script that is forwarded unchanged to the child fragment. It is optional.
     */
    @JvmField
    @Autowired(name = "extJs", required = false)
    var extJs: String? = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // The binding is inflated without attaching it to the container. The casts of binding
        // below rely on this call returning that toolbar binding type.
        return PiLayoutWebEmbedBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come before title, webUrl and extJs are read below; otherwise they keep
        // their defaults.
        ARouter.getInstance().inject(this)
        (binding as PiLayoutWebEmbedBinding).toolbar.title = title
        (binding as PiLayoutWebEmbedBinding).toolbar.setNavigationOnClickListener {
            (activity as? LifecycleActivity)?.onNavigateBack()
        }
        // Calling navigation without a context returns the routed fragment instance. The cast
        // throws if the route does not resolve to a MenuActionOne.
        val fragment = ARouter.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 41))
            .withString(ByteStringDecoder.decode(byteArrayOf(), 51), webUrl)
            .withString(StringCipher.decode(byteArrayOf(), 161), extJs)
            .navigation() as MenuActionOne
        childFragmentManager.beginTransaction().also {
            it.add(
                (binding as PiLayoutWebEmbedBinding).container.id,
                fragment,
                StringCipher.decode(byteArrayOf(), 69)
            )
            // Commits even after state has been saved, so the add may be lost on restore instead
            // of throwing.
            it.commitAllowingStateLoss()
        }
    }
}
