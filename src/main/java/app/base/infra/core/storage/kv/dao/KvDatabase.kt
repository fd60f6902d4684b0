package app.base.infra.core.storage.kv.dao

/** The app's key-value store under the name the limiter gives it. */
typealias KvDatabase = app.cache.dao.KvLite
