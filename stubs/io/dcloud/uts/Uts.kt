// Stand-in for the uts runtime.
package io.dcloud.uts

fun <T> _uA(vararg items: T) = mutableListOf(*items)

open class Map<K, V>(entries: List<List<Any?>>) : HashMap<K, V>(entries.associate { it[0] as K to it[1] as V })

object console {
	fun log(vararg args: Any?) = println(args.joinToString(" "))
}
