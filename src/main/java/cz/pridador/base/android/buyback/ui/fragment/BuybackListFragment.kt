/*
 * Shows BuybackListScreen through an MVI Compose base fragment whose first view-model intent
 * carries a Form taken from the fragment arguments. The Factory is a parcelable navigation entry
 * that holds the Form and writes it under the "Form" key with putEncoded. The fragment reads that
 * entry back as a nested Bundle and decodes it with BundleFormat over ParcelFormat.Default. The
 * content takes no view state.
 */
package cz.pridador.base.android.buyback.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle as putEncoded
import bundleformat.BundleFormat
import app.buyback.list.BuybackState2
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListIntent
import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import bundlecodec.decodeFromBundle
import app.buyback.ui.BuybackListScreen

class BuybackListFragment : MviComposeFragment<BuybackListIntent, BuybackState2>() {

    override val viewModel: BuybackListViewModel by MviFragment.VMProvider(BuybackListViewModel::class, null)

    /**
     * Fails with IllegalArgumentException when no Bundle is found under "Form", since getBundle
     * returns null there and requireNotNull rejects it; the key must match the one newInstance
     * uses.
     */
    override val initialIntent: () -> BuybackListIntent = {
        BuybackListIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleFormat(ParcelFormat.Default), it, Form::class) }))
    }

    override val content: @Composable () -> Unit = { BuybackListScreen() }

    class Factory(
        val params: Form,
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        /**
         * Creates a fresh fragment and Bundle on each call; the Form is the only argument stored.
         */
        override fun newInstance(): Fragment {
            val fragment: Fragment = BuybackListFragment()
            val bundle = Bundle()
            val form = params
            if (form != null) {
                val formClass = Form::class.java
                val format = ParcelFormat.Default
                // Stores the serialized form in the arguments under the "Form" key
                putEncoded(formClass, BundleFormat(format), form, bundle, "Form")
            }
            fragment.arguments = bundle
            return fragment
        }

        // The factory is parcelled by serializing its params
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * Mirrors writeToParcel by decoding one Form with the same serializer and module, so a
             * change to either side breaks restoring the factory.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
