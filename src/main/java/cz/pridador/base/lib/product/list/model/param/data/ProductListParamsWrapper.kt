/*
 * Lets ProductListParams travel through Android Parcels by running its kotlinx serializer through
 * a parcel encoder and decoder that share the default serializers module. writeToParcel encodes
 * the params, and CREATOR.createFromParcel decodes them through the Parcel constructor.
 */
package cz.pridador.base.lib.product.list.model.param.data

import android.os.Parcel
import android.os.Parcelable

import cz.pridador.base.api.catalog.navigation.model.ProductListParams

import parcelio.ParcelWrapper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats

data class ProductListParamsWrapper(
    val params: ProductListParams,
) : Parcelable {

    /**
     * Decodes from the parcel's current read position, so it must read exactly what writeToParcel
     * wrote.
     */
    constructor(parcel: Parcel) : this(
        params = ParcelDecoder(
            ParcelFormats.Default.serializersModule,
            ParcelWrapper(parcel),
        ).decodeSerializableValue(ProductListParams.serializer()),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelEncoder(
            ParcelFormats.Default.serializersModule,
            ParcelWrapper(parcel),
        ).encodeSerializableValue(ProductListParams.serializer(), params)
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TAG = "ProductListParamsWrapper"

        @JvmField
        val CREATOR: Parcelable.Creator<ProductListParamsWrapper> = object :
            Parcelable.Creator<ProductListParamsWrapper> {
            override fun createFromParcel(parcel: Parcel): ProductListParamsWrapper {
                return ProductListParamsWrapper(parcel)
            }

            override fun newArray(size: Int): Array<ProductListParamsWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
