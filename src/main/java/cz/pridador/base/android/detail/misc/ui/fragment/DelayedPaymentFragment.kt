/*
 * Opens the delayed-payment screen in an MVI Compose fragment. Factory.newInstance encodes
 * DelayedPaymentParams into a nested bundle under "DelayedPaymentParams". initialIntent decodes
 * that key into OnViewInitialized and throws IllegalArgumentException if it is missing. The
 * Factory is made parcelable by serializing the same params with the default source's serializers
 * module. content calls DelayedPaymentScreen with no arguments, so the screen gets neither the
 * view model nor the state from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.detail.misc.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import androidx.core.os.bundleOf
import app.version.BundleConverter
import cz.pridador.base.api.detail.misc.navigation.model.DelayedPaymentParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentIntent
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentViewModel
import delayedpayment.DelayedPaymentViewState
import app.mvi.BaseViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelWrapper
import app.obroren.DelayedPaymentScreen

class DelayedPaymentFragment : MviComposeFragment<DelayedPaymentIntent, DelayedPaymentViewState>() {

    class Factory(val params: DelayedPaymentParams) : NavigationEntry() {
        override fun newInstance(): Fragment {
            return DelayedPaymentFragment().apply {
                // bundleOf() with no pairs starts an empty bundle, and the params entry is then
                // added to it.
                arguments = bundleOf().apply {
                    params.let {
                        putBundle(
                            "DelayedPaymentParams",
                            BundleDecoder.encodeToBundle(BundleConverter(ParcelFormats.DEFAULT_SOURCE), it, DelayedPaymentParams::class),
                        )
                    }
                }
            }
        }

        /**
         * Writes only params. createFromParcel reads them back with the same serializer and
         * module.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.DEFAULT_SOURCE.configuration.serializersModule, ParcelWrapper(dest))
                .encodeSerializableValue(DelayedPaymentParams.serializer(), params)
        }

        override fun describeContents() = 0

        /**
         * Named CREATOR so Android finds the static creator field when it unparcels the factory.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
            override fun createFromParcel(parcel: Parcel) = Factory(
                ParcelDecoder(ParcelFormats.DEFAULT_SOURCE.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(DelayedPaymentParams.serializer())
            )
        }
    }

    override val viewModel: DelayedPaymentViewModel by MviFragment.VMProvider(DelayedPaymentViewModel::class, null)

    /**
     * OnViewInitialized is emitted first so the state loads before user actions.
     */
    override val initialIntent: () -> DelayedPaymentIntent =
        { DelayedPaymentIntent.OnViewInitialized(requireNotNull(arguments?.getBundle("DelayedPaymentParams")?.let { BundleDecoder.decodeFromBundle(BundleConverter(ParcelFormats.DEFAULT_SOURCE), it, DelayedPaymentParams::class) })) }

    /**
     * Takes no parameters, unlike the content overrides that receive the view model, the intent
     * sender and the state.
     */
    override val content: @Composable () -> Unit = { DelayedPaymentScreen() }

    companion object
}
