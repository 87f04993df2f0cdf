/*
 * Hosts the customer age verification step as an internal Compose fragment backed by
 * VerifyCustomerAgeViewModel. VerifyCustomerAgeFragmentContent draws each view state and sends
 * intents back. Factory carries the Form: newInstance writes it into the arguments under "Form".
 * writeToParcel and CREATOR encode and decode it with one serializer, so the navigation entry
 * survives parceling. initialIntent reads the Form back and sends OnViewInitialized to the view
 * model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.cart.summary.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeIntent
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import app.verifyage.VerifyCustomerAgeViewState
import app.version.BundleConverter
import parcelformat.ParcelFormat
import parcelformat.ParcelEncoder
import parcelformat.ParcelDecoder
import parcelio.ParcelWrapper
import bundleutils.requireBundleEntry

internal class VerifyCustomerAgeFragment :
    MviComposeFragment<VerifyCustomerAgeIntent, VerifyCustomerAgeViewState>() {

    override val viewModel by MviFragment.VMProvider(VerifyCustomerAgeViewModel::class, null)
    /**
     * Because this is a lambda, the arguments are read only when it is invoked, not while the
     * fragment is constructed. By then Factory has set them. The key must match "Form".
     */
    override val initialIntent = { VerifyCustomerAgeIntent.OnViewInitialized(requireArguments().requireBundleEntry("Form")) }

    override val content: @Composable (VerifyCustomerAgeViewState, (VerifyCustomerAgeIntent) -> Unit) -> Unit =
        { viewState, onIntent ->
            VerifyCustomerAgeFragmentContent(viewState, onIntent)
        }

    class Factory(private val form: Form) : NavigationEntry() {

        /**
         * Builds a new fragment on each call. The entry holds only the Form, so one entry can
         * create any number of fragments.
         */
        override fun newInstance(): Fragment = VerifyCustomerAgeFragment().apply {
            arguments = Bundle().apply {
                // Stores the form as a serialized bundle entry
                org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(ParcelFormat.Default), form, this, "Form")
            }
        }

        override fun describeContents() = 0

        /**
         * Must stay in step with createFromParcel, which decodes with the same Form serializer and
         * serializers module. flags is not used.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the form into the parcel through its serializer
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel)).encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel) = Factory(
                form = ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel)).decodeSerializableValue(Form.serializer())
            )

            /**
             * Parcelable.Creator needs this to build typed arrays, and each slot starts as null.
             */
            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
        }
    }
}
