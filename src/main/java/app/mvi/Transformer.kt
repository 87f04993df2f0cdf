package app.mvi

import kotlinx.coroutines.flow.Flow

/**
 * Maps one flow into another: a use case applied to the flow of its inputs. Implementations
 * override the extension form; Java sees it as transform(Flow).
 */
fun interface Transformer {
    fun Flow<Any?>.transform(): Flow<Any?>
}
