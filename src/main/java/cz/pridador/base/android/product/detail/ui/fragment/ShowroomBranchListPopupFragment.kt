/*
 * Shows a Compose popup of branch actions that are handed in through a navigation entry. Factory
 * holds a list of AppAction values, and newInstance serializes that list into the fragment's
 * arguments under KEY_BRANCHES. The content lambda reads the list back with the same list
 * serializer and passes it to ProductDetailComponents.ShowroomSection. Factory is also Parcelable:
 * writeToParcel and CREATOR.createFromParcel encode and decode that same list, so the two must
 * stay symmetric.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.product.detail.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundleio.readFromBundle
import bundleio.writeToBundle
import androidx.compose.runtime.remember
import app.productdetail.ui.ProductDetailComponents
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomIntent
import cz.pridador.base.lib.product.detail.viewmodel.showroom.PickShowroomViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.builtins.ListSerializer
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.showroom.PickShowroomViewState

/**
 * Popup that lists showroom branches. It always starts by sending OnViewInitialized, so the full
 * list is requested when the screen first opens.
 */
internal class ShowroomBranchListPopupFragment : MviComposeFragment<PickShowroomIntent, PickShowroomViewState>() {

    override val viewModel: PickShowroomViewModel by MviFragment.VMProvider(PickShowroomViewModel::class, null)

    override val initialIntent: () -> PickShowroomIntent =
        {
            PickShowroomIntent.OnViewInitialized
        }

    // The popup shows what the showroom destination shows: the dialog over the branch actions that
    // newInstance stored under KEY_BRANCHES.
    override val content: @Composable () -> Unit = {
        val branches = remember {
            // requireArguments throws if the fragment has no arguments, so the popup must be
            // created through Factory.newInstance. remember decodes the bundle once and reuses the
            // list on recomposition.
            readFromBundle(requireArguments(), KEY_BRANCHES, ListSerializer(AppAction.serializer())) as List<Any?>
        }
        ProductDetailComponents.ShowroomSection(branches)
    }

    /**
     * As a data class, two factories are equal when their branch lists are equal.
     */
    data class Factory(
        private val branches: List<AppAction>,
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment =
            ShowroomBranchListPopupFragment().apply {
                arguments = Bundle().apply {
                    // The key and serializer here must match the ones content uses to read the
                    // list back.
                    writeToBundle(this, KEY_BRANCHES, branches, ListSerializer(AppAction.serializer()))
                }
            }

        /**
         * The flags are ignored, and the branch list is the only data written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val encoder = ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
            ListSerializer(AppAction.serializer()).serialize(encoder, branches)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Reads the list with the same serializer and format that writeToParcel used, so a
             * parcelled Factory comes back with the same branches.
             */
            override fun createFromParcel(parcel: Parcel): Factory {
                val decoder = ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                val branches = ListSerializer(AppAction.serializer()).deserialize(decoder)
                return Factory(branches)
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This key is shared by newInstance, which writes it, and content, which reads it.
         */
        private const val KEY_BRANCHES = "branches"
    }
}
