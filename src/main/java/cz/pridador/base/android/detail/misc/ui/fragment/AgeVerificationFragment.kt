/*
 * Hosts the age-verification Compose screen, whose MVI view model starts from
 * CalculateAgeVerificationParams. The nested Factory is a navigation entry that carries
 * AgeVerificationParams. newInstance stores them in the fragment arguments, and the Parcelable
 * methods write them to and read them from a Parcel. Both directions use the ParcelFormat.Default
 * configuration with the params' serializer, so they must change together.
 */
package cz.pridador.base.android.detail.misc.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import ageverification.AgeVerificationViewState
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.misc.model.data.ageverification.AgeVerificationParams
import cz.pridador.base.lib.detail.misc.viewmodel.ageverification.AgeVerificationIntent
import cz.pridador.base.lib.detail.misc.viewmodel.ageverification.AgeVerificationViewModel
import fragmentargs.encodeToBundle
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import utils.createBundle

internal class AgeVerificationFragment : MviComposeFragment<AgeVerificationIntent, AgeVerificationViewState>() {

	class Factory(
		private val params: AgeVerificationParams,
	) : NavigationEntry() {

		override fun newInstance(): Fragment {
			return AgeVerificationFragment().apply {
				// The encoded params go into a nested bundle under the "args" key, built with a
				// BundleConverter over ParcelFormat.Default. Readers of the arguments need the
				// same key and format.
				arguments = createBundle().apply {
					putBundle(
						"args",
						encodeToBundle(BundleConverter(ParcelFormat.Default), params, AgeVerificationParams::class)
					)
				}
			}
		}

		override fun describeContents(): Int = 0

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			val configuration = ParcelFormat.Default.configuration
			val parcelWrapper = ParcelWrapper(parcel)
			// Only params is encoded, since it is the whole state of the Factory. createFromParcel
			// rebuilds the Factory purely from this value.
			ParcelEncoder(configuration.serializersModule, parcelWrapper)
				.encode(AgeVerificationParams.serializer(), params)
		}

		companion object CREATOR : Parcelable.Creator<Factory> {
			override fun createFromParcel(parcel: Parcel): Factory {
				val configuration = ParcelFormat.Default.configuration
				val parcelWrapper = ParcelWrapper(parcel)
				return Factory(
					params = ParcelDecoder(configuration.serializersModule, parcelWrapper)
						.decode(AgeVerificationParams.serializer())
				)
			}

			override fun newArray(size: Int): Array<Factory?> {
				return arrayOfNulls(size)
			}
		}
	}

	private val viewModelProvider = MviFragment.VMProvider(AgeVerificationViewModel::class, null)

	override val initialIntent: () -> AgeVerificationIntent = { AgeVerificationIntent.CalculateAgeVerificationParams }

	override val viewModel: AgeVerificationViewModel by viewModelProvider

	override val content: @Composable (AgeVerificationViewState, (AgeVerificationIntent) -> Unit) -> Unit =
		{ viewState, onIntent -> AgeVerificationScreen(viewState, onIntent) }
}
