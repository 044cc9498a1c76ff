package app.datastore.mapping

import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each [State] it receives and passes the contained value on to [delegate].
 * Failure states are rethrown instead.
 */
class MappingCollector(
    val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every value must be a State; anything else fails this cast with ClassCastException
        // before any branch runs.
        when (val state = value as State) {
            is ReadException -> {
                throw state.readException
            }

            is Final -> {
                throw state.finalException
            }

            is Data -> {
                // Only Data reaches the delegate; both failure states end collection by throwing.
                delegate.emit(state.value)
            }

            is UnInitialized -> {
                error(
                    "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
            }
        }
    }
}
