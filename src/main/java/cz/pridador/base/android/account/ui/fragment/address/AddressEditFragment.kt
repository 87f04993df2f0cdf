/*
 * Compose MVI screen for editing an address described by AddressInputParams. The Factory passes
 * the params two ways. In newInstance, it encodes them into a nested Bundle under "args" using
 * BundleConverter with parcelFormat. As a Parcelable, it writes them through ParcelEncoder and
 * reads them back through ParcelDecoder, both using the AddressInputParams serializer and
 * parcelFormat's serializers module. On start, the fragment sends Init and renders
 * AddressEditScreen. It also watches sharedState so that hide-keyboard events change the activity
 * window's soft input mode.
 */
package cz.pridador.base.android.account.ui.fragment.address

import app.checkout.intent.AddressEditViewState
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditIntent
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel
import flows.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcel.parcelFormat
import parcelio.ParcelWrapper

internal class AddressEditFragment : MviComposeFragment<AddressEditIntent, AddressEditViewState>() {

    internal class Factory(private val addressEditParams: AddressInputParams) : NavigationEntry() {
        override fun newInstance(): Fragment {
            return AddressEditFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        "args",
                        encodeToBundle(BundleConverter(parcelFormat), addressEditParams, AddressInputParams::class)
                    )
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The encoded layout is defined by AddressInputParams.serializer(); createFromParcel must
         * decode with the same serializer and module, or it will read misaligned data.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(parcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(AddressInputParams.serializer(), addressEditParams)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(parcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(AddressInputParams.serializer())
                )
            }

            override fun newArray(size: Int): Array<out Factory?> = arrayOfNulls(size)
        }
    }

    override val viewModel: AddressEditViewModel by MviFragment.VMProvider(AddressEditViewModel::class, null)
    override val initialIntent: () -> AddressEditIntent? = { AddressEditIntent.Init }
    override val content: @Composable () -> Unit = { AddressEditScreen() }

    /**
     * Calls super first so normal rendering starts, then adds the keyboard collector on the same
     * scope; that collector stops when the scope ends.
     */
    override fun startRendering(scope: CoroutineScope) {
        super.startRendering(scope)

        // mapNotNull drops null results, so only values returned by getContentIfNotHandled reach
        // the collector; the value itself is not used.
        viewModel.sharedState
            .mapNotNull { it.hideKeyboard.getContentIfNotHandled() }
            .collectIn(scope) {
                // This sets the mode on the whole activity window, and nothing here resets it when
                // the fragment leaves.
                requireActivity().window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                )
            }
    }

    companion object
}
