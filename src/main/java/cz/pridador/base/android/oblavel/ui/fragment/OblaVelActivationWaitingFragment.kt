/*
 * Shows the Compose screen that waits for an activation, fed by a Form that arrives through
 * navigation. Factory is the navigation entry for it. It keeps the Form, writes it into the new
 * fragment's arguments under the "Form" key, and can itself be written to and rebuilt from a
 * Parcel with the Form serializer. When the fragment starts, initialIntent reads that "Form"
 * bundle back and passes the decoded Form to the view model inside OnViewInitialized. The key and
 * converter used in newInstance must therefore match the ones read in initialIntent.
 */
package cz.pridador.base.android.oblavel.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.OblaVelActivationWaitingIntent
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.SubscriptionActivationWaitingViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.flow29.ActivationWaitingViewState
import app.subscription.ActivationWaitingScreen
import bundlecodec.decodeFromBundle

class OblaVelActivationWaitingFragment :
    MviComposeFragment<OblaVelActivationWaitingIntent, ActivationWaitingViewState>() {

    /**
     * The Form travels two ways: as fragment arguments when the screen is built, and inside a
     * Parcel when the entry itself is saved.
     */
    class Factory(val form: Form) : NavigationEntry() {
        override fun describeContents() = 0
        override fun newInstance(): Fragment = OblaVelActivationWaitingFragment()
            .also {
                // Stores the form in the arguments under the "Form" key
                it.arguments = Bundle().apply {
                    // initialIntent decodes this bundle with the same key and
                    // BundleConverter(ParcelFormat.Default); if the bundle is absent there,
                    // requireNotNull throws when the screen starts.
                    NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(ParcelFormat.Default), form, this, "Form")
                }
            }

        /**
         * Only the Form is written, using the serializers module of ParcelFormat.Default.
         * createFromParcel must read it with the same serializer and module, or a restored entry
         * gets a wrong Form or fails.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        /**
         * Because this companion is named CREATOR, it is exposed as the static CREATOR field that
         * Android looks up to rebuild a Factory from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(Form.serializer())
            )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }


    override val viewModel: SubscriptionActivationWaitingViewModel
            by MviFragment.VMProvider(SubscriptionActivationWaitingViewModel::class, null)

    override val content: @Composable () -> Unit = { ActivationWaitingScreen() }

    /**
     * OnViewInitialized, with the "Form" argument, is dispatched as the first intent, so loading starts without any user action.
     */
    override val initialIntent: () -> OblaVelActivationWaitingIntent =
        { OblaVelActivationWaitingIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class) })) }
}
