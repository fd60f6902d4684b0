package app.json.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Captures a generic type for JSON reading: a subclass gives it as its type argument. */
abstract class TypeHolder<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
