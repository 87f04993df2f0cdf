/*
 * Shows the comparison screen, which can start with or without a Form. Factory holds a nullable
 * form. When the form is null, newInstance leaves the fragment without arguments. Otherwise it
 * puts the form under "Form" through BundleFormat. The Parcelable methods write and read the
 * nullable form with kotlinx serialization, so a null form comes back as null after parcelling.
 * The content lambda renders ComparisonScreen with the view model from the MviFragment provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.comparison.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundleformat.BundleFormat
import app.comparison.flow.ComparisonViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonIntent
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.builtins.nullable
import app.deeplink.NavigationEntry
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle as putSerializedArgument
import parcelformat.ParcelFormat.Default
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper

/**
 * Compose based fragment of the comparison screen.
 *
 * @property viewModel [ComparisonViewModel] of this screen
 */
class ComparisonFragment internal constructor() : MviComposeFragment<ComparisonIntent, ComparisonViewState>() {

    override val viewModel: ComparisonViewModel by MviFragment.VMProvider(ComparisonViewModel::class, null)

    class Factory(
        private val form: Form?
    ) : NavigationEntry() {
        override fun newInstance(): Fragment = ComparisonFragment().apply {
            // With a null form, arguments stays unset, so code that reads it for this screen must
            // handle null arguments; requireArguments would throw.
            form?.let {
                arguments = Bundle().apply {
                    putSerializedArgument(Form::class.java, BundleFormat(Default), it, this, "Form")
                }
            }
        }

        override fun describeContents(): Int = 0

        // The optional form is written with its serializer instead of as a Parcelable
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Uses the nullable encoding so that a null form can be written too; createFromParcel
            // must read it back the same nullable way.
            ParcelEncoder(Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeNullableSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                val decoder = ParcelDecoder(Default.configuration.serializersModule, ParcelWrapper(parcel))
                // Form.serializer().nullable gives the type Form?, which matches the nullable
                // write and lets a parcelled null come back as null.
                val form = decoder.decodeNullableSerializableValue(Form.serializer().nullable)
                return Factory(form)
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    /**
     * OnViewInitialized is sent for both cases; whether a form came in the arguments decides what the
     * screen starts from.
     */
    override val initialIntent: () -> ComparisonIntent = {
        ComparisonIntent.OnViewInitialized
    }

    override val content: @Composable () -> Unit = { ComparisonScreen(viewModel) }
}
