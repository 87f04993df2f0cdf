/*
 * Encodes and decodes OrderCreatedHandler as a structure with one required but nullable element,
 * orderId. serialize always writes that element, even when it is null. deserialize reads it either
 * in one sequential pass or in a loop over element indices, and records in a bit mask whether it
 * was seen. The suppressions let it call internal kotlinx.serialization helpers such as
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.order.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object OrderCreatedHandlerSerializer : GeneratedSerializer<OrderCreatedHandler> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("cz.pridador.base.android.payment.ui.navigation.PaymentFinishWithoutRedirectHandler.OrderCreatedHandler", this, 1).apply {
      addElement("orderId", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

  override fun deserialize(decoder: Decoder): OrderCreatedHandler {
    var bitMask: Int = 0
    var local1: String? = null
    decoder.decodeStructure(descriptor) {
      if (decodeSequentially()) {
        bitMask = 1
        local1 = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
      } else {
        while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break
            0 -> {
              // Passing the earlier value back means a repeated orderId key simply replaces it, so
              // the last one wins.
              local1 = decodeNullableSerializableElement(descriptor, 0, String.serializer(), local1)
              bitMask = bitMask or 1
            }
            else -> throw UnknownFieldException(index)
          }
        }
      }
    }
    // Example in JSON: input {} leaves bitMask at 0 and throws a missing field error, while
    // {"orderId": null} sets it to 1 and yields a handler whose orderId is null.
    if ((bitMask and 1) != 1) {
      throwMissingFieldException(bitMask, 1, descriptor)
    }
    return OrderCreatedHandler(orderId = local1)
  }

  override fun serialize(encoder: Encoder, value: OrderCreatedHandler): Unit {
    encoder.encodeStructure(descriptor) {
      encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.orderId)
    }
  }
}
