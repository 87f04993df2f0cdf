/*
 * Lets a Descriptor travel inside an Android Parcel by running it through a kotlinx.serialization
 * format. writeToParcel encodes the descriptor with ParcelEncoder, and CREATOR reads it back with
 * ParcelDecoder. Both sides use ParcelFormat's serializers module and the Descriptor serializer.
 * The bytes carry no field names, so the two sides must stay in step.
 */
package cz.pridador.base.chat.model.data

import android.os.Parcel
import android.os.Parcelable
import cz.pridador.base.utils.action.model.data.Descriptor
import kotlinx.serialization.serializer
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper
import parcelformat.ParcelFormat

class DescriptorWrapper(
    val descriptor: Descriptor
) : Parcelable {

    companion object {
        const val TAG = "DescriptorWrapper"

        @JvmField
        val CREATOR: Parcelable.Creator<DescriptorWrapper> =
            object : Parcelable.Creator<DescriptorWrapper> {
                // Decoding reads values in the order writeToParcel wrote them, so changing the
                // serializer or module on only one side corrupts the data that is read back.
                override fun createFromParcel(source: Parcel): DescriptorWrapper {
                    val format = ParcelFormat
                    val decoder = ParcelDecoder(format.serializersModule, ParcelWrapper(source))
                    return decoder
                        .decodeSerializableValue(format.serializersModule.serializer<Descriptor>()).let {
                            DescriptorWrapper(it)
                        }
                }

                override fun newArray(size: Int): Array<DescriptorWrapper?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The whole descriptor is written in serialized form, and the flags are not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val format = ParcelFormat
        val encoder = ParcelEncoder(format.serializersModule, ParcelWrapper(dest))
        encoder.encodeSerializableValue(format.serializersModule.serializer<Descriptor>(), descriptor)
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


}
