/*
 * Lets a serializable Descriptor be passed as a Parcelable. writeToParcel encodes it into the
 * parcel with its serializer, and CREATOR decodes it with the same serializer. Both sides take the
 * serializers module from ParcelFormat.Default's configuration, so what is written can be read
 * back.
 */
package cz.pridador.base.lib.chat.model.data

import android.os.Parcel
import android.os.Parcelable
import parcelio.ParcelWrapper
import cz.pridador.base.utils.action.model.data.Descriptor
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat

/**
 * Wraps around [Descriptor] as a [Parcelable].
 */
internal class DescriptorWrapper(
    val descriptor: Descriptor
) : Parcelable {

    /**
     * Writes the object into [dest] (parcel)
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val configuration = ParcelFormat.Default.configuration
        ParcelEncoder(configuration.serializersModule, ParcelWrapper(dest))
            .encodeSerializableValue(Descriptor.serializer(), descriptor)
    }

    /**
     * Zero means the contents flag no file descriptors.
     */
    override fun describeContents() = 0

    companion object {

        const val TAG = "DescriptorWrapper"

        @JvmField
        val CREATOR: Parcelable.Creator<DescriptorWrapper> = object : Parcelable.Creator<DescriptorWrapper> {

            override fun createFromParcel(source: Parcel): DescriptorWrapper {
                val configuration = ParcelFormat.Default.configuration
                return DescriptorWrapper(
                    ParcelDecoder(configuration.serializersModule, ParcelWrapper(source))
                        .decodeSerializableValue(Descriptor.serializer())
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<DescriptorWrapper>(size)

        }

    }

}
