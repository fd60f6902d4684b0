package app.appmanager.ui

import android.text.Editable
import android.text.TextWatcher
import cleanup.appmanager.AppManagerActivity

/** Hands the search box's text to the pages as the query they filter the app list by. */
class SearchTextWatcher(private val host: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        host.viewModel.lastQuery.value = s?.toString().orEmpty()
    }
}
