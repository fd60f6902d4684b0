/*
 * Runs once a Lottie composition is ready: it posts a notice, clears Lottie's in-memory caches and
 * its network cache folder, may switch the animation's image folder, and then binds and plays the
 * composition. All of this work goes through the owner's fragment, so the fragment must be
 * attached when the callback fires.
 */
package app.mirorio.fragment.callbacks

import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import codec.strings.ByteStringDecoder
import com.airbnb.lottie.LottieComposition
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import java.util.Objects
import kotlin.random.Random

class LottieSetupCallback(private val owner: MirorioFragment.LottieHolder) : (LottieComposition) -> Unit {
    override fun invoke(p1: LottieComposition) {
        EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 212))
        // requireContext throws IllegalStateException if the fragment is detached, and nothing
        // below runs in that case.
        val ctx = owner.fragment.requireContext()
        // 清空缓存并删除目录中的文件
        com.airbnb.lottie.LottieCompositionFactory.clearCache(ctx)
        com.airbnb.lottie.model.LottieCompositionCache.getInstance().clear()
        // Files are deleted before the folder because File.delete fails on a non-empty directory;
        // nested folders are not emptied, so the folder can remain.
        java.io.File(ctx.cacheDir, "lottie_network_cache").apply {
            if (exists()) {
                if (listFiles()?.isNotEmpty() == true) {
                    listFiles().forEach {
                        it.delete()
                    }
                }
                delete()
            }
        }
        // 绑定动画
        with(owner.fragment) {
            // Throws NullPointerException if the award view model is null, before any view is
            // changed.
            Objects.requireNonNull(getAwardViewModel())
            // 随机选择图片资源目录，5 时不做修改
            when ((0..5).random(Random)) {
                0 -> binding.scratchLayout.lottieAnim.imageAssetsFolder =
                    ByteStringDecoder.decode(byteArrayOf(), 247)

                1 -> binding.scratchLayout.lottieAnim.imageAssetsFolder =
                    Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 128)

                2 -> binding.scratchLayout.lottieAnim.imageAssetsFolder =
                    ByteStringDecoder.decode(byteArrayOf(), 229)

                3 -> binding.scratchLayout.lottieAnim.imageAssetsFolder =
                    Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 177)

                4 -> binding.scratchLayout.lottieAnim.imageAssetsFolder =
                    ByteStringDecoder.decode(byteArrayOf(), 194)

                else -> {}
            }
        }

        owner.fragment.binding.scratchLayout.lottieAnim.setComposition(p1)
        owner.fragment.binding.scratchLayout.lottieAnim.playAnimation()
    }
}
