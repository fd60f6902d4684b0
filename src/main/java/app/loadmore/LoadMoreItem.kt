package app.loadmore

/** The row at the end of a list that loads the next page. */
class LoadMoreItem
