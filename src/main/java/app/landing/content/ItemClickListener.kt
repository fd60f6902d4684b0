/*
 * Handles a tap on a scene landing list entry by sending two analytics events and then starting
 * the landing for the tapped item. The first event carries the current scene title. The second
 * carries details that depend on the guide type, the entry's subtitle, and the name of the tapped
 * scene. The fragment and its view model both come from the presenter.
 */
package app.landing.content

import android.view.View
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.embed.shared.events.EventHelper
import app.scenes.guide.ScenesLandingBase
import app.scenes.ui.ScenesViewModel
import app.ui.adapter.OnItemClickListener
import support.cipher.ByteStringDecoder

class ItemClickListener(@JvmField val presenter: ItemsSupplier) : OnItemClickListener {

    override fun onItemClick(v: View, position: Int, item: Any) {
        // The cast throws ClassCastException if the adapter hands over any other item type.
        val landingInfo = item as ScenesLandingBase
        val fragment = presenter.fragment

        val sceneName = (fragment.mModel as ScenesViewModel).getSceneConfig().title
        val openParams = EventHelper.paramsOf(byteArrayOf(), 139, sceneName)
        openParams.put(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 119), sceneName)
        EventHelper.dispatch(byteArrayOf(), 222, EventDispatcher, openParams)
        val state = (fragment.mModel as ScenesViewModel).requireScene()
        val entry = state.state
        // names of all scenes, each followed by '+'
        val builder = StringBuilder()
        for (id in state.sceneIds) {
            builder.append(state.getSceneNameById(id)).append("+")
        }
        val params = HashMap<String, String>()
        // Guide type 201 sends the joined names, 202 sends a fixed decoded value, and any other
        // type sends neither key.
        if (state.guideType == 201) {
            params.put(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 111), builder.toString())
        } else if (state.guideType == 202) {
            params.put(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 127), ByteStringDecoder.decode(byteArrayOf(), 150))
        }
        params.put(ByteStringDecoder.decode(byteArrayOf(), 129), entry.subtitle)
        // The click position indexes sceneIds directly, so the list order must match sceneIds; a
        // position past its end throws.
        params.put(ByteStringDecoder.decode(byteArrayOf(), 216), state.getSceneNameById(state.sceneIds.get(position)))
        EventDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 49), params)

        // The landing starts only after both events have been sent.
        landingInfo.requestLanding(fragment.requireContext())
    }
}
