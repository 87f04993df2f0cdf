/*
 * Opens the re-authentication step of a verified user payment for a given Form. Factory stores the
 * Form as a nested Bundle in the fragment arguments. initialIntent fetches that entry by the same
 * class-name key and hands it to VerifiedUserReAuthenticationViewModel in OnViewInitialized. The
 * composable content only calls showProgress, so what the user sees here comes from that progress
 * UI. Factory is itself parcelable and writes the Form with ParcelFormat.Default so the navigation
 * entry can be restored.
 */
package cz.pridador.base.android.detail.misc.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import app.ui.compose2.ConfirmationScreens.showProgress
import bundleutils.requireBundleEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelStream
import app.emit5.VerifiedUserReAuthenticationViewState

/**
 * A fragment asking the user to re-authenticate
 * for a verified user payment.
 */
class VerifiedUserReAuthenticationFragment :
    MviComposeFragment<VerifiedUserReAuthenticationIntent, VerifiedUserReAuthenticationViewState>() {

    override val viewModel: VerifiedUserReAuthenticationViewModel
            by MviFragment.VMProvider(VerifiedUserReAuthenticationViewModel::class, null)
    override val content: @Composable () -> Unit = { showProgress() }

    /**
     * Unlike the payment info and failed fragments, the entry is read with requireBundleEntry
     * under Form::class.java.simpleName, the same key newInstance writes, rather than with a
     * literal key. requireArguments throws IllegalStateException if the fragment has no arguments.
     */
    override val initialIntent: () -> VerifiedUserReAuthenticationIntent =
        { VerifiedUserReAuthenticationIntent.OnViewInitialized(requireArguments().requireBundleEntry(Form::class.java.simpleName)) }

    companion object

    class Factory(
        private val form: Form
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        /**
         * The arguments are set here, before the fragment is attached, so initialIntent can read
         * the form when the view model starts.
         */
        override fun newInstance(): Fragment = VerifiedUserReAuthenticationFragment().apply {
            val args = Bundle()
            form?.let {
                args.putBundle(
                    Form::class.java.simpleName,
                    encodeToBundle(BundleConverter(ParcelFormat.Default), it, Form::class)
                )
            }
            arguments = args
        }

        // The form is written to the parcel in its serialized form.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * This must read exactly what writeToParcel wrote, using the same Form serializer and
             * the same serializers module.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
