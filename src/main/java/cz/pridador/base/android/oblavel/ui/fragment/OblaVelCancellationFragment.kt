/*
 * Shows the cancellation screen for the Form given to it through navigation. Factory carries the
 * Form and places it in the fragment's arguments as an encoded bundle under "Form". The Factory
 * can also be written to a Parcel and rebuilt from one, with the same Form serializer used in both
 * directions. When the fragment starts, initialIntent decodes that bundle and sends it to
 * CalneVikViewModel as OnViewInitialized.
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
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.OblaVelCancellationIntent
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.CalneVikViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.subscription.CancellationRoute
import calnevik.OblaVelCancellationViewState
import bundlecodec.decodeFromBundle

class OblaVelCancellationFragment :
    MviComposeFragment<OblaVelCancellationIntent, OblaVelCancellationViewState>() {

    /**
     * A navigation entry whose only state is the Form; newInstance and the Parcel methods both
     * depend on it.
     */
    class Factory(val form: Form) : NavigationEntry() {
        override fun describeContents() = 0
        override fun newInstance(): Fragment = OblaVelCancellationFragment()
            .also {
                // Stores the form in the arguments under the "Form" key
                it.arguments = Bundle().apply {
                    // Written under "Form" with BundleConverter(ParcelFormat.Default), exactly as
                    // initialIntent reads it. A fragment made without these arguments throws on
                    // start, from requireArguments or requireNotNull.
                    NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(ParcelFormat.Default), form, this, "Form")
                }
            }

        /**
         * The Parcel holds only the serialized Form, so the write order here and the read in
         * createFromParcel must stay the same.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(dest))
                .encodeSerializableValue(Form.serializer(), form)
        }

        /**
         * The companion named CREATOR becomes the static CREATOR field that Parcelable needs.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(Form.serializer())
            )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }


    override val viewModel: CalneVikViewModel
            by MviFragment.VMProvider(CalneVikViewModel::class, null)

    override val content: @Composable () -> Unit = { CancellationRoute() }

    /**
     * The screen starts by sending OnViewInitialized, with the "Form" argument, to the view model.
     */
    override val initialIntent: () -> OblaVelCancellationIntent =
        { OblaVelCancellationIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class) })) }
}
