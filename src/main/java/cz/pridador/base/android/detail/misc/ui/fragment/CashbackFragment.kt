/*
 * Shows cashback details for a product in an MVI Compose fragment. Factory.newInstance puts two
 * entries into the arguments. Under "WebParamsWrapper" goes a WebParamsWrapper that loads the
 * params' descriptionUrl with the Included style, and under "ProductCashbackParams" goes the
 * encoded ProductCashbackParams. initialIntent reads the latter back into OnViewInitialized, and
 * content hands the view model, the intent sender and the current state to CashbackPage. Only
 * cashbackParams is parceled, because newInstance rebuilds the web entry from it each time it
 * runs.
 */
package cz.pridador.base.android.detail.misc.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import androidx.core.os.bundleOf
import app.cashback.CashbackViewState
import app.version.BundleConverter
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackIntent
import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackViewModel
import cz.pridador.base.lib.web.model.data.WebParamsWrapper
import app.mvi.BaseViewModel
import app.deeplink.NavigationEntry
import kotlin.Pair
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelWrapper
import bundleutils.requireBundleEntry

class CashbackFragment : MviComposeFragment<CashbackIntent, CashbackViewState>() {

    class Factory(
        val cashbackParams: ProductCashbackParams,
    ) : NavigationEntry() {
        override fun newInstance(): Fragment {
            return CashbackFragment().apply {
                // The web entry is built from descriptionUrl alone. Other params fields reach the
                // screen only through the "ProductCashbackParams" entry.
                arguments = bundleOf(
                    Pair(
                        "WebParamsWrapper",
                        WebParamsWrapper(
                            WebParams(
                                request = WebParams.WebRequest.Load(cashbackParams.descriptionUrl),
                                style = WebParams.Style.Included,
                            )
                        ),
                    )
                ).apply {
                    // Added to the same bundle as the web entry, so both keys arrive in one
                    // arguments bundle.
                    putBundle(
                        "ProductCashbackParams",
                        BundleDecoder.encodeToBundle(
                            BundleConverter(ParcelFormats.DEFAULT_SOURCE),
                            cashbackParams,
                            ProductCashbackParams::class,
                        ),
                    )
                }
            }
        }

        /**
         * Must match createFromParcel, which uses the same serializer and the same serializers
         * module.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.DEFAULT_SOURCE.configuration.serializersModule, ParcelWrapper(dest))
                .encodeSerializableValue(ProductCashbackParams.serializer(), cashbackParams)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
            /**
             * Rebuilds the factory from the value written by writeToParcel. The web entry is
             * recreated later, in newInstance.
             */
            override fun createFromParcel(parcel: Parcel) = Factory(
                ParcelDecoder(ParcelFormats.DEFAULT_SOURCE.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(ProductCashbackParams.serializer())
            )
        }
    }

    /**
     * OnViewInitialized, with the params from the arguments, is the first intent sent to the view
     * model.
     */
    override val initialIntent: () -> CashbackIntent =
        { CashbackIntent.OnViewInitialized(requireArguments().requireBundleEntry("ProductCashbackParams")) }

    /**
     * state is nullable and is passed on unchanged, so CashbackPage has to handle null.
     */
    override val content: @Composable (
        viewModel: BaseViewModel<*>,
        intents: (CashbackIntent) -> Unit,
        state: CashbackViewState?,
    ) -> Unit = { viewModel, sendIntent, state ->
        CashbackPage(viewModel = viewModel, onIntents = sendIntent, state = state)
    }

    override val viewModel: CashbackViewModel by MviFragment.VMProvider(CashbackViewModel::class, null)
}
