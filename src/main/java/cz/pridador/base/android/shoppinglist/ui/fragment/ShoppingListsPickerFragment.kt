/*
 * Compose fragment for picking a shopping list, driven by ShoppingListPickerViewModel and fed a
 * required PickerArgs. The parcelable Factory creates the fragment and stores the args as a nested
 * bundle under "PickerArgs". The initial intent reads them back with requireBundleEntry. The
 * Factory itself is parcelled by encoding its PickerArgs with the ParcelFormat.Default serializers
 * module, and CREATOR decodes them with the same serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.shoppinglist.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.shoppinglist.model.data.PickerArgs
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerIntent
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel
import app.deeplink.NavigationEntry
import app.intent.emit.PickerViewState
import app.version.BundleConverter
import parcelformat.ParcelFormat
import parcelformat.ParcelEncoder
import parcelformat.ParcelDecoder
import parcelio.ParcelWrapper
import bundlecodec.encodeToBundle
import bundleutils.requireBundleEntry
import shoppinglist.ui.PickerScreen

internal class ShoppingListsPickerFragment : MviComposeFragment<ShoppingListPickerIntent, PickerViewState>() {

    /**
     * requireArguments throws when the fragment has no arguments, so the fragment must be created
     * through Factory.newInstance, which always sets them.
     */
    override val initialIntent = { ShoppingListPickerIntent.OnViewInitialized(requireArguments().requireBundleEntry("PickerArgs")) }

    override val viewModel: ShoppingListPickerViewModel by MviFragment.VMProvider(ShoppingListPickerViewModel::class, null)

    override val content: @Composable () -> Unit = { PickerScreen() }

    class Factory(
        private val pickerArgs: PickerArgs,
    ) : NavigationEntry() {

        override fun describeContents() = 0

        /**
         * An arguments bundle is always attached, and the args are stored under the same key that
         * initialIntent reads.
         */
        override fun newInstance(): Fragment = ShoppingListsPickerFragment().also {
            val args = Bundle()
            if (pickerArgs != null) {
                args.putBundle("PickerArgs", encodeToBundle(BundleConverter(ParcelFormat.Default), pickerArgs, PickerArgs::class))
            }
            it.arguments = args
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Non-nullable encoding, unlike the shopping-lists Factory; createFromParcel must
            // decode with the same non-null PickerArgs serializer.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(dest)).encodeSerializableValue(PickerArgs.serializer(), pickerArgs)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel)).decodeSerializableValue(PickerArgs.serializer()))
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
