/*
 * Hosts the GalsaLix screen as a Compose MVI fragment that is driven by a single Form.
 * Factory.newInstance stores the form in the fragment arguments under "Form" through
 * NavParamsCodec.putEncodedBundle. initialIntent reads that nested "Form" bundle back with
 * decodeFromBundle, using the same BundleConverter over ParcelFormat.Default, and emits
 * OnViewInitialized(form) to GalsaLixViewModel. galsaLixScreen draws the UI. Factory parcels the
 * form itself through Form.serializer(), so writeToParcel and createFromParcel must always change
 * together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package cz.pridador.base.android.detail.misc.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixIntent
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.galsalix.GalsaLixViewState
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import bundlecodec.decodeFromBundle
import app.obroren.galsaLixScreen

class GalsaLixFragment :
    MviComposeFragment<GalsaLixIntent, GalsaLixViewState>() {

    override val viewModel: GalsaLixViewModel by MviFragment.VMProvider(GalsaLixViewModel::class, null)
    /**
     * The "Form" key here must match the one passed to putEncodedBundle in newInstance. Missing
     * arguments make requireArguments throw, and a missing key makes requireNotNull throw, when
     * the first intent is built.
     */
    override val initialIntent: () -> GalsaLixIntent = { GalsaLixIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class) })) }
    override val content: @Composable () -> Unit = { galsaLixScreen() }

    companion object

    class Factory(val form: Form) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = GalsaLixFragment()
            val bundle = Bundle()
            val form: Form? = this.form
            if (form != null) {
                // Writes under the same "Form" key, with the same converter, that initialIntent
                // decodes with.
                org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(ParcelFormat.Default), form, bundle, "Form")
            }
            fragment.arguments = bundle
            return fragment
        }

        // The form is written to the parcel through its kotlinx serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Flags are ignored and only the form is written, so createFromParcel reads back
            // exactly one Form.
            ParcelEncoder(ParcelFormat.Default.config.module, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Reads the form back with the same serializers module and Form serializer that
             * writeToParcel used.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.config.module, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            /**
             * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
             * expects.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
