package app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity whose onCreate runs fixed steps that subclasses fill in: onPreCreate (before the window is set up),
 * initContentView, initFragment (whether a fragment was found; kept in [hasFragment]), initView, initData, and then
 * onFragmentReady or onFragmentMissing.
 */
abstract class ComponentActivity2 : AppCompatActivity() {

    var hasFragment: Boolean = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        initContentView()
        hasFragment = initFragment()
        initView(savedInstanceState)
        initData()
        if (hasFragment) {
            onFragmentReady()
        }
    }

    open fun onPreCreate(savedInstanceState: Bundle?) {
    }

    open fun initContentView() {
    }

    open fun initFragment(): Boolean = false

    open fun initView(savedInstanceState: Bundle?) {
    }

    open fun initData() {
    }

    open fun onFragmentReady() {
    }

    /** No fragment to show: the page has nothing to do and closes. */
    open fun onFragmentMissing() {
        finish()
    }
}
