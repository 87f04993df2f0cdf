/*
 * Compose-based MVI fragment for the watchdog screen, whose single input is a WatchdogParams
 * value. The nested Factory is a Parcelable navigation entry that carries the params. Its
 * newInstance stores them as a serialized Bundle in the fragment arguments, and initialIntent
 * later decodes that Bundle and turns it into the first view-model intent. Both steps use
 * ParcelFormat.Default and the same key, so changing either side alone breaks the round trip.
 */
package cz.pridador.base.lib.detail.watchdog.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import parcelio.ParcelWrapper
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import cz.pridador.base.api.detail.watchdog.navigation.model.WatchdogParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogIntent
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import watchdog.viewstate.WatchdogViewState

internal class WatchdogFragment : MviComposeFragment<WatchdogIntent, WatchdogViewState>() {

    override val viewModel: WatchdogViewModel by MviFragment.VMProvider(WatchdogViewModel::class, null)

    override val content: @Composable (WatchdogViewState, (WatchdogIntent) -> Unit) -> Unit =
        { viewState, onIntent -> WatchdogContent(viewState, onIntent) }

    /**
     * requireArguments throws if no arguments are set, and the !! throws if the key is absent, so
     * a fragment created without Factory.newInstance fails here.
     */
    override val initialIntent: () -> WatchdogIntent = {
        val watchdogParams: WatchdogParams = BundleConverter(ParcelFormat.Default)
            .decodeFromBundle(requireArguments().getBundle(WATCHDOG_PARAMS)!!, WatchdogParams::class)

        WatchdogIntent.OnViewInitialized(watchdogParams)
    }

    internal class Factory(
        private val params: WatchdogParams,
    ) : NavigationEntry() {
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = WatchdogFragment()
            // Params are stored as a nested Bundle under WATCHDOG_PARAMS, the same key
            // initialIntent reads back.
            fragment.arguments = Bundle().apply {
                putBundle(
                    WATCHDOG_PARAMS,
                    BundleConverter(ParcelFormat.Default).encodeToBundle(params, WatchdogParams::class),
                )
            }
            return fragment
        }

        /**
         * Only the params are written and the flags are ignored. createFromParcel must read them
         * back with the same serializer and module, or the restored Factory gets corrupt params.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(WatchdogParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(WatchdogParams.serializer()),
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

/**
 * The single key shared by the encoding in newInstance and the decoding in initialIntent.
 */
private const val WATCHDOG_PARAMS = "WatchdogParams"
