/*
 * Hosts SplitOrderScreen for a Form and hands the Form to SplitOrderViewModel as
 * OnViewInitialized. Factory.newInstance is where the "Form" argument is filled in, through
 * NavParamsCodec with BundleConverter(Default), and initialIntent mirrors that key and converter
 * when decoding. Factory crosses process and saved-state boundaries as a Parcelable by serializing
 * the Form with the Default parcel format.
 */
package cz.pridador.base.android.order.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import bundlecodec.decodeFromBundle
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderIntent
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat.Default
import parcelio.ParcelStream
import app.flow.collect.SplitOrderViewState
import cz.pridador.base.android.order.ui.compose.SplitOrderScreen

class SplitOrderDialogFragment :
    MviComposeFragment<SplitOrderIntent, SplitOrderViewState>() {

    override val viewModel: SplitOrderViewModel by MviFragment.VMProvider(SplitOrderViewModel::class, null)

    /**
     * This is read lazily when invoked, after the arguments set in Factory.newInstance are in
     * place. requireArguments throws if none were set, and requireNotNull throws if "Form" is
     * absent.
     */
    override val initialIntent: () -> SplitOrderIntent = {
        val form = requireNotNull(
            requireArguments().getBundle("Form")?.let {
                decodeFromBundle(BundleConverter(Default), it, Form::class)
            },
        )
        SplitOrderIntent.OnViewInitialized(form)
    }

    override val content: @Composable () -> Unit = { SplitOrderScreen() }

    class Factory(private val form: Form) : NavigationEntry() {

        /**
         * Decodes the single Form value that writeToParcel encodes; both sides must use the same
         * serializer and serializers module.
         */
        constructor(parcel: Parcel) : this(
            ParcelDecoder(Default.configuration.serializersModule, ParcelStream(parcel))
                .decodeSerializableValue(Form.serializer()),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(Default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        /**
         * Each call builds a fresh fragment carrying its own copy of the encoded Form in its
         * arguments.
         */
        override fun newInstance(): SplitOrderDialogFragment {
            return SplitOrderDialogFragment().apply {
                val bundle = Bundle()
                // The key "Form" and BundleConverter(Default) must match what initialIntent
                // decodes, or the fragment fails when its first intent is built.
                NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(Default), form, bundle, "Form")
                arguments = bundle
            }
        }

        /**
         * Named CREATOR so Android can rebuild a Factory from a Parcel through createFromParcel;
         * newArray returns an all-null array of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory = Factory(parcel)

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

    }
}
