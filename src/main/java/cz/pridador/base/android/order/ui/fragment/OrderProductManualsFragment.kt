/*
 * Shows the manuals for a purchased product in a Compose MVI fragment driven by ManualsViewModel
 * and rendered by Manuals. The parcelable Factory keeps a Form named manualsAction and moves it
 * across parcels with the Form kotlinx serializer. In newInstance, the Factory encodes that Form
 * into the fragment arguments under the "Form" key. initialIntent later decodes the Form from the
 * same key and passes it to OnViewInitialized. The parcel format and the bundle key tie the two
 * paths together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package cz.pridador.base.android.order.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsIntent
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel
import cz.pridador.base.android.order.ui.compose.Manuals
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import app.manuals2.ManualsViewState
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

class OrderProductManualsFragment : MviComposeFragment<ManualsIntent, ManualsViewState>() {

    override val viewModel: ManualsViewModel by MviFragment.VMProvider(ManualsViewModel::class, null)
    /**
     * requireArguments throws IllegalStateException without arguments, and an absent "Form" bundle
     * makes requireNotNull throw IllegalArgumentException before the view model sees the intent.
     */
    override val initialIntent: () -> ManualsIntent = {
        val args = requireArguments()
        ManualsIntent.OnViewInitialized(
            requireNotNull(
                args.getBundle("Form")?.let {
                    BundleDecoder.decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class)
                }
            )
        )
    }
    override val content: @Composable () -> Unit = { Manuals() }

    class Factory(private val manualsAction: Form) : NavigationEntry() {

        /**
         * Decodes with the same module and serializer writeToParcel uses, so the restored Form
         * matches the written one.
         */
        constructor(parcel: Parcel) : this(
            ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .decodeSerializableValue(Form.serializer())
        )

        override fun describeContents() = 0

        // The manuals action is parcelled through its kotlinx serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), manualsAction)
        }

        /**
         * Writes under "Form", the key initialIntent reads; a plain Bundle suffices because only
         * this one entry is put.
         */
        override fun newInstance() = OrderProductManualsFragment().apply {
            arguments = Bundle().also {
                it.putBundle("Form", BundleDecoder.encodeToBundle(BundleConverter(ParcelFormat.Default), manualsAction, Form::class))
            }
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel) = Factory(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
        }
    }

}
