/*
 * Tests a preferences store layered on a JSON file. Edits are written through, so a new store on
 * the same file reads them. The snapshot an edit returns is frozen. An unreadable file surfaces as
 * a JSONException on both reads and edits. The collector that unwraps store states passes only
 * Data values on and throws for every other state. The tests share the same test.json in the
 * application's files folder.
 */
package com.obritec.DiwaliRangoliImages

import app.datastore.mapping.Data
import app.datastore.mapping.Final
import app.datastore.mapping.MappingCollector
import app.datastore.mapping.ReadException
import app.datastore.mapping.UnInitialized
import app.datastore.preferences.FileDataStore
import app.datastore.preferences.MutablePreferences
import app.datastore.preferences.PreferenceDataStore
import app.datastore.preferences.Preferences
import app.datastore.preferences.edit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val file = File(RuntimeEnvironment.getApplication().filesDir, "test.json")
    private val name = Preferences.Key<String>("name")

    @Test
    fun editStoresAFrozenCopyThatTheNextStartReads() = runBlocking {
        val store = PreferenceDataStore(FileDataStore(file))
        val before = store.data.first()
        // edit returns the preferences after the change, while before keeps the earlier read and
        // still lacks name.
        val after = store.edit { it[name] = "Asha" }
        assertNull(before[name])
        assertEquals("Asha", after[name])
        assertEquals("Asha", store.data.first()[name])
        // The returned object is a MutablePreferences, but it refuses writes once the edit has
        // ended.
        assertThrows(IllegalStateException::class.java) { (after as MutablePreferences)[name] = "Ravi" }
        // A fresh file store on the same file sees the value, so the edit reached the file.
        assertEquals("Asha", FileDataStore(file).data.first()[name])
    }

    @Test
    fun unreadableFileIsAReadErrorOfDataAndUpdates() {
        // Broken JSON is written before the store is built.
        file.writeText("{not json")
        val store = PreferenceDataStore(FileDataStore(file))
        assertThrows(JSONException::class.java) { runBlocking { store.data.first() } }
        // An edit has to read first, so it fails the same way and never writes.
        assertThrows(JSONException::class.java) { runBlocking { store.edit { it[name] = "x" } } }
    }

    @Test
    fun mappingCollectorPassesDataAndThrowsEveryOtherState() {
        val seen = ArrayList<Any?>()
        // Wraps a plain collector that records every value it receives.
        val collector = MappingCollector(FlowCollector { seen.add(it) })
        runBlocking { collector.emit(Data("v")) }
        assertEquals(listOf("v"), seen)
        val read = IOException("read")
        val closed = IllegalStateException("closed")
        // A ReadException rethrows its exact cause; assertSame proves the cause is not wrapped.
        assertSame(read, assertThrows(IOException::class.java) { runBlocking { collector.emit(ReadException(read)) } })
        assertSame(closed, assertThrows(IllegalStateException::class.java) { runBlocking { collector.emit(Final(closed)) } })
        // UnInitialized carries no cause but still throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { runBlocking { collector.emit(UnInitialized) } }
        // Only the Data value reached the inner collector.
        assertEquals(1, seen.size)
    }
}
