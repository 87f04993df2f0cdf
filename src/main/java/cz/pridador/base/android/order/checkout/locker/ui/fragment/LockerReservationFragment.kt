/*
 * Builds the locker reservation screen from LockerReservationParams. Factory stores the params as
 * a nested Bundle under "LockerReservationParams" in the fragment arguments, and carries itself
 * through a Parcel with the same serializer. On start, initialIntent reads that key back and sends
 * OnViewInitialized to the view model. The key string is written out in both places, so renaming
 * it in one place without the other breaks the lookup. Content passes the view model itself to the
 * skip button rather than a state snapshot.
 */
package cz.pridador.base.android.order.checkout.locker.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.checkout.locker.model.data.LockerReservationParams
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationIntent
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.emit2.LockerReservationViewState
import app.valrotec.LockerReservationSkipButton
import bundleutils.requireBundleEntry

class LockerReservationFragment : MviComposeFragment<LockerReservationIntent, LockerReservationViewState>() {

    /**
     * The params are the payload of both the Parcel that carries this entry and the arguments of
     * the fragment it builds.
     */
    class Factory(val params: LockerReservationParams) : NavigationEntry() {
        override fun describeContents(): Int = 0

        /**
         * The nested apply calls set the arguments before the fragment is returned, so they are in
         * place before any lifecycle callback reads them.
         */
        override fun newInstance(): Fragment = LockerReservationFragment().apply {
            arguments = Bundle().apply {
                if (params != null) {
                    putBundle(
                        "LockerReservationParams",
                        BundleDecoder.encodeToBundle(
                            BundleConverter(ParcelFormat.Default),
                            params,
                            LockerReservationParams::class
                        )
                    )
                }
            }
        }

        /**
         * Writes only the params. createFromParcel decodes them with the same serializer and
         * module, so the two must stay in step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(LockerReservationParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(LockerReservationParams.serializer())
                )

            /**
             * This is the standard Parcelable array hook: it returns size empty slots for the
             * platform to fill.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val viewModel: LockerReservationViewModel by MviFragment.VMProvider(
        LockerReservationViewModel::class,
        null
    )

    /**
     * Initial intent is recreated on each invocation, with the params newInstance stored under
     * "LockerReservationParams".
     */
    override val initialIntent: () -> LockerReservationIntent = {
        LockerReservationIntent.OnViewInitialized(requireArguments().requireBundleEntry("LockerReservationParams"))
    }

    // The sheet shows what the locker reservation destination shows: its skip button.
    override val content: @Composable () -> Unit = { LockerReservationSkipButton(viewModel) }
}
