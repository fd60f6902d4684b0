package app.json.annotation

/** The JSON name of a config field; read by app.config4.AnnotationFieldNamingStrategy. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonFieldName(val value: String)
