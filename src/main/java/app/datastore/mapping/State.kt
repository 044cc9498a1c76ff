/*
 * The states a store's flow passes through; Data carries its value untyped, so readers must cast
 * it.
 */
package app.datastore.mapping

/** What a store holds: not read yet, a value, a failed read, or closed for good. */
sealed class State

object UnInitialized : State()

class Data(val value: Any?) : State()

class ReadException(val readException: Throwable) : State()

class Final(val finalException: Throwable) : State()
