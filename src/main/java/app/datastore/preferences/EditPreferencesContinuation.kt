package app.datastore.preferences

import app.datastore.mapping.DataStore

/**
 * Copies the current [Preferences] into a new, unfrozen [MutablePreferences],
 * applies [transform] to it and stores the result.
 */
suspend fun DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit,
): Preferences = updateData {
    // toMutableMap copies the entries, so transform's edits never touch the current Preferences
    // map.
    MutablePreferences(it.asMap().toMutableMap(), false).apply { transform(this) }
}
