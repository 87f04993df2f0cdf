/*
 * Carries the arguments for a two-factor dialog: init data, form data, and a receiver that is
 * serialized through a custom serializer class.
 */
package model.serial

import app.marker3.ResultReceiverSerializer
import app.marker3.CollectorScope
import cz.pridador.base.api.net.api.model.data.twofactor.InitTwoFactorData
import cz.pridador.base.api.net.api.model.data.twofactor.TwoFactorData
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable

@Serializable(with = TwoFactorDialogArgumentsSerializer::class)
data class TwoFactorDialogArguments(
    val initData: InitTwoFactorData,
    val formData: TwoFactorData,
    val receiver: CollectorScope<*>
) {
    override fun toString(): String =
        "Arguments(initData=$initData, formData=$formData, receiver=$receiver)"

    companion object {
        /**
         * Indexed like the serializer's elements; only the receiver at index 2 needs a lazily
         * built serializer, and the null entries are never read.
         */
        internal val elementSerializers: Array<Lazy<Any?>?>

        init {
            // PUBLICATION mode lets concurrent first reads build the serializer more than once,
            // but all readers then see one stored value.
            val schema = lazy<Any?>(
                LazyThreadSafetyMode.PUBLICATION,
                { ResultReceiverSerializer<Any?>(PolymorphicSerializer(Any::class)) }
            )
            elementSerializers = arrayOf<Lazy<Any?>?>(null, null, schema)
        }
    }
}
