/*
 * Shows the subscription promo screen for a Form passed in through navigation. Factory is the
 * navigation entry that holds the Form. newInstance encodes the Form into the fragment's arguments
 * under "Form", and the Parcel methods serialize the same Form so that the entry can be saved and
 * rebuilt. At startup, initialIntent decodes the "Form" bundle and wraps the result in
 * OnViewInitialized for PromoViewModel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.oblavel.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.oblavel.viewmodel.promo.OblaVelPromoIntent
import cz.pridador.base.lib.oblavel.viewmodel.promo.PromoViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.subscription.SubscriptionPromoViews
import app.subscription.promo.OblaVelPromoViewState
import bundlecodec.decodeFromBundle
import androidx.compose.runtime.currentComposer

internal class OblaVelPromoFragment : MviComposeFragment<OblaVelPromoIntent, OblaVelPromoViewState>() {

    /**
     * Keeps the Form that newInstance places into arguments and that writeToParcel stores.
     */
    class Factory(val form: Form) : NavigationEntry() {
        override fun describeContents() = 0
        override fun newInstance(): Fragment = OblaVelPromoFragment()
            .also {
                // Stores the form in the arguments under the "Form" key
                it.arguments = Bundle().apply {
                    // The key and converter here must match the decode in initialIntent. Without
                    // this bundle, requireNotNull throws as soon as the screen starts.
                    NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(ParcelFormat.Default), form, this, "Form")
                }
            }

        /**
         * The Parcel carries nothing but the Form, encoded with ParcelFormat.Default's serializers
         * module; createFromParcel reads it back the same way.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        /**
         * A companion named CREATOR is exposed as the static CREATOR field that Android uses to
         * rebuild a Factory.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(Form.serializer())
            )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }


    override val viewModel: PromoViewModel
            by MviFragment.VMProvider(PromoViewModel::class, null)

    /**
     * The current composer and a zero value are passed explicitly to promoScreen.
     */
    override val content: @Composable () -> Unit =
        { SubscriptionPromoViews.promoScreen(currentComposer, 0) }

    /**
     * The screen starts by sending OnViewInitialized with the "Form" argument.
     */
    override val initialIntent: () -> OblaVelPromoIntent =
        { OblaVelPromoIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class) })) }
}
