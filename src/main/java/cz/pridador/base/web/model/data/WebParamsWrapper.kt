/*
 * Makes WebParams Parcelable by encoding it into a Parcel with its kotlinx serializer and decoding
 * it back. The Parcel constructor must mirror writeToParcel, and CREATOR lets Android rebuild the
 * wrapper.
 */
package cz.pridador.base.web.model.data

import android.os.Parcel
import android.os.Parcelable
import parcelio.ParcelWrapper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import cz.pridador.base.api.web.navigation.model.WebParams

internal class WebParamsWrapper(
    val params: WebParams
) : Parcelable {

    // The params are written to and read from the parcel through their serializer
    constructor(parcel: Parcel) : this(
        ParcelDecoder(ParcelFormat.Default.serializersModule, ParcelWrapper(parcel)).decodeSerializableValue(WebParams.serializer())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Uses the same serializers module as the decoder in the constructor. A change to either
        // side must be made to both, or reads will not match writes.
        ParcelEncoder(ParcelFormat.Default.serializersModule, ParcelWrapper(parcel)).encodeSerializableValue(WebParams.serializer(), params)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val TAG = "WebParamsWrapper"

        @JvmField
        val CREATOR: Parcelable.Creator<WebParamsWrapper> =
            object : Parcelable.Creator<WebParamsWrapper> {
                override fun createFromParcel(parcel: Parcel): WebParamsWrapper {
                    return WebParamsWrapper(parcel)
                }

                override fun newArray(size: Int): Array<WebParamsWrapper?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
