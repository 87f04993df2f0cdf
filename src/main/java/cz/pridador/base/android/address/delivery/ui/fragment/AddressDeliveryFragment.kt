/*
 * Compose-based MVI fragment for address delivery, plus a parcelable factory that carries its
 * step. The factory holds an AddressDeliveryStep and writes it under "args" into the new
 * fragment's arguments. It also serializes the same step to and from a Parcel, so the factory
 * itself can be passed around. The fragment gets its view model from the MviFragment provider and
 * renders the current view state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.address.delivery.ui.fragment

import addressdelivery.AddressDeliveryViewState
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.address.delivery.viewmodel.addressdelivery.AddressDeliveryIntent
import cz.pridador.base.lib.address.delivery.viewmodel.addressdelivery.AddressDeliveryViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

public class AddressDeliveryFragment : MviComposeFragment<AddressDeliveryIntent, AddressDeliveryViewState>() {
  /**
   * The activity's onNewIntent dispatches new steps to this same view model instance.
   */
  override val viewModel: AddressDeliveryViewModel by
    MviFragment.VMProvider<AddressDeliveryViewModel>(
      AddressDeliveryViewModel::class,
      null,
    )

  /**
   * viewState is cast to the concrete type, so a state of any other type throws ClassCastException
   * when the screen renders.
   */
  override val content: @Composable () -> Unit = {
    AddressDeliveryScreen(state = (viewState as AddressDeliveryViewState))
  }

  public class Factory(public val stage: AddressDeliveryStep) : NavigationEntry() {
    override fun describeContents(): Int = 0

    override fun newInstance(): Fragment {
      return AddressDeliveryFragment().apply {
        arguments = Bundle().apply {
          // Uses the same "args" key and default parcel format that the activity decodes in
          // onNewIntent.
          putBundle("args", encodeToBundle(BundleConverter(ParcelFormat.Default), stage, AddressDeliveryStep::class))
        }
      }
    }

    /**
     * Only the step is written and flags are ignored, so createFromParcel must read it back with
     * the same serializer and serializers module.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
        .encodeSerializableValue(AddressDeliveryStep.serializer(), stage)
    }

    /**
     * Named CREATOR so the Android parcel machinery finds it as the factory's Parcelable.Creator.
     */
    public companion object CREATOR : Parcelable.Creator<Factory> {
      override fun createFromParcel(parcel: Parcel): Factory {
        return Factory(
          ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
            .decodeSerializableValue(AddressDeliveryStep.serializer())
        )
      }

      /**
       * Returns an array of nulls of the requested size, as the Creator contract expects.
       */
      override fun newArray(size: Int): Array<Factory?> {
        return arrayOfNulls(size)
      }
    }
  }
}
