/*
 * Opens the screen for adding to a comparison, built from a Form. Factory is a NavigationEntry
 * that carries the form. newInstance stores the form in the fragment arguments under the key
 * "Form" through BundleFormat. The Parcelable methods write and read the form with kotlinx
 * serialization through ParcelEncoder and ParcelDecoder. When the view starts, initialIntent reads
 * the same "Form" entry back and hands it to the view model inside OnViewInitialized.
 */
package cz.pridador.base.android.comparison.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundleformat.BundleFormat
import comparisonaddstate.ComparisonAddViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddIntent
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import app.comparison.viewmodel.ComparisonAddScreen
import bundleutils.requireBundleEntry
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle as putSerializedArgument
import parcelformat.ParcelFormat.Default
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper

internal class ComparisonAddFragment : MviComposeFragment<ComparisonAddIntent, ComparisonAddViewState>() {

    override val viewModel: ComparisonAddViewModel by MviFragment.VMProvider(ComparisonAddViewModel::class, null)

    class Factory(
        private val form: Form
    ) : NavigationEntry() {

        override fun newInstance(): Fragment = ComparisonAddFragment().apply {
            arguments = Bundle().apply {
                // The key "Form" must match the one read by initialIntent, or the screen starts
                // without its form.
                putSerializedArgument(Form::class.java, BundleFormat(Default), form, this, "Form")
            }
        }

        override fun describeContents(): Int = 0

        // The form is written with its serializer instead of as a Parcelable
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * Must read exactly what writeToParcel wrote, with the same serializer and module, or
             * the rest of the parcel is read at the wrong place.
             */
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(Form.serializer())
            )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    /**
     * requireArguments throws if the fragment has no arguments, so this fragment has to be created
     * through Factory.newInstance and not directly.
     */
    override val initialIntent = { ComparisonAddIntent.OnViewInitialized(requireArguments().requireBundleEntry("Form")) }

    override val content: @Composable () -> Unit = { ComparisonAddScreen() }

}
