package app.feed.adapter

// FeedAdHolderResolver's two binders under the names its lines give them: an item with more than one image gets
// the three-image row (NewFeedAdapter), and the big-image row (ImageFeedAdapter) is the other choice beside the
// one-image row.
typealias AutoGpsDialogFragment = NewFeedAdapter
typealias AdPlayHelper = ImageFeedAdapter
