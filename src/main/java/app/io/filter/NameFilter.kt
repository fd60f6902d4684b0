package app.io.filter

import java.io.File
import java.io.FileFilter
import o0OO00oo.oO0oO0oO.o0OoOo

object NameFilter : FileFilter {
    override fun accept(pathname: File): Boolean {
        return o0OoOo.ooOoo(pathname.name, "", false, 2)
    }
}
