package app.web.bridge

/** Marks an object that holds state the bridge's plug-ins share (TimestampStore: last report time per channel). */
interface ProviderHolder
