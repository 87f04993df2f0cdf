/*
 * Transformer that maps every upstream element to Unit, discarding its value.
 */
package app.payment2

import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class FlowDecorator : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> = map { }
}
