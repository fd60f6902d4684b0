package app.debug.config

/** Where the debug cache's configs load from; each config state is made from it. */
interface ConfigSource
