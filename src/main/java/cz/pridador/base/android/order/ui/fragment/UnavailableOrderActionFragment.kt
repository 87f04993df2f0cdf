/*
 * Hosts UnavailableOrderAction for a Form and passes the Form to UnavailableOrderActionViewModel
 * as OnViewInitialized. The companion newInstance encodes the Form into the arguments under
 * "Form", and initialIntent decodes it back with the same BundleConverter(Default). Factory is the
 * Parcelable navigation entry: it serializes the Form into a Parcel with the Default parcel format
 * and rebuilds itself from one. It creates the fragment by delegating to the companion, so direct
 * and navigation-driven creation share one argument layout.
 */
package cz.pridador.base.android.order.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import bundlecodec.decodeFromBundle
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionIntent
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat.Default
import parcelio.ParcelStream
import app.flow.collect2.UnavailableOrderActionViewState
import cz.pridador.base.android.order.ui.compose.UnavailableOrderAction

class UnavailableOrderActionFragment :
    MviComposeFragment<UnavailableOrderActionIntent, UnavailableOrderActionViewState>() {

    override val viewModel: UnavailableOrderActionViewModel by MviFragment.VMProvider(UnavailableOrderActionViewModel::class, null)
    /**
     * This runs when invoked, not at construction, since newInstance sets arguments after the
     * constructor. It throws if the arguments or the "Form" entry are missing.
     */
    override val initialIntent: () -> UnavailableOrderActionIntent = {
        val form = requireNotNull(
            requireArguments().getBundle("Form")?.let {
                decodeFromBundle(BundleConverter(Default), it, Form::class)
            },
        )
        UnavailableOrderActionIntent.OnViewInitialized(form)
    }

    override val content: @Composable () -> Unit = { UnavailableOrderAction() }

    companion object {

        fun newInstance(
            form: Form,
        ) = UnavailableOrderActionFragment().apply {
            val bundle = Bundle()
            // Writes under the key and converter that initialIntent reads; changing the key on one
            // side only leaves getBundle returning null, so requireNotNull throws.
            NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(Default), form, bundle, "Form")
            arguments = bundle
        }
    }

    class Factory(private val form: Form) : NavigationEntry() {

        /**
         * Reads the single Form value written by writeToParcel; the serializer and serializers
         * module must match on both sides.
         */
        constructor(parcel: Parcel) : this(
            ParcelDecoder(Default.configuration.serializersModule, ParcelStream(parcel))
                .decodeSerializableValue(Form.serializer()),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(Default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        /**
         * Delegates to the companion so the argument encoding lives in one place.
         */
        override fun newInstance(): UnavailableOrderActionFragment = UnavailableOrderActionFragment.newInstance(form)

        /**
         * Named CREATOR so Android finds it when unparcelling; newArray returns an all-null array
         * of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory = Factory(parcel)

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
