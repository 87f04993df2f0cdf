/*
 * Opens the order list screen from a Box2BoxOrdersOverview value. Factory holds that value and
 * encodes it into a nested bundle under the key "Box2BoxOrdersOverview" in the fragment arguments.
 * It also writes the value to a parcel and reads it back, so the entry can be stored and restored.
 * The fragment reads the same key back when it builds its first intent and hands the value to
 * Box2BoxListViewModel, while Box2BoxListScreen draws the state. The key string must match in
 * newInstance and initialIntent, or the first intent cannot find its data.
 */
package cz.pridador.base.android.box2box.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import box2boxlist.Box2BoxListState
import bundlecodec.encodeToBundle
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.box2box.model.navigation.data.Box2BoxOrdersOverview
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListIntent
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListViewModel
import app.deeplink.NavigationEntry
import bundleformat.BundleFormat
import parcelio.ParcelWrapper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import bundleutils.requireBundleEntry
import app.box2box.ui.Box2BoxListScreen

/**
 * Screen listing orders, driven by Box2BoxListViewModel with Box2BoxListState as its view state.
 */
class Box2BoxListFragment :
    MviComposeFragment<Box2BoxListIntent, Box2BoxListState>() {

    override val viewModel: Box2BoxListViewModel by MviFragment.VMProvider(Box2BoxListViewModel::class, null)
    /**
     * OnViewInitialized is sent first so loading starts as soon as the screen appears.
     */
    override val initialIntent: () -> Box2BoxListIntent = { Box2BoxListIntent.OnViewInitialized(requireArguments().requireBundleEntry("Box2BoxOrdersOverview")) }
    // The list screen takes the fragment's view model from the composition, as its destination does.
    override val content: @Composable () -> Unit = {
        Box2BoxListScreen()
    }

    class Factory(
        val params: Box2BoxOrdersOverview
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment =
            Box2BoxListFragment().apply {
                // Each fragment gets a fresh Bundle, so it carries only its own overview.
                // encodeToBundle turns the value into a nested bundle using the default parcel
                // format, the same format that writeToParcel uses.
                arguments = Bundle().apply {
                    putBundle(
                        "Box2BoxOrdersOverview",
                        encodeToBundle(
                            BundleFormat(ParcelFormats.default),
                            params,
                            Box2BoxOrdersOverview::class
                        )
                    )
                }
            }

        /**
         * Only params is written, and flags are ignored, so the parcel holds nothing but the
         * overview.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Box2BoxOrdersOverview.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * This reads the value with the same serializer and format that writeToParcel uses, so
             * the two must change together.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormats.default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Box2BoxOrdersOverview.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

    }

}
