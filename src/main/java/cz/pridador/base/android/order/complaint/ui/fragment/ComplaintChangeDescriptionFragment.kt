/*
 * Hosts the complaint description Compose screen and feeds its MVI view model a Form as the first
 * intent. The Form travels through Factory: newInstance encodes it into the fragment arguments
 * under the "Form" key, and initialIntent decodes it from that key when invoked. Factory is itself
 * Parcelable and carries only the Form, which writeToParcel and CREATOR write and read with the
 * same serializer. A Factory can therefore be rebuilt from a parcel and still produce an
 * equivalent fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.complaint.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import app.complaint.changedescription.ComplaintChangeDescriptionViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionIntent
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec as BundleHelper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import bundlecodec.decodeFromBundle
import complaint.ComplaintDescriptionScreen
import androidx.compose.runtime.Composable

/**
 * Compose screen that starts its view model with the OnViewInitialized intent; it takes a Form that Factory
 * puts in the arguments.
 */
internal class ComplaintChangeDescriptionFragment :
    MviComposeFragment<ComplaintChangeDescriptionIntent, ComplaintChangeDescriptionViewState>() {

    /**
     * The view model comes from the MviFragment.VMProvider delegate for
     * ComplaintChangeDescriptionViewModel, with null as the second argument.
     */
    override val viewModel: ComplaintChangeDescriptionViewModel by
        MviFragment.VMProvider(ComplaintChangeDescriptionViewModel::class, null)
    /**
     * This is a lambda, so the arguments are read only when it runs, after newInstance has set
     * them. requireArguments throws if there are no arguments, and requireNotNull throws if the
     * "Form" bundle is absent or decodes to null.
     */
    override val initialIntent: () -> ComplaintChangeDescriptionIntent =
        { ComplaintChangeDescriptionIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class) })) }

    // Screen content held by the Compose-generated singleton of this file
    override val content: @Composable () -> Unit = { ComplaintDescriptionScreen() }

    class Factory(
        val form: Form,
    ) : NavigationEntry() {

        /**
         * Stores the Form under "Form", the key initialIntent reads. Both sides use
         * BundleConverter with ParcelFormat.Default.
         */
        override fun newInstance(): Fragment = ComplaintChangeDescriptionFragment().apply {
            arguments = Bundle().apply {
                BundleHelper.putEncodedBundle(Form::class.java, BundleConverter(ParcelFormat.Default), form, this, "Form")
            }
        }

        /**
         * Returns 0 because the parcel holds only the serialized Form.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Writes only form, through ParcelFormat.Default's serializers module.
            // createFromParcel must read it with the same serializer.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(dest))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * Reverses writeToParcel by reading one Form and wrapping it in a new Factory.
             */
            override fun createFromParcel(source: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(source))
                    .decodeSerializableValue(Form.serializer())
            )

            /**
             * Parcelable.Creator requires this; it returns a null-filled array of the given size.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
