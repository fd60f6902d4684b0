/*
 * An empty presenter type that TabPagerAdapter hands to the extended service module.
 */
package app.chat.history

class BrowserPresenter
