/*
 * Hosts the OrdersPerProduct composable in a modal bottom sheet and drives it from
 * OrdersPerProductViewModel. The view model gets a Form as its first intent. Factory is the
 * Parcelable navigation entry: it carries the Form through a Parcel with the Default parcel
 * format. When asked, it builds the fragment with the Form encoded into a nested bundle under the
 * key "Form". On first use, initialIntent decodes that bundle and sends OnViewInitialized, so the
 * key and converter on both sides must stay in step. Closing the sheet is reported to the view
 * model as OnCloseInvoked rather than handled here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import bundlecodec.decodeFromBundle
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.viewmodel.ordersperproduct.OrdersPerProductIntent
import cz.pridador.base.lib.order.viewmodel.ordersperproduct.OrdersPerProductViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import app.flow21.OrdersPerProductViewState
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat.Default
import parcelio.ParcelStream
import androidx.compose.material3.ModalBottomSheet
import app.theme.style.LocalColorTheme
import cz.pridador.base.android.order.ui.compose.OrdersPerProduct

internal class OrdersPerProductDialogFragment :
    MviComposeFragment<OrdersPerProductIntent, OrdersPerProductViewState>() {

    override val viewModel: OrdersPerProductViewModel by MviFragment.VMProvider(OrdersPerProductViewModel::class, null)

    /**
     * This is a lambda so arguments are read when the base class invokes it, not at construction,
     * because newInstance assigns arguments only after the constructor has run. If no arguments
     * were set, requireArguments throws IllegalStateException; if the "Form" entry is missing,
     * requireNotNull throws IllegalArgumentException.
     */
    override val initialIntent: () -> OrdersPerProductIntent = {
        val form = requireNotNull(
            requireArguments().getBundle("Form")?.let {
                // Decodes with the same BundleConverter(Default) that encoded the
                // bundle; a different codec here could not read it back.
                decodeFromBundle(BundleConverter(Default), it, Form::class)
            },
        )
        OrdersPerProductIntent.OnViewInitialized(form)
    }

    /**
     * With skipPartiallyExpanded = true the sheet opens fully expanded, with no half-height stop.
     * A swipe down or a tap outside is not handled locally but goes to the view model as
     * OnCloseInvoked.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override val content: @Composable () -> Unit = {
        ModalBottomSheet(
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = LocalColorTheme.current.gray2,
            onDismissRequest = { viewModel.onIntent(OrdersPerProductIntent.OnCloseInvoked) },
            content = { OrdersPerProduct() },
        )
    }

    class Factory(private val orders: Form) : NavigationEntry() {

        /**
         * Restores the Form from a parcel by reading the single serialized value that
         * writeToParcel writes, with the same serializers module and serializer, so the two must
         * change together.
         */
        constructor(parcel: Parcel) : this(
            ParcelDecoder(Default.configuration.serializersModule, ParcelStream(parcel))
                .decodeSerializableValue(Form.serializer()),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the Form is written; flags are not used.
            ParcelEncoder(Default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(Form.serializer(), orders)
        }

        override fun newInstance(): OrdersPerProductDialogFragment {
            return OrdersPerProductDialogFragment().apply {
                val bundle = Bundle()
                // Stores the encoded Form under "Form", the same key and BundleConverter(Default)
                // that initialIntent reads back with; a mismatch leaves getBundle returning null
                // and requireNotNull throwing.
                NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(Default), orders, bundle, "Form")
                arguments = bundle
            }
        }

        /**
         * Named CREATOR so Android's Parcelable lookup finds it as the class's static CREATOR
         * field; newArray returns an all-null array of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory = Factory(parcel)

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

    }

}
