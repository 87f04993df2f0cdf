/*
 * Shows the user's reviews as tabbed Compose content, driven by an MVI view model that is started
 * with a Form. The nested Factory is a Parcelable navigation entry. It carries the Form, writes it
 * into a Parcel with the Form serializer and reads it back the same way. In newInstance it stores
 * the Form in a fresh fragment's arguments under "Form". When the fragment starts, initialIntent
 * decodes that same key with the same BundleConverter, so the key and the format must match on
 * both sides. On each resume the view model also gets OnViewResumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package cz.pridador.base.android.detail.review.ui.fragment.myreview

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListIntent
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.flow18.MyReviewListViewState
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import bundlecodec.decodeFromBundle
import app.compose.lambda.MyReviewsTabs
import androidx.compose.runtime.Composable

class MyReviewListFragment : MviComposeFragment<MyReviewListIntent, MyReviewListViewState>() {

    override val content: @Composable () -> Unit = { MyReviewsTabs() }

    override val viewModel: MyReviewListViewModel by MviFragment.VMProvider(MyReviewListViewModel::class, null)

    /**
     * requireArguments throws if the fragment was built without arguments, and requireNotNull
     * throws if the "Form" bundle is missing or decodes to null, so this fragment must be created
     * through Factory.newInstance.
     */
    override val initialIntent: () -> MyReviewListIntent = { MyReviewListIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class) })) }

    override fun onResume() {
        super.onResume()
        // This is sent on every resume, the first one included, so the view model receives
        // OnViewResumed after OnViewInitialized.
        viewModel.dispatch(MyReviewListIntent.OnViewResumed)
    }

    /**
     * Each call to newInstance builds a new fragment with its own arguments bundle, so one entry
     * can produce any number of fragments.
     */
    class Factory(val form: Form) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            return MyReviewListFragment().apply {
                val bundle = Bundle()
                // Serializes the form into the arguments under the "Form" key
                org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(ParcelFormat.Default), form, bundle, "Form")
                arguments = bundle
            }
        }

        /**
         * Only the Form is written, and flags are ignored; createFromParcel must read it back with
         * the same serializer and ParcelFormat.Default module.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        /**
         * Android looks up a Parcelable's creator through the static CREATOR field, which is why
         * the companion carries that name.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
