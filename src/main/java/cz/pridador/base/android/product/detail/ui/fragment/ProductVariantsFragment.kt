/*
 * Shows the product variants Compose screen and pairs it with a Parcelable Factory that carries
 * ProductVariantsParams. The Factory builds the fragment by encoding the params into its arguments
 * under the ProductVariantsParams key. It also writes and reads the same params to and from a
 * Parcel, so the factory itself can travel through saved state or intents. Both paths use the
 * default format from ParcelFormats.
 */
package cz.pridador.base.android.product.detail.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.lib.product.detail.model.variant.data.ProductVariantsParams
import fragmentnav.NavigableFragment
import parcel.ParcelAdapter
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import variantsui.ProductVariantsScreen

class ProductVariantsFragment : ProductVariantsBaseFragment() {

    override val content: @Composable () -> Unit = {
        ProductVariantsScreen(viewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // After the base setup runs, a positive top padding on the parent view is reset to zero. A
        // parent that is not a View, or whose top padding is already zero, is left unchanged.
        super.onViewCreated(view, savedInstanceState)
        (view.parent as? View)
            ?.takeIf { it.paddingTop > 0 }
            ?.updatePadding(top = 0)
    }

    companion object

    class Factory(
        val productVariantsParams: ProductVariantsParams
    ) : NavigableFragment() {

        override fun newInstance(): Fragment = ProductVariantsFragment().apply {
            arguments = Bundle().apply {
                // The params are nested as a bundle encoded with the same default format that the
                // Parcel path uses.
                putBundle(
                    "ProductVariantsParams",
                    BundleDecoder.encodeToBundle(
                        BundleConverter(ParcelFormats.default),
                        productVariantsParams,
                        ProductVariantsParams::class
                    )
                )
            }
        }

        /**
         * Only the serialized params go into the parcel and flags are ignored. createFromParcel
         * must therefore decode the same serializer with the same configuration, or the data will
         * not read back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val configuration = ParcelFormats.default.configuration
            val adapter = ParcelAdapter(parcel)
            ParcelEncoder(configuration.serializersModule, adapter)
                .encode(ProductVariantsParams.serializer(), productVariantsParams)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                val configuration = ParcelFormats.default.configuration
                val adapter = ParcelAdapter(parcel)
                val params = ParcelDecoder(configuration.serializersModule, adapter)
                    .decode(ProductVariantsParams.serializer())
                return Factory(params)
            }

            /**
             * Entries stay null until the platform fills them.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
