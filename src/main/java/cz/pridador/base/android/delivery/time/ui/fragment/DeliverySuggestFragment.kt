/*
 * Hosts the delivery-suggest Compose screen, whose MVI view model starts from
 * CalculateDeliverySuggest. The nested Factory is a navigation entry that carries
 * DeliverySuggestParams in two ways. newInstance packs them into the fragment arguments, while
 * writeToParcel and CREATOR move them through a Parcel. Both Parcel paths use ParcelFormat.Default
 * and the same serializer.
 */
package cz.pridador.base.android.delivery.time.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import cz.pridador.base.api.delivery.time.navigation.model.DeliverySuggestParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.delivery.time.viewmodel.deliverysuggest.DeliverySuggestIntent
import cz.pridador.base.lib.delivery.time.viewmodel.deliverysuggest.DeliverySuggestViewModel
import deliverysuggest.DeliverySuggestViewState
import fragmentargs.encodeToBundle
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

internal class DeliverySuggestFragment : MviComposeFragment<DeliverySuggestIntent, DeliverySuggestViewState>() {

	class Factory(
		private val params: DeliverySuggestParams
	) : NavigationEntry() {

		override fun newInstance(): Fragment {
			return DeliverySuggestFragment().apply {
				// The params are nested as a separate bundle under the "args" key. Any code
				// reading the arguments has to use that key with a converter built on the same
				// format.
				arguments = Bundle().apply {
					putBundle(
						"args",
						encodeToBundle(BundleConverter(ParcelFormat.Default), params, DeliverySuggestParams::class)
					)
				}
			}
		}

		override fun describeContents(): Int = 0

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			val configuration = ParcelFormat.Default.configuration
			val parcelWrapper = ParcelWrapper(parcel)
			// params is the Factory's only state, so it is the only thing written. If a field is
			// added to Factory, it must be encoded here and decoded in createFromParcel in the
			// same order.
			ParcelEncoder(configuration.serializersModule, parcelWrapper).encode(
				DeliverySuggestParams.serializer(),
				params
			)
		}

		/**
		 * Decodes with the same serializers module and serializer that writeToParcel encodes with.
		 * If the two sides diverge, the parcel is read out of step.
		 */
		class CREATOR : Parcelable.Creator<Factory> {
			override fun createFromParcel(parcel: Parcel): Factory {
				val configuration = ParcelFormat.Default.configuration
				val parcelWrapper = ParcelWrapper(parcel)
				return Factory(
					params = ParcelDecoder(configuration.serializersModule, parcelWrapper).decode(
						DeliverySuggestParams.serializer()
					)
				)
			}

			override fun newArray(size: Int): Array<Factory?> {
				return arrayOfNulls(size)
			}
		}

		companion object {
			@JvmField
			val CREATOR: CREATOR = CREATOR()
		}
	}

	private val viewModelProvider = MviFragment.VMProvider(DeliverySuggestViewModel::class, null)

	override val initialIntent: () -> DeliverySuggestIntent = { DeliverySuggestIntent.CalculateDeliverySuggest }

	override val viewModel: DeliverySuggestViewModel by viewModelProvider

	override val content: @Composable (DeliverySuggestViewState, (DeliverySuggestIntent) -> Unit) -> Unit =
		{ viewState, onIntent -> DeliverySuggestScreen(viewState, onIntent) }
}
