/*
 * Builds the fast locker checkout screen. Factory is a Parcelable navigation entry holding
 * FastValroTecParams. Its newInstance encodes the params as a nested Bundle in the fragment
 * arguments under ARG_PARAMS, while writeToParcel and CREATOR move the entry itself through a
 * Parcel with the same serializer. Unlike the other checkout screens here, the start intent
 * carries no params, and content receives the current view state plus a callback for sending
 * intents back to the view model.
 */
package cz.pridador.base.android.order.checkout.locker.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import android.os.Bundle
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecParams
import cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker.FastValroTecIntent
import cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker.FastValroTecViewModel
import app.checkout.locker3.FastValroTecViewState
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

class FastValroTecFragment : MviComposeFragment<FastValroTecIntent, FastValroTecViewState>() {

    companion object {
        /**
         * This is the key of the nested arguments Bundle. newInstance writes under it, so any
         * reader has to use the same key.
         */
        private const val ARG_PARAMS = "args"
    }

    class Factory(val params: FastValroTecParams) : NavigationEntry() {
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = FastValroTecFragment()
            val bundle = Bundle()
            // The params are stored as their own Bundle rather than as direct entries. A reader
            // must therefore call getBundle with ARG_PARAMS and decode the result with the same
            // BundleConverter and ParcelFormat.
            bundle.putBundle(
                ARG_PARAMS,
                BundleDecoder.encodeToBundle(
                    BundleConverter(ParcelFormat.Default),
                    params,
                    FastValroTecParams::class
                )
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Writes only the params, since the entry has no other state to keep.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(FastValroTecParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Must decode with the same serializer and module that writeToParcel used, or the
             * entry cannot be rebuilt.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(FastValroTecParams.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val viewModel: FastValroTecViewModel by MviFragment.VMProvider(
        FastValroTecViewModel::class,
        null
    )

    /**
     * Builds a fresh Initialize on every call, taking nothing from the arguments.
     */
    override val initialIntent: () -> FastValroTecIntent = { FastValroTecIntent.Initialize() }

    /**
     * FastValroTecScreen is called again with each new view state, and every intent it emits goes
     * to the view model through onIntent.
     */
    override val content: @Composable (FastValroTecViewState, (FastValroTecIntent) -> Unit) -> Unit =
        { viewState, onIntent -> FastValroTecScreen(viewState, onIntent) }
}
