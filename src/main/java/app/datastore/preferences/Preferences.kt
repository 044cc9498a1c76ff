/*
 * Typed preferences addressed by named keys: Preferences only reads, and MutablePreferences adds
 * set, which is guarded by a frozen flag.
 */
package app.datastore.preferences

import java.util.concurrent.atomic.AtomicBoolean

/** Typed key-value settings; read-only here, written through [MutablePreferences]. */
abstract class Preferences {
    /**
     * Only name takes part in equality, since the type argument is erased: Key<String>("x") and
     * Key<Int>("x") address the same entry, and get casts to whatever the key declares.
     */
    data class Key<T>(val name: String)

    abstract fun asMap(): Map<Key<*>, Any>

    abstract operator fun <T> get(key: Key<T>): T?
}

/** Preferences that may be changed until they are frozen. */
class MutablePreferences(
    private val preferencesMap: MutableMap<Key<*>, Any>,
    startFrozen: Boolean,
) : Preferences() {
    /**
     * Values read from the file are created with this flag set, so calling set on them throws
     * IllegalStateException.
     */
    val frozen = AtomicBoolean(startFrozen)

    /**
     * toMap returns a copy, so later sets do not show through it.
     */
    override fun asMap(): Map<Key<*>, Any> = preferencesMap.toMap()

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = preferencesMap[key] as T?

    operator fun <T : Any> set(key: Key<T>, value: T) {
        check(!frozen.get()) { "Do mutate preferences once returned to DataStore." }
        preferencesMap[key] = value
    }
}
