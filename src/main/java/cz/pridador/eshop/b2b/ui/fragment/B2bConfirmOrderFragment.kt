/*
 * Shows the order confirmation screen for a Form that travels two ways: inside the navigation
 * Factory when that entry is parcelled, and inside the fragment's arguments Bundle once the
 * fragment exists. Both paths encode the Form with its serializer through ParcelFormat.Default
 * rather than treating it as a Parcelable. The fragment must be created through newInstance before
 * initialIntent is read, because initialIntent takes the Form back out of the arguments and hands
 * it to the view model in OnViewInitialized.
 */
package cz.pridador.eshop.b2b.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import b2bconfirm.B2bConfirmOrderState
import bundlecodec.encodeToBundle
import bundleformat.BundleFormat
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderIntent
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import parcelio.ParcelWrapper
import parcelformat.ParcelFormat
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import bundleutils.requireBundleEntry

internal class B2bConfirmOrderFragment : MviComposeFragment<B2bConfirmOrderIntent, B2bConfirmOrderState>() {

    private val viewModelProvider = MviFragment.VMProvider(B2bConfirmOrderViewModel::class, null)
    override val viewModel: B2bConfirmOrderViewModel by viewModelProvider

    /**
     * requireArguments throws when no arguments were set, so the fragment must come from
     * newInstance, and the "Form" key here must match the one written there.
     */
    override val initialIntent: () -> B2bConfirmOrderIntent = { B2bConfirmOrderIntent.OnViewInitialized(requireArguments().requireBundleEntry("Form")) }
    override val content: @Composable (B2bConfirmOrderState) -> Unit = { B2bConfirmOrderContent(it) }

    class Factory(
        val form: Form,
    ) : NavigationEntry() {

        override fun newInstance(): Fragment = B2bConfirmOrderFragment.newInstance(form)

        override fun describeContents(): Int = 0

        // The form is written with its serializer, not as a Parcelable
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * Reads with the same serializer and format as writeToParcel, so any change to one
             * side must be mirrored on the other.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer()),
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    companion object {

        fun newInstance(form: Form): Fragment =
            B2bConfirmOrderFragment().apply {
                arguments = Bundle().apply {
                    putBundle("Form", encodeToBundle(BundleFormat(ParcelFormat.Default), form, Form::class))
                }
            }
    }
}
