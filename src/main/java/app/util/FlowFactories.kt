/*
 * createRepository builds a FlowProducer over a GiftCheckRequest bound to this client, and
 * wrapInFlow wraps a producer and a context in a FlowMapper2.
 */
package app.util

import app.api.ApiClient
import app.context.FlowContext
import app.flow3.FlowProducer
import app.productdetail.flow.FlowMapper2
import app.quickorder.payment.GiftCheckRequest

fun FlowProducer.wrapInFlow(context: FlowContext): FlowMapper2 = FlowMapper2(
    this,
    context,
    27
)

fun ApiClient.createRepository(): FlowProducer = FlowProducer(GiftCheckRequest(this, null, 6))
