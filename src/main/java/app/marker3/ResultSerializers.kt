package app.marker3

import kotlinx.serialization.KSerializer
import wf1.o2

class ResultSerializers {

    fun <T> serializer(typeSerial0: KSerializer<*>): KSerializer<*> {
        return ResultReceiverSerializer<T>(typeSerial0)
    }

    companion object {
        @JvmStatic
        fun defaultSerializer(): ResultReceiverSerializer<Any?> {
            // Default registry-key serializer; o2.b is passed as the value serializer, which is
            // not used.
            return ResultReceiverSerializer(o2.b)
        }
    }
}
