/*
 * Runs an AdditionalAction. Factory carries the action: newInstance encodes it into the fragment's
 * arguments under "AdditionalAction", and initialIntent decodes it back to start the view model
 * with OnViewInitialized. Factory is itself Parcelable, so the action also survives being written
 * into a parcel and restored through CREATOR.
 */
package cz.pridador.base.cart.content.ui.fragment

import additionalaction.AdditionalActionViewState
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.cart.content.model.data.AdditionalAction
import cz.pridador.base.cart.content.viewmodel.additionalaction.AdditionalActionIntent
import cz.pridador.base.cart.content.viewmodel.additionalaction.AdditionalActionViewModel
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import app.deeplink.NavigationEntry
import serialization.decodeFromBundle
import serialization.encodeToBundle
import serialization.listDecode
import serialization.listEncode
import app.ui.compose2.ConfirmationScreens.Spinner

internal class AdditionalActionFragment :
    MviComposeFragment<AdditionalActionIntent, AdditionalActionViewState>() {
    override val viewModel: AdditionalActionViewModel by MviFragment.VMProvider(AdditionalActionViewModel::class, null)

    // The screen shows only a spinner while the view model runs the action.
    override val content: @Composable () -> Unit = { Spinner() }
    /**
     * If the arguments are absent or lack the "AdditionalAction" bundle, requireArguments or
     * requireNotNull throws, so the fragment has to be built through Factory.newInstance.
     */
    override val initialIntent: () -> AdditionalActionIntent = {
        AdditionalActionIntent.OnViewInitialized(
            additionalAction = requireNotNull(
                requireArguments().getBundle("AdditionalAction")?.decodeFromBundle<AdditionalAction>()
            )
        )
    }

    class Factory(val action: AdditionalAction) : NavigationEntry() {

        override fun newInstance(): Fragment = AdditionalActionFragment().apply {
            arguments = Bundle().apply {
                putBundle("AdditionalAction", action.encodeToBundle())
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the action with its serializer. createFromParcel reads it back with the same
            // serializer, so both sides must change together or reads fall out of step with
            // writes.
            parcel.listEncode(action, AdditionalAction.serializer())
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel) =
                Factory(parcel.listDecode(AdditionalAction.serializer()))

            override fun newArray(size: Int) = arrayOfNulls<Factory?>(size)
        }
    }
}
