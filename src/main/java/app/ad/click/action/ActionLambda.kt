/*
 * Captures everything one menu-item click needs, so the click can run later as a plain () -> Unit;
 * invoking it passes the activity, position and item to AdActionViewModel.handleAction.
 */
package app.ad.click.action

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cache.model.MenuDetail

class ActionLambda(
    private val viewModel: AdActionViewModel,
    private val activity: FragmentActivity,
    private val view: View,
    private val position: Int,
    private val action: MenuDetail
) : () -> Unit {
    override fun invoke() {
        val defaultIndex = AdActionViewModel.DEFAULT_INDEX
        viewModel.handleAction(activity, position, action)
    }
}
