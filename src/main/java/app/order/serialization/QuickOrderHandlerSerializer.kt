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
object QuickOrderHandlerSerializer : GeneratedSerializer<QuickOrderHandler> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("cz.pridador.base.android.payment.ui.navigation.PaymentFinishWithoutRedirectHandler.QuickOrderHandler", this, 1).apply {
      // Required despite the nullable type: the key must appear, but its value may be null.
      addElement("orderId", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

  override fun deserialize(decoder: Decoder): QuickOrderHandler {
    var bitMask: Int = 0
    var local1: String? = null
    decoder.decodeStructure(descriptor) {
      // In sequential mode the only element is read at index 0 and marked present directly.
      if (decodeSequentially()) {
        bitMask = 1
        local1 = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
      } else {
        while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break
            0 -> {
              local1 = decodeNullableSerializableElement(descriptor, 0, String.serializer(), local1)
              bitMask = bitMask or 1
            }
            else -> throw UnknownFieldException(index)
          }
        }
      }
    }
    // A missing orderId key raises a missing-field error rather than defaulting to null.
    if ((bitMask and 1) != 1) {
      throwMissingFieldException(bitMask, 1, descriptor)
    }
    return QuickOrderHandler(orderId = local1)
  }

  override fun serialize(encoder: Encoder, value: QuickOrderHandler): Unit {
    encoder.encodeStructure(descriptor) {
      encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.orderId)
    }
  }
}
