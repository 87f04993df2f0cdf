/*
 * Shows the avatar change screen with Compose in an MVI fragment, driven by a Form passed through
 * navigation. Factory parcels the Form through its kotlinx.serialization serializer, and CREATOR
 * rebuilds the Factory from the same layout. Unlike the address list entry, this Factory builds
 * the fragment itself and stores the Form under the "Form" key with putArgument. The initial
 * intent gives the view model the whole arguments Bundle.
 */
package cz.pridador.base.android.account.ui.fragment.avatar

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.account.avatar.ChangeAvatarViewState
import bundleargs.putArgument
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarIntent
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

class ChangeAvatarFragment : MviComposeFragment<ChangeAvatarIntent, ChangeAvatarViewState>() {

    override val viewModel by MviFragment.VMProvider(ChangeAvatarViewModel::class, null)

    /**
     * The view model receives the entire arguments Bundle, so it has to find the Form under the
     * "Form" key set in Factory.newInstance.
     */
    override val initialIntent: () -> ChangeAvatarIntent = { ChangeAvatarIntent.LoadInitialData(arguments) }

    override val content: @Composable () -> Unit = { ChangeAvatarScreen() }

    class Factory(val form: Form) : NavigationEntry() {

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment =
            ChangeAvatarFragment().apply {
                arguments = Bundle().apply {
                    // Writes the form into this arguments Bundle under the "Form" key, converted
                    // with the default parcel format.
                    putArgument(Form::class.java, BundleConverter(ParcelFormat.Default), form, this, "Form")
                }
            }

        // The form is written to the parcel through its kotlinx.serialization serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Must decode with the same serializers module and Form serializer used in
             * writeToParcel, or the fields read back out of order.
             */
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(Form.serializer())
            )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
