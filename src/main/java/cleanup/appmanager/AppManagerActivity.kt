/*
 * Runs a two-page app manager screen. onCreate binds the views, gets the ReaderState view model,
 * and builds two tabs with custom views that a ViewPager keeps in step with AppManagerFragment and
 * InstallTimeFragment. showPopup drops a two-option sort menu under a tab, restores its checks
 * from the view model's pageVisitedState map, and hands check changes and dismissal to
 * RadioCheckListener and PopupDismissListener, which are given the popup type. A touch outside a
 * focused EditText hides the keyboard, and onResume logs whether an app op is allowed. showPopup
 * needs firstTab, secondTab and viewModel, which are lateinit and set only in onCreate.
 */
package cleanup.appmanager

import android.app.AppOpsManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.context.getResources2
import app.cleanup.feature.appmanager.R
import app.reader.model.store.ReaderState
import app.io.filter.Logger2 as DebugLogger
import app.log.util.LogFormat
import app.cleanup.appmanager.adapter.TabPagerAdapter
import app.appmanager.ui.AppManagerFragment
import app.appmanager.ui.FinishOnClickListener
import app.appmanager.ui.InstallTimeFragment
import app.appmanager.ui.MainTabListener
import app.appmanager.ui.NoOpObserver
import app.appmanager.ui.NoopMapObserver
import app.appmanager.ui.PopupDismissListener
import app.appmanager.ui.RadioCheckListener
import app.appmanager.ui.SearchExpandClickListener
import app.appmanager.ui.SearchFocusListener
import app.appmanager.ui.SearchTextWatcher
import app.appmanager.ui.TabClickListener
import app.appmanager.ui.VisibilityObserver

