package app.feed.api.service

/** The content feed's Retrofit service that `app.feed.api.ApiClients` builds; no file calls a request on it. */
interface FeedService
