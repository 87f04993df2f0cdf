/*
 * Holds the nullable checkout form sections so they can be saved into and restored from an Android
 * Parcel. writeToParcel writes the six fields one after another, each through a new ParcelEncoder
 * over the same parcel that uses the default ParcelFormat's serializers module.
 * CREATOR.createFromParcel then reads them back in the same order with matching nullable
 * serializers. The parcel is read in sequence, so the write and read orders must stay the same:
 * adding, removing or reordering a field means changing both methods together.
 */
package cz.pridador.base.lib.cart.summary.model.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.builtins.nullable
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

data class SavedState(
    val shortInfoWithPhone: ShortInfoWithPhone?,
    val userBillingForm: UserBillingForm?,
    val deliveryForm: DeliveryForm?,
    val deliveryInfo: DeliveryInfo?,
    val isicForm: IsicForm?,
    val consentsForm: ConsentsForm?,
): Parcelable {

    companion object {

        const val TAG = "SavedState"

        // Every field is read back as a nullable serializable value through its own decoder over the parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
            // Builds a SavedState from a parcel that writeToParcel filled; any field that was
            // written as null comes back as null.
            override fun createFromParcel(parcel: Parcel): SavedState {
                val format = ParcelFormat.Default
                // Reads the first field, which matches the first encode in writeToParcel; the
                // decoder wraps the same parcel, so each read continues where the last one
                // stopped.
                val shortInfoWithPhone = ParcelDecoder(format.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(ShortInfoWithPhone.serializer().nullable)
                val userBillingForm = ParcelDecoder(format.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(UserBillingForm.serializer().nullable)
                val deliveryForm = ParcelDecoder(format.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(DeliveryForm.serializer().nullable)
                val deliveryInfo = ParcelDecoder(format.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(DeliveryInfo.serializer().nullable)
                val isicForm = ParcelDecoder(format.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(IsicForm.serializer().nullable)
                val consentsForm = ParcelDecoder(format.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(ConsentsForm.serializer().nullable)
                // The constructor arguments follow the decode order, which is also the write
                // order.
                return SavedState(shortInfoWithPhone, userBillingForm, deliveryForm, deliveryInfo, isicForm, consentsForm)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                // Every slot starts as null, as Parcelable.Creator allows.
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0
    }

    // Every field is written as a nullable serializable value through its own encoder over the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val format = ParcelFormat.Default
        // Each encoder adds its value to the same parcel in turn, and the flags argument is never
        // read.
        ParcelEncoder(format.configuration.serializersModule, ParcelWrapper(parcel))
            .encodeNullableSerializableValue(ShortInfoWithPhone.serializer(), shortInfoWithPhone)
        ParcelEncoder(format.configuration.serializersModule, ParcelWrapper(parcel))
            .encodeNullableSerializableValue(UserBillingForm.serializer(), userBillingForm)
        ParcelEncoder(format.configuration.serializersModule, ParcelWrapper(parcel))
            .encodeNullableSerializableValue(DeliveryForm.serializer(), deliveryForm)
        ParcelEncoder(format.configuration.serializersModule, ParcelWrapper(parcel))
            .encodeNullableSerializableValue(DeliveryInfo.serializer(), deliveryInfo)
        ParcelEncoder(format.configuration.serializersModule, ParcelWrapper(parcel))
            .encodeNullableSerializableValue(IsicForm.serializer(), isicForm)
        ParcelEncoder(format.configuration.serializersModule, ParcelWrapper(parcel))
            .encodeNullableSerializableValue(ConsentsForm.serializer(), consentsForm)
    }
}
