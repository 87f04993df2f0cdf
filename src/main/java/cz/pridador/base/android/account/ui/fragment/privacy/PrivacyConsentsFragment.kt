/*
 * Hosts the privacy consent preferences screen in Compose, backed by PrivacyConsentsViewModel,
 * which starts from the OnViewInitialized intent. Factory carries PrivacyConsentsParams. Its
 * newInstance encodes them into a nested Bundle under "args", and writeToParcel with CREATOR
 * round-trips them through a Parcel so the navigation entry can be rebuilt. The suppressed
 * diagnostics let this file compile against, and expose, types whose visibility checks would
 * otherwise fail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.account.ui.fragment.privacy

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import consents.PrivacyConsentsParams
import app.effects.SettingsState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyAskForPreferenceIntent
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyConsentsViewModel
import app.privacy.ui.PrivacyConsentsScreen
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelStream

internal class PrivacyConsentsFragment : MviComposeFragment<PrivacyAskForPreferenceIntent, SettingsState>() {
    override val content: @Composable () -> Unit = { PrivacyConsentsScreen() }
    override val viewModel: PrivacyConsentsViewModel by
        MviFragment.VMProvider(PrivacyConsentsViewModel::class, null)
    /**
     * Unlike the news screen, the first intent takes nothing from the fragment arguments.
     */
    override val initialIntent: () -> PrivacyAskForPreferenceIntent = { PrivacyAskForPreferenceIntent.OnViewInitialized }
    
    class Factory(
        val params: PrivacyConsentsParams
    ) : NavigationEntry() {
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = PrivacyConsentsFragment()
            val bundle = Bundle()
            if (params != null) {
                // The params are stored as their own Bundle, produced by encodeToBundle with
                // ParcelFormat.Default, so reading them back needs the same converter and the key
                // "args".
                bundle.putBundle(
                    "args",
                    encodeToBundle(BundleConverter(ParcelFormat.Default), params, PrivacyConsentsParams::class)
                )
            }
            fragment.arguments = bundle
            return fragment
        }
        
        override fun writeToParcel(dest: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(dest))
                .encodeSerializableValue(PrivacyConsentsParams.serializer(), params)
        }
        
        /**
         * Must decode with the same serializer and format that writeToParcel used, because the
         * parcel holds only the encoded params. As a named companion, CREATOR also becomes the
         * static field that Android requires.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                        .decodeSerializableValue(PrivacyConsentsParams.serializer())
                )
            }
            
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