@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity() {

    /**
     * Set in onCreate through ViewModelProvider, so it is kept in the activity's ViewModelStore
     * and survives configuration changes; its pageVisitedState map holds the radio checks that
     * showPopup reads back.
     */
    lateinit var viewModel: ReaderState

    /**
     * Tab views 0 and 1 are taken from tabLayout in onCreate, and anchorTab is the same object as
     * firstTab; popups are anchored to these.
     */
    private lateinit var firstTab: TabLayout.TabView

    private lateinit var secondTab: TabLayout.TabView

    private lateinit var anchorTab: TabLayout.TabView

    private lateinit var uninstallLayout: LinearLayout

    lateinit var sizeText: TextView

    /**
     * Replaced with a new window on each showPopup call, and null until the first call.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Page list for TabPagerAdapter, in the same order as the tabs.
     */
    private var fragments: ArrayList<Fragment>? = null

    lateinit var searchButton: ImageView

    lateinit var searchInput: EditText

    lateinit var searchCloseButton: ImageView

    lateinit var middleTextLayout: LinearLayout

    private var tabLayout: TabLayout? = null

    var viewPager: ViewPager? = null

    lateinit var pagerAdapter: TabPagerAdapter

    private lateinit var titleLayout: LinearLayout

    private lateinit var toolbar: Toolbar

    /**
     * Builds a new custom tab view with the given icon and title and puts it on the tab at index.
     * The title list is built the same way as in onCreate, three strings with the first removed,
     * so index 0 and 1 get the second and third strings and any other index throws
     * IndexOutOfBoundsException.
     */
    fun setTabView(resId: Int, index: Int) {
        val titleList = ArrayList<String>()
        titleList.add(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 14))
        titleList.add(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 13))
        titleList.add(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 178))
        titleList.removeAt(0)
        val tabView = LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null as ViewGroup?)
        val textView = tabView.findViewById<TextView>(R.id.tv)
        val imageView = tabView.findViewById<ImageView>(R.id.popup_item_checkbox)
        imageView.background = resources.getDrawable(resId)
        textView.text = titleList[index]
        val tabAt = tabLayout?.getTabAt(index)
        tabAt?.setCustomView(null as View?)
        val tabAt2 = tabLayout?.getTabAt(index)
        tabAt2?.setCustomView(tabView)
    }

    fun showPopup(type: String) {
        val inflater = LayoutInflater.from(this)
        // Any type that matches neither key gets the install-time layout.
        val layoutId = when (type) {
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 209) -> R.layout.cleanup_app_manager_popup_window_use_frequency
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 233) -> R.layout.cleanup_app_manager_popup_window_app_size
            else -> R.layout.cleanup_app_manager_popup_window_install_time
        }
        val popupView = inflater.inflate(layoutId, null as ViewGroup?)
        val btnOne: RadioButton = popupView.findViewById(R.id.btnOne)
        val btnTwo: RadioButton = popupView.findViewById(R.id.btnTwo)
        // Restore the checked state of the two sort options from the view model
        when (type) {
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 213) -> {
                // Each type reads its own pair of map keys: 1 and 2, 3 and 4, or 5 and 6 for
                // anything else. A null map or a missing key compares unequal to true, so that
                // button stays unchecked.
                if (viewModel.pageVisitedState.value?.get(1) == true) {
                    btnOne.isChecked = true
                }
                if (viewModel.pageVisitedState.value?.get(2) == true) {
                    btnTwo.isChecked = true
                }
            }
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 120) -> {
                if (viewModel.pageVisitedState.value?.get(3) == true) {
                    btnOne.isChecked = true
                }
                if (viewModel.pageVisitedState.value?.get(4) == true) {
                    btnTwo.isChecked = true
                }
            }
            else -> {
                if (viewModel.pageVisitedState.value?.get(5) == true) {
                    btnOne.isChecked = true
                }
                if (viewModel.pageVisitedState.value?.get(6) == true) {
                    btnTwo.isChecked = true
                }
            }
        }
        val radioGroup: RadioGroup = popupView.findViewById(R.id.popupList)
        // The size is in pixels with a fixed height, so a first tab 300 px wide gives a 400 by 200
        // popup.
        val width = firstTab.width + 100
        popupWindow = PopupWindow(popupView, width, 200)
        popupWindow!!.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_pop_window))
        // The background drawable together with outside touch lets a tap outside the popup dismiss
        // it, and that dismissal runs PopupDismissListener.
        popupWindow!!.isOutsideTouchable = true
        // The anchor is chosen by type. A type that matches none of the three keys is never shown,
        // but it still gets both listeners.
        when (type) {
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 123) -> popupWindow?.showAsDropDown(secondTab, 0, 0)
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 168) -> popupWindow!!.showAsDropDown(anchorTab, 0, 0)
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 154) -> popupWindow!!.showAsDropDown(firstTab, 0, 0)
        }
        // Both listeners get the type along with the activity, so the same classes serve every
        // popup layout.
        radioGroup.setOnCheckedChangeListener(RadioCheckListener(this, type))
        popupWindow?.setOnDismissListener(PopupDismissListener(this, type))
    }

    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        // Hide the soft keyboard when a touch lands outside the focused EditText
        if (e?.action == 0) {
            val currentFocus = getCurrentFocus()
            // Stays false when the focused view is not an EditText or nothing has focus, so such
            // touches never hide the keyboard.
            var isShouldHideInput = false
            if ((currentFocus != null) && (currentFocus is EditText)) {
                val location = intArrayOf(0, 0)
                currentFocus.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + currentFocus.getHeight()
                val right = left + currentFocus.getWidth()
                // The bounds test is strict, so a touch exactly on an edge counts as outside. For
                // a field at left 20 with width 200, x of 20 or 220 hides the keyboard.
                if (e.x > left && e.x < right && e.y > top && e.y < bottom) {
                    isShouldHideInput = false
                } else {
                    isShouldHideInput = true
                }
            }
            if (isShouldHideInput) {
                val token = currentFocus?.getWindowToken()
                hideKeyboard(token)
            }
        }

        // The event is always passed on, so the touch still reaches its target view whether or not
        // the keyboard was hidden.
        return super.dispatchTouchEvent(e)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.cleanup_fragment_app_manager_main)
        val window = getWindow()
        // A color value of 0 is fully transparent.
        window.statusBarColor = 0
        LogFormat.callWithInt(byteArrayOf(), 90, window.decorView, 1280)
        // layoutInDisplayCutoutMode only exists from API 28. Mode 1 lets the window draw into a
        // cutout on the short edges of the screen.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = 1
            window.attributes = attributes
        }

        titleLayout = findViewById(R.id.title_layout)
        toolbar = findViewById(R.id.header_toolbar)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabs)
        searchInput = findViewById(R.id.search)
        searchButton = findViewById(R.id.search_button)
        searchCloseButton = findViewById(R.id.search_close_button)
        middleTextLayout = findViewById(R.id.middle_text)
        uninstallLayout = findViewById(R.id.unInstall_btn)
        sizeText = findViewById(R.id.unInstall_btn_size)
        uninstallLayout = findViewById(R.id.unInstall_btn)

        viewModel = ViewModelProvider(this).get(ReaderState::class.java)
        // Only currentTitle gets an observer built with this activity; the other two observers are
        // not given it.
        viewModel.currentTitle.observe(this, VisibilityObserver(this))
        viewModel.pageVisitedState.observe(this, NoopMapObserver)
        viewModel.editing.observe(this, NoOpObserver)
        titleLayout.setBackgroundResource(android.R.color.transparent)
        toolbar.navigationIcon = getResources2().getDrawable(R.drawable.app_manager_back, null)
        toolbar.setNavigationOnClickListener(FinishOnClickListener(this))
        toolbar.setTitleTextColor(Color.parseColor(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 82)))
        toolbar.setTitle(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 145))

        searchInput.setOnFocusChangeListener(SearchFocusListener(this))
        searchCloseButton.setOnClickListener(SearchExpandClickListener(this))
        searchInput.addTextChangedListener(SearchTextWatcher(this))

        uninstallLayout.setOnClickListener(TabClickListener(this))

        // The same build-then-drop-first pattern leaves two titles, so two tabs are created.
        val titleList = ArrayList<String>()
        titleList.add(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 195))
        titleList.add(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 13))
        titleList.add(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 206))
        titleList.removeAt(0)
        for (i in 0 until titleList.size) {
            val layout = tabLayout
            if (layout != null) {
                val tabAt = layout.newTab()
                tabAt.setText(titleList[i])
                // tabCount is 0 only when the first tab is added, so only that tab is selected.
                layout.addTab(tabAt, layout.tabCount == 0)
            }
        }

        val resId = R.drawable.app_manager_pop_up
        // A second pass puts a custom view with the popup icon on each tab, replacing the plain
        // text set above.
        for (i in 0 until titleList.size) {
            val tabView = LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null as ViewGroup?)
            val textView = tabView.findViewById<TextView>(R.id.tv)
            val imageView = tabView.findViewById<ImageView>(R.id.popup_item_checkbox)
            textView.text = titleList[i]
            imageView.background = resources.getDrawable(resId)
            tabLayout?.getTabAt(i)?.setCustomView(tabView)
        }

        // The non-null assertions throw if the tabs view is missing or fewer than two tabs exist.
        firstTab = tabLayout?.getTabAt(0)?.view!!
        secondTab = tabLayout?.getTabAt(1)?.view!!
        anchorTab = firstTab
        fragments = java.util.ArrayList()
        fragments!!.add(AppManagerFragment())
        fragments!!.add(InstallTimeFragment())
        pagerAdapter = TabPagerAdapter(supportFragmentManager, fragments!!)
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = 0
        // The limit of 3 is above the two pages, so neither fragment is destroyed when it is off
        // screen.
        viewPager?.offscreenPageLimit = 3
        // Swiping pages moves the tab selection, and tab selection events go to MainTabListener.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout?.addOnTabSelectedListener(MainTabListener(this))
    }

    override fun onResume() {
        super.onResume()
        val tag = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 192)
        val sb = StringBuilder()
        sb.append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 189))
        val appOpsManager = getSystemService(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 5)) as AppOpsManager
        // Returns the op mode for this app's uid and package; the NoThrow variant returns a mode
        // rather than throwing a SecurityException.
        val permissionStatus = appOpsManager.checkOpNoThrow(
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 237),
            Process.myUid(),
            packageName
        )
        // Mode 3 (MODE_DEFAULT) falls back to whether the named permission is granted (0). Any
        // other mode counts only when it is MODE_ALLOWED (0).
        val hasUsagePermission = if (permissionStatus == 3) {
            checkCallingOrSelfPermission(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 246)) == 0
        } else {
            permissionStatus == 0
        }
        sb.append(hasUsagePermission)
        // Logs the prefix followed by true or false.
        DebugLogger.logEvent(tag, sb.toString())
    }

    /**
     * A null token, meaning no focused view, does nothing. Flag 2 is HIDE_NOT_ALWAYS, so a
     * keyboard the user opened explicitly stays up.
     */
    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val imm = getSystemService(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 2)) as InputMethodManager
            imm.hideSoftInputFromWindow(token, 2)
        }
    }

    companion object {
        const val defaultMode = 0
    }
}
