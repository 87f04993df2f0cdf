/*
 * Hosts the add-delivery-address screen as an MVI Compose fragment and defines a parcelable
 * Factory that builds it. The Factory serializes a Form with BundleSerializer into the fragment
 * arguments under "Form", and the initial intent decodes it from there. The Factory itself goes to
 * and from a Parcel through ParcelEncoder and ParcelDecoder with the default ParcelFormat
 * configuration, so it can travel as a NavigationEntry. Rendering is delegated to
 * AddDeliveryAddressScreen, which gets the view state and a callback for sending intents.
 */
package cz.pridador.base.android.delivery.address.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import parcelio.ParcelWrapper
import androidx.fragment.app.Fragment
import bundleformat.BundleFormat
import bundleio.BundleSerializer
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.delivery.address.viewmodel.add.AddDeliveryAddressIntent
import cz.pridador.base.lib.delivery.address.viewmodel.add.AddDeliveryAddressViewModel
import cz.pridador.base.utils.form.model.data.Form
import deliveryaddressadd.AddDeliveryAddressViewState
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat

/**
 * Starts by sending OnViewInitialized with the form passed through the arguments.
 */
internal class AddDeliveryAddressFragment : MviComposeFragment<AddDeliveryAddressIntent, AddDeliveryAddressViewState>() {

    override val viewModel: AddDeliveryAddressViewModel by MviFragment.VMProvider(AddDeliveryAddressViewModel::class, null)

    /**
     * The lambda reads arguments when it is invoked, and requireNotNull throws if the fragment was
     * created without a "Form" bundle, as it is when built other than through Factory.newInstance.
     */
    override val initialIntent: () -> AddDeliveryAddressIntent = {
        AddDeliveryAddressIntent.OnViewInitialized(
            requireNotNull(
                arguments?.getBundle("Form")?.let {
                    BundleSerializer.decode(BundleFormat(ParcelFormat.Default), it, Form::class)
                }
            )
        )
    }

    override val content: @Composable (AddDeliveryAddressViewState, (AddDeliveryAddressIntent) -> Unit) -> Unit =
        { state, onIntent -> AddDeliveryAddressScreen(state, onIntent) }

    class Factory(private val form: Form) : NavigationEntry() {

        override fun newInstance(): Fragment = AddDeliveryAddressFragment().apply {
            arguments = Bundle().apply {
                // The key and the Form class must match what initialIntent decodes, or decoding
                // yields null and the fragment throws.
                putBundle("Form", BundleSerializer.encode(BundleFormat(ParcelFormat.Default), form, Form::class))
            }
        }

        /**
         * Only the form is written, with no flags or header, so createFromParcel must decode with
         * the same serializer and configuration to stay aligned.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val configuration = ParcelFormat.Default.configuration
            ParcelEncoder(configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android
         * requires to rebuild a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                val configuration = ParcelFormat.Default.configuration
                val form = ParcelDecoder(configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(Form.serializer())
                return Factory(form)
            }

            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
        }
    }
}
