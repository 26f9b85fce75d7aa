/*
 * Key-value container whose equality and hash depend only on its internal map, so any two
 * instances with equal entries compare equal; Empty answers null for every key.
 */
package viewmodel

abstract class CreationExtras {
	internal val extras = mutableMapOf<Key, Any?>()

	override fun equals(other: Any?) = other is CreationExtras && extras == other.extras

	override fun hashCode() = extras.hashCode()

	abstract operator fun get(key: Key): Any?

	override fun toString() = "CreationExtras(extras=$extras)"

	interface Key

	object Empty : CreationExtras() {
		override fun get(key: Key) = null
	}

	companion object
}
