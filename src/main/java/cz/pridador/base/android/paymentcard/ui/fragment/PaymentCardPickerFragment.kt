/*
 * Shows the payment card picker as a Compose MVI fragment, opened through a parcelable navigation
 * entry that carries PaymentCardPickerParams. Factory holds the params. It puts them into the
 * fragment's arguments as a nested bundle under the "PaymentCardPickerParams" key, and it also
 * writes them to a Parcel so the entry itself can be saved and restored. When the fragment starts,
 * initialIntent decodes that bundle with the same converter and class and turns it into the
 * OnViewInitialized intent for the view model.
 */
package cz.pridador.base.android.paymentcard.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.paymentcard.list.model.data.PaymentCardPickerParams
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerIntent
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.attachments.flow.PaymentCardPickerViewState
import bundlecodec.decodeFromBundle
import app.compose2.PickerScreen

class PaymentCardPickerFragment : MviComposeFragment<PaymentCardPickerIntent, PaymentCardPickerViewState>() {

    /**
     * The params are all that is parceled, because writeToParcel encodes only them and CREATOR
     * decodes only them, so any other state added to Factory would not survive a parcel round
     * trip.
     */
    class Factory(
        val params: PaymentCardPickerParams,
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment = PaymentCardPickerFragment().apply {
            arguments = Bundle().apply {
                val args: PaymentCardPickerParams? = params
                if (args != null) {
                    // The key and the BundleConverter with ParcelFormat.Default must match those
                    // used in initialIntent, or the params cannot be read back.
                    putBundle(
                        "PaymentCardPickerParams",
                        encodeToBundle(BundleConverter(ParcelFormat.Default), args, PaymentCardPickerParams::class),
                    )
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(PaymentCardPickerParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * This must decode with the same serializer and ParcelFormat that writeToParcel used,
             * because the Parcel holds only the encoded params.
             */
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(PaymentCardPickerParams.serializer()),
            )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val viewModel: PaymentCardPickerViewModel by MviFragment.VMProvider(PaymentCardPickerViewModel::class, null)
    override val content: @Composable () -> Unit = {
        PickerScreen()
    }

    /**
     * requireArguments throws if the fragment has no arguments, and requireNotNull throws if the
     * nested bundle is missing. Only reason and paymentId are passed on to the view model.
     */
    override val initialIntent: () -> PaymentCardPickerIntent = {
        val params = requireNotNull(requireArguments().getBundle("PaymentCardPickerParams")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, PaymentCardPickerParams::class) })
        PaymentCardPickerIntent.OnViewInitialized(params.reason, params.paymentId)
    }
}
