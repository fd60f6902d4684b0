/*
 * Opens ARouter routes carrying one string extra; the fixed-route helpers delegate to
 * navigateWithParam, while navigateWithInterceptor builds its own postcard so callers can change
 * it first.
 */
package app.ads.gate

import android.content.Context
import app.embed.codec.Base64Decrypt
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import shared.text.TextUtil

/**
 * Differs from navigateWithPath only in the decoded route.
 */
fun navigateTo(context: Context, value: String) {
    navigateWithParam(context, Base64Decrypt.decode(byteArrayOf(), 111), value)
}

/** Builds the route with [value] as a string extra, lets [interceptor] adjust it, then navigates. */
fun navigateWithInterceptor(context: Context, value: String, interceptor: (Postcard) -> Unit) {
    val route = Base64Decrypt.decode(byteArrayOf(), 204)
    val router = ARouter.getInstance().build(route)
        .withString(TextUtil.decodeString(byteArrayOf(), 211), value)
    // Runs before navigation, so anything the interceptor adds to the postcard takes effect.
    interceptor(router)
    router.navigation(context)
}

fun navigateWithPath(context: Context, value: String) {
    navigateWithParam(context, Base64Decrypt.decode(byteArrayOf(), 240), value)
}

/**
 * The extra key is decoded here, so it is the same for both fixed-route helpers.
 */
fun navigateWithParam(context: Context, path: String, value: String) {
    ARouter.getInstance().build(path)
        .withString(Base64Decrypt.decode(byteArrayOf(), 126), value)
        .navigation(context)
}
