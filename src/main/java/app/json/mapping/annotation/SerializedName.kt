package app.json.mapping.annotation

/** The JSON name of a config field; read by app.config4.AnnotationFieldNamingStrategy. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerializedName(val value: String)
