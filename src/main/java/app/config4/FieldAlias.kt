package app.config4

/** The JSON name of a config field (short key of the online config); read by [AnnotationFieldNamingStrategy]. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldAlias(val value: String)

/** The JSON name of a config field; read by [AnnotationFieldNamingStrategy]. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AltSerializedName(val value: String)

/** The JSON name of a config field; read by [AnnotationFieldNamingStrategy]. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonName(val value: String)
