package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.scenes.R

/**
 * The envelope test page (the scenes library's scene 19), with the model and views that its listeners
 * (`app.ui.callback`) read: whether its result has been shown, and the status line of its included result view.
 */
class EnvelopeTestFragment : Fragment() {

    class EnvelopeModel {
        var hasShown = false
    }

    /** The included result view and its status line. */
    class StatusBinding(val root: View, val statusText: TextView)

    class EnvelopeTestBinding(val root: View, val includedBinding: StatusBinding)

    private val envelopeModel = EnvelopeModel()
    private var binding: EnvelopeTestBinding? = null

    fun getEnvelopeModel(): EnvelopeModel = envelopeModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.scenes_fragment_envelope_test, container, false)
        val status = root.findViewById<View>(R.id.scenes_envelope_status)
        binding = EnvelopeTestBinding(root, StatusBinding(status, status.findViewById(R.id.scenes_envelope_status_text)))
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: EnvelopeTestFragment): EnvelopeTestBinding =
            fragment.binding ?: throw IllegalStateException("EnvelopeTestFragment has no view now")
    }
}
