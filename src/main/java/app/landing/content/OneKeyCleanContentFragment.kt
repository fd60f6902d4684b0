/*
 * Fills a one-key-clean landing screen from the activity-scoped ScenesViewModel: the title shows
 * the first scene's name and opens that scene when tapped, and the subtitle is picked per scene
 * id. setupAnimationAndAd runs first in initView. It hides the two text views, plays the opening
 * Lottie frames, and then shows the texts and plays the rest of the animation. An overlay view
 * from LottieOverlay is anchored to the title once it is laid out, and onDestroyView removes it.
 */
package app.landing.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.base.ui.AppComponentHolder
import com.drakeet.multitype.MultiTypeAdapter
import app.ads.key.AdKey
import app.ads.adapter.AdAdapter
import app.list.binder.register
import ui.fragment.base.BaseFragment
import app.guide.overlay.LottieOverlay
import app.main.scenes.R
import app.ui.binding2.AnimatedHeaderBinding2
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import app.main.scenes.util.ScenesUtils
import app.strings.builder.util.StringAppender
import app.embed.codec.Base64Decrypt
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import o0Ooo0O0.oo0oOoo0.o0Ooo00

/**
 * 一键清理页面内容Fragment
 */
class OneKeyCleanContentFragment : BaseFragment<AnimatedHeaderBinding2, ScenesViewModel>() {

    /**
     * Holds the view most recently returned by addAnimationView, so that a later attach or
     * onDestroyView can remove it from its parent first.
     */
    private var adView: View? = null
    /**
     * A Lazy rather than a delegated property, so every use goes through .value; the LottieOverlay
     * is created on first access.
     */
    private val controller = lazy { LottieOverlay() }

