package common.util.parse

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Parses a JSON array into a list of the given item class. */
object ListParser {
    fun <T> parseList(json: String, itemClass: Class<T>): List<T>? =
        Gson().fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, itemClass).type)
}
