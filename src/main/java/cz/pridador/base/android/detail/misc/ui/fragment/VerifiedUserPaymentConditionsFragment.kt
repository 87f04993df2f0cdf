/*
 * Shows the verified-user payment conditions screen as a Compose MVI fragment that is seeded with
 * a Form. Factory.newInstance encodes the form into the arguments under "Form" via
 * NavParamsCodec.putEncodedBundle. initialIntent decodes it with the matching BundleConverter and
 * sends OnViewInitialized(form) to VerifiedUserPaymentConditionsViewModel, and ConditionsRoute
 * renders the content. Factory is Parcelable, so the navigation entry can be saved and restored;
 * it writes and reads only the form, using Form.serializer() over ParcelFormat.Default.
 */
package cz.pridador.base.android.detail.misc.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.flow.intents.VerifiedUserPaymentConditionsViewState
import bundlecodec.decodeFromBundle
import androidx.compose.runtime.currentComposer
import app.obroren.ConditionsRoute

class VerifiedUserPaymentConditionsFragment :
    MviComposeFragment<VerifiedUserPaymentConditionsIntent, VerifiedUserPaymentConditionsViewState>() {

    override val viewModel: VerifiedUserPaymentConditionsViewModel by MviFragment.VMProvider(VerifiedUserPaymentConditionsViewModel::class, null)
    /**
     * Must read the same "Form" key and type that newInstance wrote. Without arguments,
     * requireArguments throws; without the key, requireNotNull throws, so the first intent is
     * never built with a missing form.
     */
    override val initialIntent: () -> VerifiedUserPaymentConditionsIntent = { VerifiedUserPaymentConditionsIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class) })) }
    /**
     * ConditionsRoute takes the composer and an int as explicit arguments, so it is handed
     * currentComposer from within this composable lambda.
     */
    override val content: @Composable () -> Unit = { ConditionsRoute(currentComposer, 0) }

    companion object

    /**
     * Carries the form until the fragment is built; this is the object parceled when navigation
     * state is saved.
     */
    class Factory(val form: Form) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = VerifiedUserPaymentConditionsFragment()
            val bundle = Bundle()
            val form: Form? = this.form
            if (form != null) {
                // Written under the key "Form" that initialIntent reads back.
                org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(ParcelFormat.Default), form, bundle, "Form")
            }
            fragment.arguments = bundle
            return fragment
        }

        // The form is written to the parcel through its kotlinx serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Flags are ignored and only the form is written, so createFromParcel reads exactly
            // one Form.
            ParcelEncoder(ParcelFormat.Default.config.module, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Uses the same serializers module and Form serializer as writeToParcel; changing one
             * without the other breaks restoring saved entries.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.config.module, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            /**
             * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
