/*
 * Holds a flow's source, style, optional sense parameters and ordered path lines, each parsed into
 * a path name and ad name. Every query first calls parser, which lazily fills the transient lookup
 * map and name list and caches a flow key that alone drives equality and hashing.
 */
package com.tz.gg.appproxy.config.bean

import o0Ooo0O0.oo0oOoo0.o0Ooo00
import java.io.Serializable

class FlowPath(val from: String, val style: String, val paths: List<String>, val senseParams: String = "") : Serializable {

    @Transient
    private var flowKeyCache: String = ""
    val flowKey: String
        get() {
            parser()
            return flowKeyCache
        }
    @Transient
    private var pathNames: MutableList<String> = arrayListOf()
    @Transient
    private var pathHash: Map<String, PathAd> = emptyMap()

    /**
     * Java deserialization skips field initializers, so the transient fields come back null;
     * returning a freshly constructed copy restores the empty caches that parser expects.
     */
    private fun readResolve(): Any = FlowPath(from, style, paths, senseParams)

    private fun parser() {
        if (paths.isNotEmpty()) {
            // Built only once per instance; duplicate path names keep the last ad name in the map
            // but appear twice in pathNames, so steps still follow list order.
            if (pathHash.isNullOrEmpty()) {
                val map = hashMapOf<String, PathAd>()
                pathNames.clear()
                paths.forEach {
                    val p = pathOf(it)
                    map[p.pathName] = p
                    pathNames.add(p.pathName)
                }
                pathHash = map
            }
        }
        if (flowKeyCache.isNullOrEmpty()) {
            val sense = senseParams.trim().takeIf { it.isNotEmpty() } ?: ""
            val paths = paths.joinToString(separator = o0Ooo00.oo00ooO0(byteArrayOf(), 125), transform = { it })
            // The key joins from, style and the trimmed senseParams, then appends a slash and the
            // raw path lines; because of the slash it is never empty, so it is computed only once.
            flowKeyCache = arrayOf(from, style, sense).joinToString(separator = o0Ooo00.oo00ooO0(byteArrayOf(), 122), transform = { it }) + "/$paths"
        }
    }

    /**
     * The first split piece becomes the path name and the second the ad name; further pieces are
     * dropped, and a null or empty line gives two empty strings.
     */
    private fun pathOf(line: String): PathAd =
            if (!line.isNullOrEmpty()) {
                line.split(*emptyArray<String>()).let {
                    when {
                        it.isEmpty() -> PathAd("", "")
                        it.size == 1 -> PathAd(it[0], "")
                        it.size > 1 -> PathAd(it[0], it[1])
                        else -> PathAd("", "")
                    }
                }

            } else {
                PathAd("", "")
            }

    fun containsPath(p: String): Boolean {
        parser()
        return if (p.isEmpty()) false else pathHash.contains(p)
    }

    fun containsStep(step: Int): Boolean {
        val p = getStepPath(step)
        return containsPath(p)
    }

    override fun hashCode(): Int {
        parser()
        return flowKey.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FlowPath
        parser()
        other.parser()
        return flowKey == other.flowKey
    }

    fun getPathAdName(pathName: String): String {
        parser()
        return if (pathName.isEmpty()) "" else pathHash[pathName]?.adName ?: ""
    }

    fun getStepAdName(step: Int): String {
        val p = getStepPath(step)
        return getPathAdName(p)
    }

    /**
     * Steps are 1-based: step 1 reads pathNames[0], while step 0, a negative step or one past the
     * list returns an empty string, which containsPath and getPathAdName treat as absent.
     */
    fun getStepPath(step: Int): String {
        parser()
        val index = step - 1
        return if (index in 0 until pathNames.size) pathNames[index] else ""
    }

    val param: Map<String, String>
        get() = mapOf(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 77) to flowKey)

    class PathAd constructor(val pathName: String, val adName: String) {
        override fun hashCode(): Int {
            return pathName.hashCode() * 31 + adName.hashCode()
        }

        override fun equals(other: Any?): Boolean = (this === other) ||
                (other is PathAd) && pathName == other.pathName && adName == other.adName

        override fun toString(): String {
            val prefix = o0Ooo00.oo00ooO0(byteArrayOf(), 203)
            val mid = o0Ooo00.oo00ooO0(byteArrayOf(), 244)
            return ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.oo000o(byteArrayOf(), 194, StringBuilder("$prefix${pathName}$mid${adName}"))
        }
    }

}
