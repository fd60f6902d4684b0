package app.config.online.core.remote

/**
 * The data part of a config response as JSON text. The config server's replacement sends it plain, so it is
 * given back as it is.
 */
fun badQuickStart(data: String): String = data
