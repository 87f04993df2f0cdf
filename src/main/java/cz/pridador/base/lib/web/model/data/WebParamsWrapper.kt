/*
 * Lets a WebParams value travel inside an Android Parcel. Writing runs the WebParams serializer
 * through a parcel encoder, and reading runs a matching decoder in the secondary constructor. Both
 * sides use the same serializers module.
 */
package cz.pridador.base.lib.web.model.data

import android.os.Parcel
import android.os.Parcelable
import cz.pridador.base.api.web.navigation.model.WebParams
import parcelio.ParcelWrapper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat

internal class WebParamsWrapper(val params: WebParams) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Encodes the whole params object in one call. The flags argument is not used.
        ParcelEncoder(ParcelFormat.Default.serializersModule, ParcelWrapper(dest))
            .encodeSerializableValue(WebParams.serializer(), params)
    }

    @Suppress("unused")
    constructor(parcel: Parcel) : this(
        ParcelDecoder(ParcelFormat.Default.serializersModule, ParcelWrapper(parcel))
            .decodeSerializableValue(WebParams.serializer()),
    )

    companion object {
        const val TAG = "WebParamsWrapper"

        // JvmField turns CREATOR into a static field, which the Android framework reads to rebuild
        // instances.
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebParamsWrapper> {
            override fun createFromParcel(source: Parcel) = WebParamsWrapper(source)

            override fun newArray(size: Int): Array<WebParamsWrapper?> = arrayOfNulls(size)
        }
    }
}
