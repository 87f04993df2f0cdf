/*
 * Defines the Compose MVI fragment for a delivery reservation, whose view state type is
 * ReservationContent, along with a parcelable Factory that holds DeliveryReservationParams. The
 * Factory is a NavigationEntry. Its newInstance stores the params in the fragment's arguments as a
 * nested bundle encoded through BundleConverter with ParcelFormat.Default. writeToParcel and
 * CREATOR move the same params through a Parcel with their kotlinx serializer, so a Factory can be
 * saved and restored like any Parcelable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.delivery.personal.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationViewModel
import app.ui.content.IntentFactory
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import deliveryreservation.ReservationContent
import androidx.compose.runtime.currentComposer
import app.compose3.DeliveryReservationScreens

internal class DeliveryReservationFragment :
    MviComposeFragment<DeliveryReservationIntent, ReservationContent>() {

    override val viewModel: DeliveryReservationViewModel by
        MviFragment.VMProvider(DeliveryReservationViewModel::class, null)

    /**
     * Held as a lambda, so IntentFactory runs only when the lambda is invoked. The cast throws
     * ClassCastException if the result is not a DeliveryReservationIntent.
     */
    override val initialIntent: () -> DeliveryReservationIntent = { IntentFactory(17, this)() as DeliveryReservationIntent }

    /**
     * This content lambda takes no view state or intent callback, unlike CalmeVanFragment and
     * LowerBoxInfoFragment, where state and callback are passed in.
     */
    override val content: @Composable () -> Unit =
        { DeliveryReservationScreens.DeliveryReservationScreen(currentComposer, 0) }

    class Factory(
        val params: DeliveryReservationParams
    ) : NavigationEntry() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A new fragment gets its input only through this arguments bundle, because Android
         * re-creates fragments with the empty constructor and restores only the arguments.
         */
        override fun newInstance(): Fragment {
            val fragment: Fragment = DeliveryReservationFragment()
            val bundle = Bundle()
            val args: DeliveryReservationParams? = params
            if (args != null) {
                // The params are stored under "args", the same key the delayed-payment proxy
                // fragment uses. A reader of these arguments must therefore decode "args" as
                // DeliveryReservationParams.
                bundle.putBundle(
                    "args",
                    BundleDecoder.encodeToBundle(
                        BundleConverter(ParcelFormat.Default),
                        args,
                        DeliveryReservationParams::class
                    )
                )
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The parcel carries only the serialized params, and the flags argument is unused.
         * createFromParcel reverses this with the same serializer and module.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(DeliveryReservationParams.serializer(), params)
        }

        /**
         * Declaring the companion as CREATOR makes Kotlin emit the static CREATOR field that
         * Android requires on every Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(DeliveryReservationParams.serializer())
                )
            }

            /**
             * Returns an array of the requested size filled with nulls, which Android fills when
             * it unparcels Factory arrays.
             */
            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
