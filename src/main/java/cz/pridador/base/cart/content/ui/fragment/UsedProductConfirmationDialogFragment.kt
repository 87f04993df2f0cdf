/*
 * Shows a Compose dialog host that asks the user to confirm putting a used product into the cart,
 * backed by UsedProductViewModel. Its first intent carries UsedProductParams decoded from the
 * fragment's arguments, so the fragment must be created with that nested Bundle already in place.
 */
package cz.pridador.base.cart.content.ui.fragment

import androidx.compose.runtime.Composable
import cz.pridador.base.cart.content.viewmodel.usedproduct.UsedProductIntent
import cz.pridador.base.cart.content.viewmodel.usedproduct.UsedProductViewModel
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import app.intent.mapping.UsedProductViewState
import cz.pridador.base.api.cart.content.api.model.data.UsedProductParams
import parcelformat.ParcelFormat
import app.version.BundleConverter
import bundlecodec.decodeFromBundle
import cart.content.ui.showUsedProductDialogHost

/**
 * Fragment
 *
 * Potvrzuje zahrnutí použitého zboží do košíku
 *
 */
public class UsedProductConfirmationDialogFragment :
    MviComposeFragment<UsedProductIntent, UsedProductViewState>() {
    override val viewModel: UsedProductViewModel by
        MviFragment.VMProvider(UsedProductViewModel::class, null)

    /**
     * Reads the nested Bundle stored under "UsedProductPrams" and decodes it with
     * ParcelFormat.Default. If the arguments or that entry are absent, requireNotNull throws
     * IllegalArgumentException when the intent is built.
     */
    override val initialIntent: (() -> UsedProductIntent) =
        { UsedProductIntent.OnViewInitialized(requireNotNull(arguments?.getBundle("UsedProductPrams")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, UsedProductParams::class) })) }

    override val content: @Composable () -> Unit =
        { showUsedProductDialogHost() }

    public companion object
}
