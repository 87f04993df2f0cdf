/*
 * Shows the payment info screen for a verified user payment, built from a Form that is handed over
 * at navigation time. Factory wraps the Form as a parcelable navigation entry. Its newInstance
 * stores the Form as a nested Bundle under the Form class simple name, and initialIntent decodes
 * that Bundle and sends it to VerifiedUserPaymentViewModel in OnViewInitialized. Both the argument
 * Bundle and the Factory parcel are encoded with ParcelFormat.Default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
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
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentInfoIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelStream
import flow.emit.VerifiedUserPaymentInfoViewState
import bundlecodec.decodeFromBundle
import androidx.compose.runtime.currentComposer
import app.obroren.RenderPaymentInfoScreen

/**
 * A fragment with the info for a verified user payment, built from a form.
 */
internal class VerifiedUserPaymentInfoFragment :
    MviComposeFragment<VerifiedUserPaymentInfoIntent, VerifiedUserPaymentInfoViewState>() {

    override val viewModel: VerifiedUserPaymentViewModel
            by MviFragment.VMProvider(VerifiedUserPaymentViewModel::class, null)
    override val content: @Composable () -> Unit = { RenderPaymentInfoScreen(currentComposer, 0) }

    /**
     * The hard-coded key "Form" matches the Form::class.java.simpleName that Factory.newInstance
     * writes under. Renaming the class would break the lookup, and requireNotNull would then throw
     * IllegalArgumentException.
     */
    override val initialIntent: () -> VerifiedUserPaymentInfoIntent =
        { VerifiedUserPaymentInfoIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class) })) }

    companion object

    class Factory(
        private val form: Form
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        /**
         * A fresh fragment is created on each call, and only its arguments carry the form, so a
         * recreated fragment can rebuild its initial intent from them.
         */
        override fun newInstance(): Fragment = VerifiedUserPaymentInfoFragment().apply {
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
            // Only the form is written, and createFromParcel reads it back with the same
            // serializer; that is all Factory needs to be restored.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            /**
             * Required by Parcelable.Creator; the array has the requested size and every slot
             * starts as null.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
