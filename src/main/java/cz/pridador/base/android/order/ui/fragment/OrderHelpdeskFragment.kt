/*
 * Shows order helpdesk questions in a Compose MVI fragment backed by OrderQuestionViewModel and
 * rendered by OrderQuestions. Navigation creates it through the parcelable Factory. The Factory
 * carries a Form across parcels with its kotlinx serializer and, in newInstance, writes the same
 * Form into the arguments as a nested bundle under "Form". When initialIntent is invoked, that
 * bundle is decoded back to a Form and wrapped in OnViewInitialized. The key written by
 * newInstance and the key read by initialIntent must therefore stay identical.
 */
package cz.pridador.base.android.order.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import androidx.core.os.bundleOf
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionIntent
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import order.question.OrderQuestionViewState
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import cz.pridador.base.android.order.ui.compose.OrderQuestions

class OrderHelpdeskFragment : MviComposeFragment<OrderQuestionIntent, OrderQuestionViewState>() {

    override val viewModel: OrderQuestionViewModel by MviFragment.VMProvider(OrderQuestionViewModel::class, null)
    /**
     * requireArguments throws IllegalStateException when no arguments were set, and a missing
     * "Form" bundle makes requireNotNull throw IllegalArgumentException, so the fragment has to be
     * built by Factory.newInstance.
     */
    override val initialIntent: () -> OrderQuestionIntent = {
        val args = requireArguments()
        OrderQuestionIntent.OnViewInitialized(
            requireNotNull(
                args.getBundle("Form")?.let {
                    BundleDecoder.decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class)
                }
            )
        )
    }
    override val content: @Composable () -> Unit = { OrderQuestions() }

    class Factory(private val form: Form) : NavigationEntry() {

        /**
         * Mirror of writeToParcel: the same serializers module and Form serializer, so a parcel
         * written by one Factory restores an equal Form here.
         */
        constructor(parcel: Parcel) : this(
            ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .decodeSerializableValue(Form.serializer())
        )

        override fun describeContents() = 0

        // The form is parcelled through its kotlinx serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        /**
         * Each call returns a new fragment, and the Form is re-encoded for every instance.
         */
        override fun newInstance() = OrderHelpdeskFragment().apply {
            arguments = bundleOf().also {
                it.putBundle("Form", BundleDecoder.encodeToBundle(BundleConverter(ParcelFormat.Default), form, Form::class))
            }
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel) = Factory(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
        }
    }

}
