package app.main.ui.util

import android.content.Intent
import android.net.Uri
import app.base.ui.AppComponentHolder

/**
 * Opens the app's legal pages that the consent texts link to: the user agreement and the privacy policy, at the
 * addresses the app's config gives (none given: nothing opens).
 */
object PageNavigator {

    @JvmStatic
    var userAgreementUrl: String = ""

    @JvmStatic
    var privacyPolicyUrl: String = ""

    @JvmStatic
    fun openUserAgreement() = open(userAgreementUrl)

    @JvmStatic
    fun openPrivacyPolicy() = open(privacyPolicyUrl)

    private fun open(url: String) {
        if (url.isEmpty()) return
        val context = AppComponentHolder.baseAppComponent.application
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
