/*
 * Keeps preferences in a JSON file and serves them as a flow. The first collection of data, or the
 * first update, reads the file under the mutex into the shared state flow. Each update holds the
 * same mutex while it transforms the current value, writes the whole map back and publishes the
 * result, which every collector then sees. Settings hands out one store per file, so every caller
 * of a file shares the same state and lock.
 */
package app.datastore.preferences

import android.content.Context
import app.datastore.mapping.Data
import app.datastore.mapping.DataStore
import app.datastore.mapping.MappingCollector
import app.datastore.mapping.ReadException
import app.datastore.mapping.State
import app.datastore.mapping.UnInitialized
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/** Preferences kept as a JSON object in [file]; read on first use, written on each update. */
class FileDataStore(private val file: File) : DataStore<Preferences> {
    /**
     * Data is a plain class compared by identity, so each update publishes a new object that the
     * state flow emits even when the content is unchanged.
     */
    private val state = MutableStateFlow<State>(UnInitialized)
    private val mutex = Mutex()

    @Suppress("UNCHECKED_CAST")
    override val data: Flow<Preferences> = flow {
        // Loading under the mutex keeps a first read from overlapping an update.
        mutex.withLock { load() }
        state.collect(MappingCollector(this as FlowCollector<Any?>))
    }

    private suspend fun load(): State {
        // Only a Data state skips the read, so a failed read is tried again on the next call.
        if (state.value !is Data) state.value = withContext(Dispatchers.IO) {
            try {
                val map = mutableMapOf<Preferences.Key<*>, Any>()
                // A missing file yields an empty map. Key is a data class, so a key rebuilt here
                // from "font_id" equals Settings.FONT_ID.
                if (file.exists()) JSONObject(file.readText()).let { json ->
                    json.keys().forEach { map[Preferences.Key<Any>(it)] = json.get(it) }
                }
                Data(MutablePreferences(map, true))
            } catch (e: Exception) {
                ReadException(e)
            }
        }
        return state.value
    }

    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences = mutex.withLock {
        val current = load()
        // A failed read is rethrown before transform runs, and the file is left untouched.
        if (current is ReadException) throw current.readException
        val updated = transform((current as Data).value as Preferences)
        withContext(Dispatchers.IO) {
            // Keys are written by name, for example {"show_emojis":false,"font_id":3}. If the
            // write throws, the state keeps its old value.
            file.writeText(JSONObject(updated.asMap().mapKeys { it.key.name }).toString())
        }
        state.value = Data(updated)
        updated
    }
}

/** The app's settings and the one store per settings file that they go through. */
object Settings {
    val USER_NAME = Preferences.Key<String>("user_name")
    val SHOW_EMOJIS = Preferences.Key<Boolean>("show_emojis")
    val SHOW_QUOTES = Preferences.Key<Boolean>("show_quotes")
    val FONT_ID = Preferences.Key<Int>("font_id")
    /**
     * Files compare by path, so every context with the same filesDir gets one shared store.
     */
    private val stores = HashMap<File, DataStore<Preferences>>()

    fun store(context: Context): DataStore<Preferences> = File(context.filesDir, "settings.json").let { file ->
        synchronized(stores) { stores.getOrPut(file) { PreferenceDataStore(FileDataStore(file)) } }
    }
}
