package cz.pridador.base.android.order.complaint.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import app.complaint.ComplaintListViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListIntent
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.util2.UtilityFunctions
import app.deeplink.NavigationEntry
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec as BundleHelper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.common.util.ErrorHandler
import bundlecodec.decodeFromBundle
import app.complaint.ui.ComplaintListScreen
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import kotlinx.serialization.builtins.nullable

/**
 * Compose screen for the complaint list. Its Form is optional, so the screen can open with no
 * form.
 */
class ComplaintListFragment : MviComposeFragment<ComplaintListIntent, ComplaintListViewState>() {

    override val viewModel: ComplaintListViewModel by
        MviFragment.VMProvider(ComplaintListViewModel::class, null)
    /**
     * OnViewInitialized is sent first, whether or not a form was passed.
     */
    override val initialIntent: () -> ComplaintListIntent =
        { ComplaintListIntent.OnViewInitialized(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class) }) }

    // Screen content held by the Compose-generated singleton of this file
    override val content: @Composable () -> Unit = { ComplaintListScreen(currentComposer, 0) }

    class Factory(
        val form: Form?,
    ) : NavigationEntry() {

        override fun newInstance(): Fragment = ComplaintListFragment().apply {
            arguments = Bundle().apply {
                // With a null form the arguments bundle stays empty and no "Form" key is set, so
                // the reader has to cope with the key being absent.
                if (form != null) {
                    BundleHelper.putEncodedBundle(Form::class.java, BundleConverter(ParcelFormat.Default), form, this, "Form")
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // The form is written with a nullable serializer, so the parcel carries a marker to tell
            // null from present.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(dest))
                .encodeSerializableValue(Form.serializer().nullable, form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(source: Parcel): Factory {
                val decoder = ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(source))
                // Decodes with a nullable form serializer. This has to agree with writeToParcel,
                // which writes with the same nullable serializer; a change on one side needs the
                // same change on the other.
                return Factory(decoder.decodeSerializableValue(Form.serializer().nullable) as Form?)
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
