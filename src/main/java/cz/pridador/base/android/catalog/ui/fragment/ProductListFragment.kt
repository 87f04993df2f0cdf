/*
 * Builds an internal MVI Compose screen for a product list, together with the navigation entry
 * that creates it. newInstance encodes optional ProductListParams under the "args" key of the
 * arguments bundle. initialIntent reads that entry back as the payload of the first intent sent to
 * the view model. Factory holds non-null params, writes and reads them through the
 * ProductListParams serializer when parceled, and builds the fragment through newInstance, so
 * every fragment it makes carries the "args" entry.
 */
package cz.pridador.base.android.catalog.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import bundleformat.BundleFormat
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelStream
import app.catalog.flow2.ProductListViewState
import bundleutils.requireBundleEntry

internal class ProductListFragment :
    MviComposeFragment<ProductListIntent, ProductListViewState>() {

    /**
     * Reads the same "args" key that newInstance writes, so renaming only one side breaks the
     * lookup.
     */
    override val initialIntent: () -> ProductListIntent = {
        ProductListIntent.OnViewInitialized(requireArguments().requireBundleEntry("args"))
    }
    override val content: @Composable DefaultMviView<ProductListIntent, ProductListViewState>.() -> Unit =
        { ProductListScreenContent(state = { state }) }

    override val viewModel: ProductListViewModel by MviFragment.VMProvider(ProductListViewModel::class, null)

    companion object {

        fun newInstance(params: ProductListParams?) = ProductListFragment().apply {
            arguments = Bundle().apply {
                // With null params no "args" entry is written, and the arguments bundle stays
                // empty.
                if (params != null) {
                    putBundle(
                        "args",
                        BundleFormat(ParcelFormats.default).encodeToBundle(params, ProductListParams::class)
                    )
                }
            }
        }

    }

    class Factory(val params: ProductListParams) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment = ProductListFragment.newInstance(params)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(ProductListParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * Mirrors writeToParcel by reading one value with the same serializer and module.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormats.default.configuration.serializersModule, ParcelStream(parcel))
                        .decodeSerializableValue(ProductListParams.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

}
