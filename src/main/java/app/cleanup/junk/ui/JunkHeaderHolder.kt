/*
 * Drives the header of a junk scan screen: createView inflates the layout and must run before any
 * other method, since every other method reads the lateinit binding. bind treats the Slot's count
 * as a state code: 100 or 101 starts a looping Lottie animation, 102 hands the model to a
 * coroutine, and 105 shows a result picked by junk level. lastState and lastTotalSize carry values
 * from one bind call into the next. showJunkSummary and showResult write summary text straight
 * into the same views.
 */
package app.cleanup.junk.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import app.base.ui.core.helper.util.SizeFormatter
import app.base.ui.core.helper.util.ThemeHelper
import app.model.MediaQueue
import app.model.Slot
import app.file.storage.CoroutineLauncher
import app.cleanup.model.Profile
import app.storage.ui.StorageUtils
import net.sandroidsh.rxctseasy.zq.R
import app.cleanup.res.databinding.ScanHeaderHolder
import app.embed.codec.Base64Decrypt
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.module.tx.TxUiHelper
import common.binding.BindingUtils
import common.crypto.StringCipher
import kotlin.random.Random

/**
 * mode picks the toolbar title in bind, and onFinished is invoked by showResult when the size it
 * is given is small.
 */
class JunkHeaderHolder(context: Context, val mode: Int, val onFinished: () -> Unit) : ScanHeaderHolderBase<Slot>(context) {

    /**
     * Accessing this before createView runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScanHeaderHolder
    /**
     * Supplies the Lottie image asset folder (name) and animation file (email); when it is null,
     * both are set to null.
     */
    var profile: Profile? = null

    /**
     * Holds the count from the previous bind; it lets a repeated 101 skip restarting the
     * animation.
     */
    var lastState = 0
    /**
     * Holds the payload version from the previous bind, or 0 when there was none; it is the base
     * for delta in state 105.
     */
    var lastTotalSize = 0L
    override fun createView(context: Context): View {
        // The null parent with attachToRoot false returns the inflated view unattached.
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tencent_clean_header, null, false)
        rootView = view
        // The !! throws if binding fails, and the cast throws if the result is another type.
        binding = BindingUtils.bind(rootView)!! as ScanHeaderHolder
        val background = binding.toolbarLayout.backgroundView
        background.setBackgroundResource(android.R.color.transparent)

