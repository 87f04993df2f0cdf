/*
 * Shows the PrideRex screen as a Compose MVI fragment whose view model receives a Form on start.
 * Factory.newInstance builds the fragment and puts the form into its arguments under "Form".
 * initialIntent decodes that nested bundle with the matching BundleConverter and sends
 * OnViewInitialized(form) to PrideRexViewModel, while renderScaffold draws the content. Factory is
 * Parcelable, so the entry can be stored and recreated; it writes and reads the form with
 * Form.serializer() over the same ParcelFormat.Default module.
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
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexIntent
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import priderex.PrideRexState
import bundlecodec.decodeFromBundle
import app.obroren.renderScaffold

/**
 * The view state type is PrideRexState, not a price-guarantee specific state; it must match what
 * the view model emits.
 */
class PrideRexFragment :
    MviComposeFragment<PrideRexIntent, PrideRexState>() {

    override val viewModel: PrideRexViewModel by MviFragment.VMProvider(PrideRexViewModel::class, null)
    /**
     * Runs when the first intent is needed. A fragment created through its no-argument
     * constructor, without Factory.newInstance, has no arguments, so requireArguments throws here.
     * A missing "Form" entry makes requireNotNull throw instead.
     */
    override val initialIntent: () -> PrideRexIntent = { PrideRexIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class) })) }
    override val content: @Composable () -> Unit = { renderScaffold() }

    /**
     * Carries the form for navigation; the same Form instance is both parceled and encoded into
     * the fragment arguments.
     */
    class Factory(val form: Form) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = PrideRexFragment()
            val bundle = Bundle()
            val form: Form? = this.form
            if (form != null) {
                // Uses the key "Form" that initialIntent reads back.
                org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(ParcelFormat.Default), form, bundle, "Form")
            }
            fragment.arguments = bundle
            return fragment
        }

        // The form is written to the parcel through its kotlinx serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Flags are ignored and only the form is written, so createFromParcel must decode
            // exactly one Form with the same serializer.
            ParcelEncoder(ParcelFormat.Default.config.module, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        /**
         * Naming the companion CREATOR gives Factory the static CREATOR field that Android needs
         * to unparcel it.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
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
