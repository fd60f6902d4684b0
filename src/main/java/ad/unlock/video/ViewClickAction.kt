/*
 * Click handler that sends any view click to its owning fragment's onViewClicked.
 */
package ad.unlock.video

import android.view.View

internal class ViewClickAction(
    private val owner: UnlockAdVideoFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val logTag = UnlockAdVideoFragment.logTag
        owner.onViewClicked()
    }
}
