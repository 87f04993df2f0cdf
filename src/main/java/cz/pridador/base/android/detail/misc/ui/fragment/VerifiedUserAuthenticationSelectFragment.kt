/*
 * Hosts the verified-user authentication selection screen as a Compose MVI fragment that starts
 * from a Form. Factory.newInstance places the form into the arguments under "Form" through
 * NavParamsCodec.putEncodedBundle. initialIntent decodes that nested bundle with the same
 * BundleConverter over ParcelFormat.Default and sends OnViewInitialized(form) to
 * VerifiedUserAuthenticationSelectViewModel. The content lambda calls
 * verifiedUserAuthenticationSelectScreen with the current composer and 0. Factory is Parcelable
 * and writes and reads only the form, through Form.serializer().
 */
package cz.pridador.base.android.detail.misc.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.detail.flow.VerifiedUserAuthenticationSelectViewState
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import bundlecodec.decodeFromBundle
import androidx.compose.runtime.currentComposer
import app.obroren.verifiedUserAuthenticationSelectScreen

class VerifiedUserAuthenticationSelectFragment :
    MviComposeFragment<VerifiedUserAuthenticationSelectIntent, VerifiedUserAuthenticationSelectViewState>() {

    override val viewModel: VerifiedUserAuthenticationSelectViewModel by MviFragment.VMProvider(VerifiedUserAuthenticationSelectViewModel::class, null)
    /**
     * Evaluated when the first intent is needed. requireArguments throws IllegalStateException
     * when there are no arguments, and requireNotNull throws IllegalArgumentException when the
     * "Form" entry is absent.
     */
    override val initialIntent: () -> VerifiedUserAuthenticationSelectIntent = { VerifiedUserAuthenticationSelectIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class) })) }
    /**
     * The screen function takes the composer and an int as explicit arguments, so it receives
     * currentComposer from inside this composable lambda.
     */
    override val content: @Composable () -> Unit = { verifiedUserAuthenticationSelectScreen(currentComposer, 0) }

    companion object

    /**
     * Holds the form for navigation; the same instance feeds both the fragment arguments and the
     * parcel.
     */
    class Factory(val form: Form) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = VerifiedUserAuthenticationSelectFragment()
            val bundle = Bundle()
            val form: Form? = this.form
            if (form != null) {
                // Uses the same "Form" key and converter that initialIntent decodes with.
                org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(ParcelFormat.Default), form, bundle, "Form")
            }
            fragment.arguments = bundle
            return fragment
        }

        // The form is written to the parcel through its kotlinx serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Flags are ignored and only the form is written.
            ParcelEncoder(ParcelFormat.Default.config.module, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android
         * uses to restore a Factory.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Mirrors writeToParcel, with the same module and Form serializer, so a saved entry is
             * restored with an equal form.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.config.module, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
