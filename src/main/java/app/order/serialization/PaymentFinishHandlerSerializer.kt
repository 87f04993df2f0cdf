package app.order.serialization

import polymorphic.SubclassEntry as SubtypeEntry
import polymorphic.SubclassSerializer as SubtypeSerializer

class PaymentFinishHandlerSerializer(
  subtypes: () -> List<SubtypeEntry<out PaymentResultHandler>>,
  name: String,
) : SubtypeSerializer<PaymentResultHandler>(subtypes, name) {
  companion object {
    /**
     * Built once; the subtype list is fixed here, so a new handler type must be added to it or it
     * cannot be serialized polymorphically.
     */
    val INSTANCE: PaymentFinishHandlerSerializer = run {
      // simpleName can be null for anonymous or local classes, hence the literal fallback.
      val name = PaymentResultHandler::class.simpleName ?: "PaymentFinishWithoutRedirectHandler"
      val subtypes = listOf(
        SubtypeEntry(QuickOrderHandler::class, QuickOrderHandler.serializer()),
        SubtypeEntry(OrderCreatedHandler::class, OrderCreatedHandler.serializer()),
      )
      PaymentFinishHandlerSerializer({ subtypes }, name)
    }
  }
}
