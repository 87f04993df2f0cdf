/*
 * Compose-based MVI screen for adding a complaint delivery address, with a parcelable factory that
 * carries a Form and turns it into the fragment's arguments. The view model comes from a delegate.
 * ComplaintDeliveryAddressAddScreen draws each view state and emits user intents through the
 * callback it receives.
 */
package cz.pridador.base.android.order.complaint.ui.fragment

import app.deeplink.NavigationEntry

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

import bundleformat.BundleFormat

import bundleserializer.BundleSerializer

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.complaint.viewmodel.address.add.ComplaintDeliveryAddressAddIntent
import cz.pridador.base.lib.order.complaint.viewmodel.address.add.ComplaintDeliveryAddressAddViewModel
import cz.pridador.base.utils.form.model.data.Form

import intents.InitialIntentProvider

import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats

import parcelio.ParcelWrapper

import addressadd.ComplaintDeliveryAddressAddViewState

class ComplaintDeliveryAddressAddFragment :
    MviComposeFragment<ComplaintDeliveryAddressAddIntent, ComplaintDeliveryAddressAddViewState>() {

    override val viewModel: ComplaintDeliveryAddressAddViewModel by MviFragment.VMProvider(
        ComplaintDeliveryAddressAddViewModel::class,
        null,
    )
    override val initialIntent = InitialIntentProvider(19, this)
    /**
     * onIntent is handed to the screen unchanged, so the screen emits intents only through this
     * callback.
     */
    override val content: @Composable (
        ComplaintDeliveryAddressAddViewState,
        (ComplaintDeliveryAddressAddIntent) -> Unit,
    ) -> Unit = { viewState, onIntent ->
        ComplaintDeliveryAddressAddScreen(viewState, onIntent)
    }

    class Factory(
        val form: Form,
    ) : NavigationEntry() {
        /**
         * Stores the form as a nested bundle under "Form", serialized with the default parcel
         * format. Any code that reads these arguments must use the same key, class and format.
         */
        override fun newInstance(): Fragment =
            ComplaintDeliveryAddressAddFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        "Form",
                        BundleSerializer.encodeToBundle(BundleFormat(ParcelFormats.Default), form, Form::class),
                    )
                }
            }

        /**
         * Writes only the form and ignores flags. createFromParcel must decode with the same
         * serializer and serializers module, or it will misread the parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        override fun describeContents(): Int = 0

        /**
         * Named CREATOR so that Kotlin emits the static CREATOR field Android needs to rebuild the
         * factory from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                val form = ParcelDecoder(ParcelFormats.Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(Form.serializer())
                return Factory(form)
            }

            /**
             * Returns an array of the requested size in which every slot is null.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
