package app.ui.message

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

/**
 * Holder of every registered [EventMessageHandler] (Koin builds it with `getAll()`, see
 * di15.KoinDefinitionFunction 16): [messages] carries the messages of all of them, as they come.
 */
class CacheStore(handlers: List<EventMessageHandler>) {
    val messages: Flow<EventMessage> = merge(*handlers.map { it.messageFlow }.toTypedArray())
}
