/*
 * A store of one value: data emits it to collectors, and updateData applies a suspending transform
 * and returns what was stored.
 */
package app.datastore.mapping

import kotlinx.coroutines.flow.Flow

/** A store of one value of type [T]: its [data] flow and atomic updates. */
interface DataStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (T) -> T): T
}
