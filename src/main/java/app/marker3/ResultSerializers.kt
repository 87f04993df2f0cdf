package app.marker3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

class ResultSerializers {

    fun <T> serializer(typeSerial0: KSerializer<*>): KSerializer<*> {
        return ResultReceiverSerializer<T>(typeSerial0)
    }

    companion object {
        @JvmStatic
        fun defaultSerializer(): ResultReceiverSerializer<Any?> {
            // Default registry-key serializer; the Unit serializer is passed as the value serializer, which is
            // not used.
            return ResultReceiverSerializer(Unit.serializer())
        }
    }
}
