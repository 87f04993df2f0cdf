/*
 * Shows the product variants filter list and intercepts the back button to close the filter. The
 * view model comes from ProductVariantsBaseFragment. A back callback is registered on attach and
 * removed on detach. The first back press it handles sends OnCloseFilterClicked and then disables
 * the callback. Factory sets up arguments through the base class helper and parcels itself by
 * writing only its ProductVariantsParams through their serializer.
 */
package cz.pridador.base.android.product.detail.ui.fragment

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

import cz.pridador.base.lib.product.detail.model.variant.data.ProductVariantsParams
import cz.pridador.base.lib.product.detail.viewmodel.variants.ProductVariantsIntent

import app.deeplink.NavigationEntry

import parcel.DefaultParcelFormat
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper

import shared.VariantsFilterListScreen

internal class VariantsFilterListFragment: ProductVariantsBaseFragment() {

    override val content: @Composable () -> Unit = {
        VariantsFilterListScreen(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is passed as lifecycle owner, so the dispatcher routes presses here only
        // while the fragment is at least started. Because this callback is added after earlier
        // ones, it is asked first.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDetach() {
        // Unregisters the callback from the dispatcher as the fragment leaves its activity.
        onBackPressedCallback.remove()
        super.onDetach()
    }

    /**
     * The callback is enabled from construction. After one handled press it disables itself, and
     * nothing here enables it again, so later presses go to the next enabled callback or to the
     * activity's default handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onIntent(ProductVariantsIntent.OnCloseFilterClicked)
            isEnabled = false
        }
    }

    companion object

    class Factory(val productVariantsParams: ProductVariantsParams) : NavigationEntry() {

        override fun newInstance(): Fragment {
            val fragment = VariantsFilterListFragment()
            // Arguments are filled by the base class helper, so the argument layout is defined
            // there rather than in this Factory.
            ProductVariantsBaseFragment.requireArguments(fragment, productVariantsParams)
            return fragment
        }

        // Params are parcelled through their serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only the params, and createFromParcel must read them with the same serializer
            // and module.
            ParcelEncoder(DefaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(ProductVariantsParams.serializer(), productVariantsParams)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                // Rebuilds the Factory from the one params value that writeToParcel wrote.
                val params = ParcelDecoder(DefaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(ProductVariantsParams.serializer())
                return Factory(params)
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
