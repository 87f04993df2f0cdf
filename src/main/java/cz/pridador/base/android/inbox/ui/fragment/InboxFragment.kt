/*
 * Hosts the inbox screen as a Compose fragment whose only drawn content is a finish dialog that
 * closes the hosting activity. Each resume decodes a Form from the fragment arguments and sends it
 * to InboxViewModel as OnViewInitialized, and each pause sends OnViewPaused. The nested Factory is
 * a Parcelable navigation entry that carries the Form. Its newInstance writes the Form into the
 * "Form" argument bundle that onResume later reads back, so a fragment must be created through
 * Factory before it resumes.
 */
package cz.pridador.base.android.inbox.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.inbox.viewmodel.InboxIntent
import cz.pridador.base.lib.inbox.viewmodel.InboxViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import androidx.compose.runtime.currentComposer
import app.inbox.FinishDialog
import app.mvi.sendIntent
import belnolin.InboxViewState
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

class InboxFragment : MviComposeFragment<InboxIntent, InboxViewState>() {

    override val viewModel: InboxViewModel by MviFragment.VMProvider(InboxViewModel::class, null)

    // As the fragment's compiled content lambda (LambdaDispatch kind 10) draws it: the finish dialog,
    // whose dismissal finishes the hosting activity (ViewInitIntentFactory kind 17).
    override val content: @Composable () -> Unit = @Composable {
        FinishDialog({ requireActivity().finishAfterTransition() }, currentComposer, 0)
    }

    override fun onPause() {
        super.onPause()
        // The pause intent goes through the same scopeStarted scope that onResume uses for
        // initialization.
        viewModel.sendIntent(scopeStarted) { InboxIntent.OnViewPaused }
    }

    override fun onResume() {
        super.onResume()
        val inboxViewModel = viewModel
        val scope = scopeStarted
        // the form is stored in the arguments as a serialized bundle
        val form = requireNotNull(
            requireArguments().getBundle("Form")?.let {
                decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class)
            }
        )
        // This runs on every resume, not only the first, so the view model receives
        // OnViewInitialized again after each pause and resume.
        val initialized = InboxIntent.OnViewInitialized(form)
        inboxViewModel.sendIntent(scope) { initialized }
    }

    class Factory(val form: Form) : NavigationEntry() {

        override fun describeContents(): Int = 0

        /**
         * The "Form" key and the BundleConverter over ParcelFormat.Default must match the decoding
         * in onResume, or that read fails.
         */
        override fun newInstance(): Fragment = InboxFragment().apply {
            arguments = Bundle().apply {
                putBundle("Form", encodeToBundle(BundleConverter(ParcelFormat.Default), form, Form::class))
            }
        }

        /**
         * Only the form is written and flags are ignored, so createFromParcel must read exactly
         * one Form with the same serializer and format.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            /**
             * Required by Parcelable.Creator; slots start as null.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
