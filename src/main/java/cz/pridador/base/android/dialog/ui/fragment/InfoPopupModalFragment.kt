/*
 * Shows an info popup as a Compose screen driven by an MVI view model. The nested Factory is the
 * navigation entry that builds the fragment: it encodes its InfoPopupParams into a nested Bundle
 * stored under the "PopupParams" argument key. When the screen starts, initialIntent decodes that
 * Bundle and hands the params to the view model as OnViewInitialized. The Factory is itself
 * parcelled by writing only its params through their serializer.
 */
package cz.pridador.base.android.dialog.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

import bundle.BundleCodec

import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupIntent
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupViewModel

import app.deeplink.NavigationEntry

import parcel.DefaultParcelFormat
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper

import popup.InfoPopupState

import shared.decodeFromBundle
import shared.encodeToBundle

@Suppress("FragmentConstructor")
internal class InfoPopupModalFragment :
    MviComposeFragment<InfoPopupIntent, InfoPopupState>() {

    private val vmProvider = MviFragment.VMProvider(InfoPopupViewModel::class, null)

    override val viewModel by vmProvider

    override val content: @Composable () -> Unit = {
        InfoPopupScreen()
    }

    /**
     * Reads back the params that Factory.newInstance put in the arguments. requireArguments throws
     * when the fragment has no arguments at all, and requireNotNull throws when the "PopupParams"
     * bundle is missing.
     */
    override val initialIntent = {
        val params: InfoPopupParams = requireNotNull(
            requireArguments().getBundle("PopupParams")?.let {
                // Must use the same BundleCodec format as encodeToBundle in newInstance, or the
                // params will not round-trip.
                decodeFromBundle(BundleCodec(DefaultParcelFormat), it, InfoPopupParams::class)
            }
        )
        InfoPopupIntent.OnViewInitialized(params)
    }

    class Factory(val params: InfoPopupParams) : NavigationEntry() {

        override fun newInstance(): Fragment {
            val fragment = InfoPopupModalFragment()
            val bundle = Bundle()
            // This key has to match the one read in initialIntent.
            bundle.putBundle(
                "PopupParams",
                encodeToBundle(BundleCodec(DefaultParcelFormat), params, InfoPopupParams::class)
            )
            fragment.arguments = bundle
            return fragment
        }

        // Params are parcelled through their serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes exactly one value, so createFromParcel must read one value with the same
            // serializer and module to rebuild the Factory.
            ParcelEncoder(DefaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(InfoPopupParams.serializer(), params)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Rebuilds the Factory from the single params value that writeToParcel wrote.
             */
            override fun createFromParcel(parcel: Parcel): Factory {
                val params = ParcelDecoder(DefaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(InfoPopupParams.serializer())
                return Factory(params)
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
