/*
 * Exposes only EMPTY, a static constant that is always null.
 */
package anim.flight

class ApiResult {
    companion object {
        @JvmField
        val EMPTY: ApiResult? = null
    }
}
