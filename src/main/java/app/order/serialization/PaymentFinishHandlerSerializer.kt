/*
 * Provides one shared polymorphic serializer for PaymentResultHandler that knows two subtypes,
 * QuickOrderHandler and OrderCreatedHandler, each with its own serializer.
 */
package app.order.serialization

import polymorphic.SubclassEntry
import polymorphic.SubclassSerializer

class PaymentFinishHandlerSerializer(
  subtypes: () -> List<SubclassEntry<out PaymentResultHandler>>,
  name: String,
) : SubclassSerializer<PaymentResultHandler>(subtypes, name) {
  companion object {
    val INSTANCE: PaymentFinishHandlerSerializer = run {
      // The fallback name is used only when the class has no simple name.
      val name = PaymentResultHandler::class.simpleName ?: "PaymentFinishWithoutRedirectHandler"
      val subtypes = listOf(
        SubclassEntry(QuickOrderHandler::class, QuickOrderHandler.serializer()),
        SubclassEntry(OrderCreatedHandler::class, OrderCreatedHandler.serializer()),
      )
      PaymentFinishHandlerSerializer({ subtypes }, name)
    }
  }
}
