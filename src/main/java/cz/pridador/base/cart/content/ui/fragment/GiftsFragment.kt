/*
 * Shows the gift picker for a GiftGroupList. Factory encodes the list into the arguments under
 * "GiftGroupList". The decoded list itself is sent as the initial intent, since the intent type is
 * Any. After the view is created, the parent's top padding is cleared. Factory is Parcelable and
 * round-trips the list through its serializer.
 */
package cz.pridador.base.cart.content.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import android.os.Bundle
import cz.pridador.base.cart.content.model.data.GiftGroupList
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import app.gifts.GiftsViewModel
import app.gifts.GiftsViewState
import app.deeplink.NavigationEntry
import serialization.decodeFromBundle
import serialization.encodeToBundle
import serialization.listDecode
import serialization.listEncode

class GiftsFragment : MviComposeFragment<Any, GiftsViewState>() {
    override val viewModel: GiftsViewModel by MviFragment.VMProvider(GiftsViewModel::class, null)
    override val content: @Composable () -> Unit = { GiftsComposable() }

    /**
     * Throws if the arguments or their "GiftGroupList" bundle are missing, or if the bundle
     * decodes to null.
     */
    override val initialIntent: () -> Any = {
        requireNotNull(requireArguments().getBundle("GiftGroupList")?.decodeFromBundle<GiftGroupList>())
    }

    /**
     * Only a positive top padding on the direct parent is set to zero; left, right and bottom
     * padding are kept. A parent that is not a View, or has no top padding, is left alone.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as? android.view.View)?.also { parent ->
            if (parent.paddingTop > 0) {
                parent.setPadding(parent.paddingLeft, 0, parent.paddingRight, parent.paddingBottom)
            }
        }
    }

    class Factory(val giftGroups: GiftGroupList) : NavigationEntry() {

        override fun newInstance(): Fragment = GiftsFragment().apply {
            arguments = Bundle().apply {
                putBundle("GiftGroupList", giftGroups.encodeToBundle())
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.listEncode(giftGroups, GiftGroupList.serializer())
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel) =
                Factory(parcel.listDecode(GiftGroupList.serializer()))

            override fun newArray(size: Int) = arrayOfNulls<Factory?>(size)
        }
    }
}
