/*
 * Builds an MVI Compose screen for a parameter list, together with the navigation entry that
 * creates it. newInstance encodes the ParamListParams with BundleFormat and stores them under the
 * "args" key of the arguments bundle. Factory keeps the same params, is parceled through the
 * ParamListParams serializer, and hands fragment creation to newInstance. The first intent sent to
 * the view model carries no data, and content renders the screen from the current state.
 */
package cz.pridador.base.android.catalog.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import bundleformat.BundleFormat
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListIntent
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import app.deeplink.NavigationEntry
import app.flow30.ParamListStateHolder
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelStream

class ParamListFragment : MviComposeFragment<ParamListIntent, ParamListStateHolder>() {

    /**
     * Unlike the other screens here, the first intent is a single object and reads nothing from
     * the arguments bundle.
     */
    override val initialIntent: () -> ParamListIntent = { ParamListIntent.OnViewInitialized }

    override val content: @Composable DefaultMviView<ParamListIntent, ParamListStateHolder>.() -> Unit =
        { ParamListScreenContent(state) }

    override val viewModel: ParamListViewModel by MviFragment.VMProvider(ParamListViewModel::class, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calling super first lets the base class finish its view setup before the root view is
        // changed.
        super.onViewCreated(view, savedInstanceState)

        // Lets the root view take part in nested scrolling with a scrolling parent.
        view.isNestedScrollingEnabled = true
    }

    companion object {

        fun newInstance(params: ParamListParams): ParamListFragment {
            return ParamListFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        "args",
                        BundleFormat(ParcelFormats.default).encodeToBundle(params, ParamListParams::class)
                    )
                }
            }
        }
    }

    class Factory(val params: ParamListParams) : NavigationEntry() {

        override fun describeContents(): Int = 0

        /**
         * Going through newInstance keeps the bundle key and its encoding in one place.
         */
        override fun newInstance(): Fragment = ParamListFragment.newInstance(params)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(ParamListParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormats.default.configuration.serializersModule, ParcelStream(parcel))
                        .decodeSerializableValue(ParamListParams.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

}
