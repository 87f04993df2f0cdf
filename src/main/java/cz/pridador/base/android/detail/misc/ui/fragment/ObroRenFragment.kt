/*
 * Opens the ObroRen screen in an MVI Compose fragment. The parcelable Factory stores ObroRenParams
 * as a nested bundle in the fragment arguments, and initialIntent decodes the same key into the
 * first intent. Both sides must therefore use the same key and the ParcelFormats.DEFAULT_SOURCE
 * converter, and requireNotNull there throws IllegalArgumentException when the entry is absent.
 * writeToParcel and CREATOR serialize the params with the default source's serializers module, so
 * the navigation entry itself can be parceled and restored. content renders ObroRenScreen without
 * passing it the view model or the state.
 */
package cz.pridador.base.android.detail.misc.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import androidx.core.os.bundleOf
import app.version.BundleConverter
import cz.pridador.base.api.detail.misc.navigation.model.ObroRenParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenIntent
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenViewModel
import app.mvi.BaseViewModel
import app.deeplink.NavigationEntry
import obroren.ObroRenViewState
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelWrapper
import app.obroren.ObroRenScreen

/**
 * Compose-backed screen driven by ObroRenParams passed through Factory.
 */
class ObroRenFragment : MviComposeFragment<ObroRenIntent, ObroRenViewState>() {

    class Factory(val params: ObroRenParams) : NavigationEntry() {
        /**
         * Arguments hold the params under the key "ObroRenParams", encoded with the default
         * source's converter.
         */
        override fun newInstance(): Fragment {
            return ObroRenFragment().apply {
                // bundleOf() with no pairs yields an empty bundle, so the params entry is its only
                // key.
                arguments = bundleOf().apply {
                    params.let {
                        putBundle(
                            "ObroRenParams",
                            BundleDecoder.encodeToBundle(BundleConverter(ParcelFormats.DEFAULT_SOURCE), it, ObroRenParams::class),
                        )
                    }
                }
            }
        }

        /**
         * Writes only params. createFromParcel must decode them with the same serializer and
         * module.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.DEFAULT_SOURCE.configuration.serializersModule, ParcelWrapper(dest))
                .encodeSerializableValue(ObroRenParams.serializer(), params)
        }

        override fun describeContents() = 0

        /**
         * Named CREATOR so Android finds the static creator field when it unparcels the factory.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
            /**
             * Rebuilds the factory from the value written by writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = Factory(
                ParcelDecoder(ParcelFormats.DEFAULT_SOURCE.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(ObroRenParams.serializer())
            )
        }
    }

    override val viewModel: ObroRenViewModel by MviFragment.VMProvider(ObroRenViewModel::class, null)

    /**
     * OnViewInitialized, with the "ObroRenParams" argument, is the first intent delivered to the view model.
     */
    override val initialIntent: () -> ObroRenIntent =
        { ObroRenIntent.OnViewInitialized(requireNotNull(arguments?.getBundle("ObroRenParams")?.let { BundleDecoder.decodeFromBundle(BundleConverter(ParcelFormats.DEFAULT_SOURCE), it, ObroRenParams::class) })) }

    override val content: @Composable () -> Unit = { ObroRenScreen() }


    companion object
}
