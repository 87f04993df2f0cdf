/*
 * Shows a product's detail as a Compose MVI fragment, opened through a parcelable navigation entry
 * that carries ProductDetailParams. Factory stores the params in the fragment's arguments under
 * the "args" key and also writes them to a Parcel that CREATOR reads back. On start, the fragment
 * dispatches OnViewInitialized with the params read from "args". While it renders, it watches the
 * view state and copies each new product id into logData.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.product.detail.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import util.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.productdetail.flow.ProductDetailViewState
import bundleutils.requireBundleEntry
import app.productdetail.ui.showProductDetailScreen

class ProductDetailFragment : MviComposeFragment<ProductDetailIntent, ProductDetailViewState>() {

    class Factory(
        val params: ProductDetailParams,
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        /**
         * The "args" key here must stay equal to the one read by requireBundleEntry in
         * initialIntent.
         */
        override fun newInstance(): Fragment = ProductDetailFragment().apply {
            arguments = Bundle().apply {
                val args: ProductDetailParams? = params
                if (args != null) {
                    putBundle(
                        "args",
                        encodeToBundle(BundleConverter(ParcelFormat.Default), args, ProductDetailParams::class),
                    )
                }
            }
        }

        /**
         * Only params are written, so the serializer and format here must match those in
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(ProductDetailParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(ProductDetailParams.serializer()),
            )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val viewModel: ProductDetailViewModel by MviFragment.VMProvider(ProductDetailViewModel::class, null)

    override val content: @Composable () -> Unit = {
        showProductDetailScreen()
    }

    /**
     * OnViewInitialized, with the params from the arguments, is dispatched first so content starts
     * loading as soon as the fragment renders.
     */
    override val initialIntent: () -> ProductDetailIntent = { ProductDetailIntent.OnViewInitialized(requireArguments().requireBundleEntry("args")) }

    /**
     * super.startRendering runs first, and the extra collector is tied to the same scope, so it
     * stops when that scope ends.
     */
    override fun startRendering(scope: CoroutineScope) {
        super.startRendering(scope)
        // A state is dropped when any link in contentState.data.oldProduct.product.id is null, and
        // repeats are then skipped. For example, ids A, null, A, B produce writes of A and then B.
        viewModel.viewStates.map { it.contentState.data?.oldProduct?.product?.id }
            .filterNotNull()
            .distinctUntilChanged()
            .collectIn(scope) {
                logData.productId = it
            }
    }
}
