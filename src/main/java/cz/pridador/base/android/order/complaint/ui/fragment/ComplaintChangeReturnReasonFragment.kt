/*
 * Hosts a Compose screen for changing the return reason, driven by ChangeReturnReasonViewModel.
 * Factory is the Parcelable navigation entry that owns the Form. newInstance puts the Form into
 * the arguments under "Form", and initialIntent later decodes it from there. Parcelling a Factory
 * writes just the Form, and CREATOR decodes it back with Form.serializer() into a new Factory, so
 * the entry survives being parcelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.complaint.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import app.complaint.returnreason.ComplaintChangeReturnReasonViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ComplaintChangeReturnReasonIntent
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ChangeReturnReasonViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec as BundleHelper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import bundlecodec.decodeFromBundle
import app.complaint.action.ComplaintScreen
import androidx.compose.runtime.Composable

/**
 * Compose screen for changing the return reason, built like the description screen: OnViewInitialized first,
 * with the Form passed in the arguments.
 */
internal class ComplaintChangeReturnReasonFragment :
    MviComposeFragment<ComplaintChangeReturnReasonIntent, ComplaintChangeReturnReasonViewState>() {

    /**
     * Supplied by the MviFragment.VMProvider delegate for ChangeReturnReasonViewModel, with null
     * passed as its second argument.
     */
    override val viewModel: ChangeReturnReasonViewModel by
        MviFragment.VMProvider(ChangeReturnReasonViewModel::class, null)
    /**
     * OnViewInitialized is the first intent sent to the view model.
     */
    override val initialIntent: () -> ComplaintChangeReturnReasonIntent =
        { ComplaintChangeReturnReasonIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class) })) }

    // Screen content held by the Compose-generated singleton of this file
    override val content: @Composable () -> Unit = { ComplaintScreen() }

    /**
     * The form given here is the only state. It reaches the fragment through newInstance and a
     * parcel through writeToParcel.
     */
    class Factory(
        val form: Form,
    ) : NavigationEntry() {

        /**
         * Each call returns a new fragment with its own arguments Bundle.
         */
        override fun newInstance(): Fragment = ComplaintChangeReturnReasonFragment().apply {
            arguments = Bundle().apply {
                // The key "Form" has to stay in step with initialIntent. If it were missing,
                // requireNotNull there would throw when the screen starts.
                BundleHelper.putEncodedBundle(Form::class.java, BundleConverter(ParcelFormat.Default), form, this, "Form")
            }
        }

        /**
         * There are no file descriptors in the parcel, only the encoded Form.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Encodes the Form with ParcelFormat.Default's serializers module. The flags argument
            // is not used.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(dest))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * Decodes exactly what writeToParcel encoded, a single Form, so the two must change
             * together.
             */
            override fun createFromParcel(source: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(source))
                    .decodeSerializableValue(Form.serializer())
            )

            /**
             * Gives an array of the requested size with every slot null, as Parcelable.Creator
             * expects.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
