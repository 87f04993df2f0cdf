/*
 * Builds a Compose screen for user news whose view model starts from a Form passed through the
 * fragment arguments. Factory is the parcelable navigation entry. Its newInstance encodes the form
 * into a nested Bundle, and the fragment decodes that bundle only when initialIntent is invoked.
 * Factory also writes the form to a Parcel through writeToParcel and reads it back through
 * CREATOR, so the entry can be recreated with the same form.
 */
package cz.pridador.base.android.account.ui.fragment.news

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle as putEncodedValue
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.viewmodel.news.UserNewsIntent
import cz.pridador.base.lib.account.viewmodel.news.NewsViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import app.flow23.UserNewsViewState
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelStream
import bundlecodec.decodeFromBundle
import app.form.bindings.NewsScreen

/**
 * Compose screen for user news, driven by NewsViewModel; the first intent carries the Form
 * that Factory stored in the arguments under "Form".
 */
class UserNewsFragment : MviComposeFragment<UserNewsIntent, UserNewsViewState>() {
    override val content: @Composable () -> Unit = { NewsScreen() }
    override val viewModel: NewsViewModel by MviFragment.VMProvider(NewsViewModel::class, null)
    /**
     * Throws if the fragment has no arguments or the "Form" bundle is missing, so the fragment has
     * to be created through Factory.newInstance. The decoder uses the same ParcelFormat.Default
     * converter that the factory encodes with.
     */
    override val initialIntent: () -> UserNewsIntent = { UserNewsIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class) })) }

    class Factory(val form: Form) : NavigationEntry() {
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = UserNewsFragment()
            val bundle = Bundle()
            // The form is passed to the fragment as an encoded argument under "Form".
            if (form != null) {
                putEncodedValue(Form::class.java, BundleConverter(ParcelFormat.Default), form, bundle, "Form")
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Writes only the form, so createFromParcel must decode it with the same serializer and
         * format, because the parcel holds nothing else.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        /**
         * Naming the companion CREATOR gives the outer class the static CREATOR field that Android
         * looks up when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
