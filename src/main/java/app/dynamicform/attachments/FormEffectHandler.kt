package app.dynamicform.attachments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.mvi.Transformer

/**
 * dialogFactory is only stored; transform uses only handler.
 */
abstract class FormEffectHandler<I, O>(
    val dialogFactory: (I) -> O,
    val handler: suspend FlowCollector<O>.(I) -> Unit,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> = flow {
        // Intents are handled one after another in the collecting coroutine, so a suspending
        // handler delays later intents.
        this@transform.collect { intent -> handler(this, intent as I) }
    }

}
