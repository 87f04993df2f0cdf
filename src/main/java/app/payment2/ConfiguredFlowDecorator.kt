/*
 * Transformer that replaces each upstream element with null, keeping the element count; its three
 * constructor dependencies are held but not read by transform.
 */
package app.payment2

import app.mvi.Transformer
import app.payment.flow.NewCardClickAction
import app.payment.flow.NewPaymentCardIntentDispatcher
import app.payment.flow.ParsedCardInfoHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ConfiguredFlowDecorator(
    val estimator: NewCardClickAction,
    val resolver: ParsedCardInfoHandler,
    val formatter: NewPaymentCardIntentDispatcher,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> = map { null }
}
