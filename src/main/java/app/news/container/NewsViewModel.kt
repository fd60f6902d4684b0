/*
 * Empty ApiViewModel subtype that NewsFragment requests from its activity's store.
 */
package app.news.container

import ooOoo.oooOo000.ooOo0oOO.base.ApiViewModel

class NewsViewModel : ApiViewModel()
