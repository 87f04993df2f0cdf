/*
 * Builds the checkout confirmation screen from a Form. Factory is a Parcelable navigation entry
 * that holds the Form. Its newInstance stores the Form in the fragment's arguments under the
 * "Form" key, while writeToParcel and CREATOR carry the entry itself through a Parcel with the
 * same serializer. When the screen starts, initialIntent decodes that key back into a Form and
 * sends it to the view model as OnViewInitialized, so the fragment must be built through
 * newInstance. Content then draws CheckoutConfirmScreen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.checkout.confirm.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import app.flow.switching.OrderCheckoutConfirmViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmIntent
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import bundlecodec.decodeFromBundle
import checkout.CheckoutConfirmScreen

internal class OrderCheckoutConfirmDialogFragment() :
    MviComposeFragment<OrderCheckoutConfirmIntent, OrderCheckoutConfirmViewState>() {

    /**
     * The Form is the payload of two separate encodings: the Parcel that carries this entry and
     * the Bundle that becomes the fragment's arguments.
     */
    class Factory(
        val form: Form,
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = OrderCheckoutConfirmDialogFragment()
            val bundle = Bundle()
            if (form != null) {
                // Stores the form in the bundle under the "Form" key
                org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle(
                    Form::class.java,
                    BundleConverter(ParcelFormat.Default),
                    form,
                    bundle,
                    "Form"
                )
            }
            // Without these arguments, initialIntent fails as soon as the screen starts, because
            // requireArguments and requireNotNull both throw on a missing value.
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Writes only the Form. createFromParcel reads it back with the same serializer and
         * serializers module, so both sides must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            /**
             * This is the standard Parcelable array hook: it returns size empty slots for the
             * platform to fill.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val viewModel: OrderCheckoutConfirmViewModel by MviFragment.VMProvider(
        OrderCheckoutConfirmViewModel::class,
        null
    )

    /**
     * Every start of the screen sends OnViewInitialized with the "Form" argument first.
     */
    override val initialIntent: () -> OrderCheckoutConfirmIntent = {
        OrderCheckoutConfirmIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class) }))
    }

    /**
     * The lambda takes no parameters, so no view state or intent callback is passed to the screen
     * from here.
     */
    override val content: @Composable () -> Unit =
        { CheckoutConfirmScreen() }
}
