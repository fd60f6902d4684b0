/*
 * Holds a building's name and type as parsed by Gson; equality and hashing use both fields.
 */
package app.geocode.model

import com.google.gson.annotations.SerializedName

class Building {

    @SerializedName("name")
    var name: Any? = null
        private set

    @SerializedName("type")
    var type: Any? = null
        private set

    override fun toString(): String {
        // Wraps the values in quotes, so absent ones print as 'null'.
        return "Building(name='$name', type='$type')"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Building) return false
        return name == other.name && type == other.type
    }

    /**
     * Gives "a" (hash 97) with a null type 97 * 31 = 3007.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }


}
