/*
 * Holds one search query string, empty unless the second constructor sets it.
 */
package app.search.viewmodel

class SearchQuery {

    constructor()
    constructor(query: String) {
        this.query = query
    }

    @JvmField
    var query : String = ""
}