        val animationView: LottieAnimationView = binding.animationView
        // The listener removes every animator listener, including itself, once the animation ends
        // or is cancelled.
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animationView.removeAllAnimatorListeners()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animationView.removeAllAnimatorListeners()
            }
        })
        return view
    }

    fun showJunkSummary(queue: MediaQueue) {
        // count sums the sizes of the nested item lists; a null list adds zero.
        var count = 0L
        queue.items?.forEach {
            val size = it.items?.size ?: 0
            count += size
        }

        // queue.version is treated as a byte size here.
        val size = queue.version

        // (1 until 4) excludes 4, so the variant is 1, 2 or 3, each equally likely.
        val randomValue = (1 until 4).random(Random.Default)
        val spanBuilder = SpannableStringBuilder()
        when (randomValue) {
            3 -> {
                spanBuilder.append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 252))
                spanBuilder.append(StorageUtils.createColoredText(count.toString(), Color.parseColor(StringCipher.decode(byteArrayOf(), 215))))
                spanBuilder.append(StorageUtils.createColoredText(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 239), Color.parseColor(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 118))))
                spanBuilder.append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 192))
                spanBuilder.append(StorageUtils.createColoredText(StringCipher.decode(byteArrayOf(), 77), Color.parseColor(StringCipher.decode(byteArrayOf(), 199))))
                spanBuilder.append(StorageUtils.createColoredText(StorageUtils.getStorageUsagePercent().toString(), Color.parseColor(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 132))))
            }
            2 -> {
                // number of whole 20 MB blocks
                val sizeGB = size / (20L shl 20)
                if (sizeGB >= 1) {

                    spanBuilder.append(StringCipher.decode(byteArrayOf(), 253))
                    spanBuilder.append(StorageUtils.createColoredText(SizeFormatter.formatValue(size) + SizeFormatter.formatUnit(size), Color.parseColor(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 109))))
                    spanBuilder.append(StorageUtils.createColoredText(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 242), Color.parseColor(StringCipher.decode(byteArrayOf(), 204))))
                    spanBuilder.append(StringCipher.decode(byteArrayOf(), 118))
                    spanBuilder.append(StorageUtils.createColoredText(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 166), Color.parseColor(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 3))))
                    spanBuilder.append(StorageUtils.createColoredText(sizeGB.toString(), Color.parseColor(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 123))))
                    spanBuilder.append(StorageUtils.createColoredText(StringCipher.decode(byteArrayOf(), 6), Color.parseColor(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 83))))
                } else {
                    // This is the same plain size text that variant 1 always shows.
                    TxUiHelper.appendSizeText(spanBuilder, size)
                }
            }
            1 -> {
                TxUiHelper.appendSizeText(spanBuilder, size)
            }
        }

        binding.summaryText.text = spanBuilder
    }

    /**
     * 1000 * 1024 is 1,024,000, so a sizeDelta of 500,000 calls onFinished, while 2,000,000 leaves
     * the header showing.
     */
    fun showResult(sizeDelta: Long) {
        binding.summaryText.text = StringCipher.decode(byteArrayOf(), 130)
        binding.sizeText.visibility = View.GONE

        if (sizeDelta < 1000 * 1024) {
            onFinished.invoke()
        }
    }


    override fun bind(context: Context, model: Slot) {
        // Modes other than 2 and 4 keep whatever title the toolbar already has.
        val title = binding.toolbarLayout.toolbar
        when (mode) {
            2 -> {
                title.title = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 62)
            }
            4 -> {
                title.title = StringCipher.decode(byteArrayOf(), 130)
            }
        }
        // A new listener replaces the old one on every bind.
        title.setNavigationOnClickListener(CloseClickListener(this, context))

        when (model.count) {
            105 -> {
                val queue = model.payload
                val newVersion = queue?.version ?: 0L
                // If the previous total was 5,000,000 and the new one is 1,000,000, delta is
                // 4,000,000; on the first bind lastTotalSize is 0, so delta is negative.
                val delta = lastTotalSize - newVersion

                var state = 0L
                // state ends as the id of the last item with type 1, or 0 if there is none.
                queue?.items?.forEach {
                    if (it.type == 1) {
                        state = it.id
                    }
                }
                // Ordinals other than 0, 1 and 2 change nothing.
                when (TxUiHelper.getJunkLevel(state).ordinal) {
                    0 -> {
                        // The new total, not the delta, is passed in, so onFinished runs when what
                        // remains is under 1,024,000.
                        showResult(newVersion)
                    }
                    1 -> {
                        binding.contentBackground.setBackgroundResource(ThemeHelper.getHeaderBackground(this.context))
                        binding.summaryText.text = TxUiHelper.buildResultText(delta, newVersion)
                        binding.sizeText.text = StringCipher.decode(byteArrayOf(), 48)
                    }
                    2 -> {
                        binding.contentBackground.setBackgroundResource(R.drawable.cleanup_junk_waring)
                        binding.summaryText.text = TxUiHelper.buildResultText(delta, newVersion)
                        binding.sizeText.text = StringCipher.decode(byteArrayOf(), 56)
                    }
                }
            }

            102 -> {
                CoroutineLauncher.launch(
                    ScanHeaderUpdateCoroutine(
                        this,
                        model,
                    )
                )
            }

            101, 100 -> {
                // Only a previous 101 skips this, so 100 followed by 100 restarts the animation.
                if (lastState != 101) {
                    binding.animationView.apply {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        imageAssetsFolder = profile?.name
                        setAnimation(profile?.email)

                        playAnimation()
                    }
                    binding.summaryText.text = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 223)
                    binding.sizeText.visibility = View.GONE
                }
            }
        }
        // These are stored after handling, so the next call compares against this model.
        lastState = model.count
        lastTotalSize = model.payload?.version ?: 0
    }
}
