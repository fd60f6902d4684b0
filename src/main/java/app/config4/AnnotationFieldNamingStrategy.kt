package app.config4

import app.json.annotation.JsonFieldName
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/** Gson naming for the online config: a field is named by its name annotation, else by its own name. */
class AnnotationFieldNamingStrategy : FieldNamingStrategy {
    override fun translateName(f: Field): String {
        f.getAnnotation(FieldAlias::class.java)?.let { return it.value }
        f.getAnnotation(AltSerializedName::class.java)?.let { return it.value }
        f.getAnnotation(JsonName::class.java)?.let { return it.value }
        f.getAnnotation(JsonFieldName::class.java)?.let { return it.value }
        f.getAnnotation(app.json.mapping.annotation.SerializedName::class.java)?.let { return it.value }
        return f.name
    }
}