    // 注册广告条目的绑定器
    private val sceneHelper by lazy {
        MultiTypeAdapter().apply {
            register(AdKey::class, AdAdapter(requireActivity(), AdStatusNoop))
        }
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_content_one_key_clean

    /**
     * Scoping the provider to requireActivity() gives every fragment in the same activity one
     * shared ScenesViewModel instance.
     */
    override fun getViewModel(): ScenesViewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData() {

    }

    override fun initView() {

        setupAnimationAndAd()

        mBinding.extraText.text = mModel.sceneConfig.title
        mBinding.descText.text = mModel.sceneConfig.description

        // 获取当前sceneId并设置标题
        val sceneState = mModel.getSceneEntries()?.get(0)?.state
        // Only the first scene id is used, and a null id list leaves sceneId null, so the title
        // text is cleared and tapping it does nothing.
        val sceneId = mModel.requireScene().loadSceneIds()?.get(0)
        mBinding.titleText.text = sceneId?.let { mModel.requireScene().getSceneNameById(it) }
        // The click handler uses the id captured here, so a tap opens the scene that was current
        // when the view was built. Id 19 logs status before the scene is opened.
        val clickedSceneId = sceneId
        mBinding.titleText.setOnClickListener {
            if (clickedSceneId == 19) ScenesUtils.logStatus()
            clickedSceneId?.let { sceneIdValue ->
                ScenesManager.getInstance().openScene(requireContext(), sceneIdValue)
            }
        }

        // 根据场景设置副标题文案
        val randomNumber = (400..700).random()
        // Ids 21 and 25 build text around randomNumber, which is drawn from 400 to 700 inclusive,
        // and highlight the number part. The other listed ids only enlarge a keyword, and any
        // other id falls back to the first entry's state description, which may be null.
        mBinding.subtitleText.text = when (sceneId) {
            2 -> sizeSpan(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 53))
            // For example, with randomNumber 523 the builder receives the number, and text is
            // built from it. partialColorText is built separately from "523", and sizeColorSpan
            // enlarges and colors its first occurrence inside text, if it occurs.
            21 -> {
                val builder = StringBuilder()
                StringAppender.appendLabelNumber(byteArrayOf(), 157, builder, randomNumber)
                val text = StringAppender.appendTextAndBuild(byteArrayOf(), 213, builder)
                val partialColorText = StringAppender.appendTextAndBuild(byteArrayOf(), 60, StringBuilder().append(randomNumber))
                // Color.parseColor throws IllegalArgumentException if the string is not a color it
                // recognizes.
                val colorFile = Color.parseColor(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 157))
                sizeColorSpan(text, partialColorText, colorFile)
            }
            22 -> sizeSpan(o0Ooo00.oo00ooO0(byteArrayOf(), 126))
            23 -> sizeSpan(o0Ooo00.oo00ooO0(byteArrayOf(), 252))
            24 -> sizeSpan(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 30))
            6 -> sizeSpan(o0Ooo00.oo00ooO0(byteArrayOf(), 0))
            25 -> {
                val builder = StringBuilder()
                StringAppender.appendTextNumber(byteArrayOf(), 196, builder, randomNumber)
                val text = StringAppender.appendTextAndBuild(byteArrayOf(), 137, builder)
                val partialColorText = StringAppender.appendLabelAndBuild(byteArrayOf(), 205, StringBuilder().append(randomNumber))
                val colorFile = Color.parseColor(o0Ooo00.oo00ooO0(byteArrayOf(), 54))
                sizeColorSpan(text, partialColorText, colorFile)
            }
            12 -> sizeSpan(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 39))
            // The second string is the keyword looked up inside the first; only its first
            // occurrence is enlarged.
            19 -> sizeSpan(o0Ooo00.oo00ooO0(byteArrayOf(), 137), o0Ooo00.oo00ooO0(byteArrayOf(), 102))
            else -> sceneState?.description
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the overlay view so it does not outlive this fragment's view hierarchy.
        controller.value.removeFromParent(adView) // 记得在onDestroyView中清理资源
    }

    // 动画 + 浮层布局
    private fun setupAnimationAndAd() {
        mBinding.extraText.visibility = View.GONE
        mBinding.descText.visibility = View.GONE

        mBinding.animationView.apply {
            setAnimation(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 29))
            speed = 1.0f
            // With repeatCount 1, frames 0 to 30 play twice before onAnimationEnd fires.
            repeatCount = 1
            setMinAndMaxFrame(0, 30)

            val animatorListener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // 开场片段结束后显示文案并播放后半段动画
                    cancelAnimation()
                    // Shows the hidden texts and replays the animation over frames 30 to 268.
                    playContentAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                }
            }

            addAnimatorListener(animatorListener)
            playAnimation()
        }

        // The overlay needs the title's final position, so it is attached now only if layout is
        // already done; otherwise it waits for the next layout pass. The offset is 5dp rounded: at
        // density 3.0, 5 × 3 + 0.5 = 15.5, which becomes 15 px.
        if (ViewCompat.isLaidOut(mBinding.titleText) && !mBinding.titleText.isLayoutRequested) {
            controller.value.removeFromParent(adView)
            adView = controller.value.addAnimationView(
                mBinding.rootLayout, mBinding.titleText, 9,
                (5f * AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density + 0.5f).toInt(), 150f,
            )
        } else {
            mBinding.titleText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself so the overlay is attached only once, not on
                    // every relayout.
                    v.removeOnLayoutChangeListener(this)
                    controller.value.removeFromParent(adView)
                    adView = controller.value.addAnimationView(
                        mBinding.rootLayout,
                        mBinding.titleText,
                        9,
                        (5f * AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density + 0.5f).toInt(),
                        150f,
                    )
                }
            })
        }
    }

    // 显示文案并播放后半段动画
    private fun playContentAnimation() {
        mBinding.extraText.visibility = View.VISIBLE
        mBinding.descText.visibility = View.VISIBLE
        mBinding.animationView.apply {
            setMinAndMaxFrame(30, 268)
            playAnimation()
        }
    }

    // 为关键字设置字号
    private fun sizeSpan(content: String, vararg keys: String?): SpannableString {
        // For each non-null key, only its first occurrence is set to 24dp, since the true flag
        // means dip. The first key that is not found stops the loop, so later keys get no span
        // even if they occur.
        val spannableString = SpannableString(content)
        for (key in keys) {
            if (key != null) {
                val startIndex = content.indexOf(key)
                if (startIndex < 0) {
                    break
                }
                spannableString.setSpan(AbsoluteSizeSpan(24, true), startIndex, startIndex + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableString
    }

    // 为关键字设置字号和颜色
    private fun sizeColorSpan(content: String, key: String?, color: Int): SpannableString {
        val spannableString = SpannableString(content)
        // A null key, or a color of 0, returns the text without any spans. A key that is not found
        // also leaves the text unstyled.
        if (key != null && color != 0) {
            val startIndex = content.indexOf(key)
            if (startIndex >= 0) {
                spannableString.setSpan(AbsoluteSizeSpan(24, true), startIndex, startIndex + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(color), startIndex, startIndex + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableString
    }
}
