package app.search.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import o0Ooo0O0.oo0oOoo0.o0Ooo00

/**
 * The results page that SearchViewModel.navigateToResult opens with the keyword in its arguments. Nothing in the
 * sources shows what the page loads for it, so it shows the keyword, in its plainest working form.
 */
class SearchResultFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val textView = TextView(inflater.context)
        // the same key the view model puts the keyword under
        textView.text = arguments?.getString(o0Ooo00.oo00ooO0(byteArrayOf(), 238)).orEmpty()
        return textView
    }
}
