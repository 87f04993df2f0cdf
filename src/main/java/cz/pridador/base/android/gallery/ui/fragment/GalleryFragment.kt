/*
 * Shows the gallery as an MVI Compose fragment driven by GalleryViewModel and GalleryViewState.
 * newInstance stores the GalleryGroups in the arguments as a nested bundle under "GalleryGroups",
 * the same key GalleryActivity reads from its intent. The fragment hands those arguments to the
 * view model through the first intent. Factory wraps the groups as a Parcelable navigation entry
 * and builds the fragment through newInstance, so both paths write the arguments the same way.
 */
package cz.pridador.base.android.gallery.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import bundlecodec.encodeToBundle
import cz.pridador.base.api.gallery.navigation.model.GalleryGroups
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.gallery.viewmodel.GalleryIntent
import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel
import bundleformat.BundleFormat
import app.flow.emit3.GalleryViewState
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcel.defaultParcelFormat
import parcelio.ParcelWrapper

class GalleryFragment : MviComposeFragment<GalleryIntent, GalleryViewState>() {

    override val viewModel by MviFragment.VMProvider(GalleryViewModel::class, null)

    /**
     * Passes the whole arguments bundle, not decoded groups; requireArguments throws unless the
     * fragment was built through newInstance or Factory.
     */
    override val initialIntent = { GalleryIntent.OnViewInit(requireArguments()) }

    override val content: Content<GalleryIntent, GalleryViewState> = galleryContent

    class Factory(private val groups: GalleryGroups) : NavigationEntry() {

        /**
         * Delegates to the companion so the argument key and encoding are defined in one place.
         */
        override fun newInstance() = GalleryFragment.newInstance(groups)

        override fun describeContents() = 0

        /**
         * Writes only the groups; createFromParcel must read them back with the same serializer
         * and module.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(defaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(GalleryGroups.serializer(), groups)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * Rebuilds the Factory from the single GalleryGroups value that writeToParcel wrote.
             */
            override fun createFromParcel(parcel: Parcel) = Factory(
                ParcelDecoder(defaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(GalleryGroups.serializer())
            )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Encodes groups with the same BundleFormat used for decoding in GalleryActivity, so the
         * two sides stay compatible only while they share defaultParcelFormat.
         */
        fun newInstance(groups: GalleryGroups) = GalleryFragment().apply {
            arguments = Bundle().apply {
                putBundle("GalleryGroups", encodeToBundle(BundleFormat(defaultParcelFormat), groups, GalleryGroups::class))
            }
        }
    }
}
