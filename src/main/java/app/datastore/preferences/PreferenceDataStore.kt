package app.datastore.preferences

import app.datastore.mapping.DataStore

/**
 * A [DataStore] of [Preferences] that freezes every result produced by [updateData].
 */
class PreferenceDataStore(
    val delegate: DataStore<Preferences>,
) : DataStore<Preferences> by delegate {

    override suspend fun updateData(
        transform: suspend (Preferences) -> Preferences,
    ): Preferences = delegate.updateData {
        // Assumes transform returns MutablePreferences; any other Preferences implementation
        // throws ClassCastException on the next line.
        val updated = transform(it)
        (updated as MutablePreferences).frozen.set(true)
        updated
    }
}
