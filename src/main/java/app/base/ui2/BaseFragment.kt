/*
 * Sends the view model's events to a DialogStateObserver and calls initData once, on the first
 * resume.
 */
package app.base.ui2

import android.content.Context
import android.os.Bundle
import app.base.ui.MenuActionOne

abstract class BaseFragment : MenuActionOne() {

    abstract val viewModel: BaseViewModel

    var dataInitialized: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as androidx.appcompat.app.AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the fragment is the lifecycle owner, delivery stops when the fragment is
        // destroyed.
        val observer = DialogStateObserver<ViewEvent>(this)
        viewModel.viewEvents.observe(this, observer)
    }

    override fun onResume() {
        super.onResume()
        // The flag lives on the fragment instance, so recreating only the view does not load the
        // data again.
        if (!dataInitialized) {
            dataInitialized = true
            initData()
        }
    }

    protected open fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
