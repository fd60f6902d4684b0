/*
 * A callback that receives a news feed fragment, which may be null.
 */
package app.chat.history

interface FragmentCallback {
    fun onFragment(fragment: NewsFeedFragment?)
}
