/*
 * Copies the given entries into its own map when constructed, so later changes to the source are
 * not seen; set adds or replaces an entry.
 */
package viewmodel

class MutableCreationExtras : CreationExtras {
	constructor(initialExtras: Map<Key, Any?>) {
		extras.putAll(initialExtras)
	}

	constructor(initialExtras: CreationExtras) : this(initialExtras.extras)

	override fun get(key: Key): Any? = extras.get(key)

	operator fun <T> set(key: Key, t: T) {
		extras.put(key, t)
	}
}
