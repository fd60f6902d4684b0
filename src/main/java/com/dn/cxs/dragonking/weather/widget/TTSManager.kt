package com.dn.cxs.dragonking.weather.widget

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Locale

/**
 * The spoken weather forecast's speech engine: one TextToSpeech, opened by the weather card with its view's
 * lifecycle and shut down when the last such lifecycle ends. [state] tells the broadcast whether it may speak: INITIALIZING until
 * the engine answers, AVAILABLE once it speaks Chinese, UNAVAILABLE if it failed or has no Chinese voice.
 */
class TTSManager private constructor() {

    enum class State { INITIALIZING, AVAILABLE, UNAVAILABLE }

    @Volatile
    var state = State.INITIALIZING
        private set

    var textToSpeech: TextToSpeech? = null
        private set

    private var listener: UtteranceProgressListener? = null

    private val owners = mutableSetOf<LifecycleOwner>()

    /** Whether the engine is speaking; set false to stop it. */
    var isSpeaking: Boolean
        get() = textToSpeech?.isSpeaking == true
        set(value) {
            if (!value) textToSpeech?.stop()
        }

    fun init(context: Context, owner: LifecycleOwner) {
        if (textToSpeech == null) {
            state = State.INITIALIZING
            var engine: TextToSpeech? = null
            engine = TextToSpeech(context.applicationContext) { status ->
                state = if (status == TextToSpeech.SUCCESS &&
                    (engine?.setLanguage(Locale.CHINA) ?: TextToSpeech.LANG_NOT_SUPPORTED) >= TextToSpeech.LANG_AVAILABLE
                ) State.AVAILABLE else State.UNAVAILABLE
            }
            listener?.let { engine.setOnUtteranceProgressListener(it) }
            textToSpeech = engine
        }
        owners.add(owner)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owners.remove(owner)
                if (owners.isEmpty()) release()
            }
        })
    }

    fun setListener(listener: UtteranceProgressListener) {
        this.listener = listener
        textToSpeech?.setOnUtteranceProgressListener(listener)
    }

    /** Stops speaking and shuts the engine down; the next init opens a new one. */
    fun release() {
        textToSpeech?.let {
            it.stop()
            it.shutdown()
        }
        textToSpeech = null
        owners.clear()
        state = State.INITIALIZING
    }

    companion object {
        private val shared by lazy { TTSManager() }

        @JvmStatic
        fun getInstance(): TTSManager = shared
    }
}
