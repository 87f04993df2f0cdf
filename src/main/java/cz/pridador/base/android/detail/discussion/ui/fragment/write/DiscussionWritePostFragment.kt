/*
 * Opens a Compose screen for writing a discussion post about a product, through an MVI fragment.
 * Its Factory is a parcelable navigation entry. newInstance encodes the ProductIdWithParentPost
 * into a nested bundle under the key "ProductIdWithParentPost", and initialIntent decodes that
 * same key into OnViewInitialized. Both sides must therefore keep the same key and the
 * ParcelFormats.DEFAULT_SOURCE converter. writeToParcel and CREATOR serialize the same value, so
 * the entry itself can be parceled and restored.
 */
package cz.pridador.base.android.detail.discussion.ui.fragment.write

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWritePostIntent
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWriteViewModel
import app.discussion.write.DiscussionWritePostViewState
import app.mvi.BaseViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelWrapper
import androidx.compose.runtime.currentComposer
import discussion.ui.DiscussionWriteRoute

class DiscussionWritePostFragment : MviComposeFragment<DiscussionWritePostIntent, DiscussionWritePostViewState>() {
    class Factory(
        val productIdWithParentPost: ProductIdWithParentPost,
    ) : NavigationEntry() {

        override fun newInstance(): Fragment {

            // Arguments are attached to a fresh instance rather than passed to a constructor, so
            // the system restores them when it recreates the fragment.
            val fragment = DiscussionWritePostFragment()
            val bundle = Bundle()
            // The property is non-null, so this block always runs and the key is always written.
            productIdWithParentPost?.let {
                bundle.putBundle(
                    "ProductIdWithParentPost",
                    BundleDecoder.encodeToBundle(
                        BundleConverter(ParcelFormats.DEFAULT_SOURCE),
                        it,
                        ProductIdWithParentPost::class,
                    ),
                )
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Writes only the wrapped value. createFromParcel must read it back with the same
         * serializer and serializers module, or decoding reads the wrong data.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.DEFAULT_SOURCE.configuration.serializersModule, ParcelWrapper(dest))
                .encodeSerializableValue(ProductIdWithParentPost.serializer(), productIdWithParentPost)
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Android looks up a static field named CREATOR on Parcelable classes, and naming the
         * companion CREATOR provides it.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
            override fun createFromParcel(parcel: Parcel) = Factory(
                ParcelDecoder(ParcelFormats.DEFAULT_SOURCE.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(ProductIdWithParentPost.serializer())
            )
        }
    }

    override val viewModel: DiscussionWriteViewModel
        by MviFragment.VMProvider(DiscussionWriteViewModel::class, null)

    /**
     * OnViewInitialized is sent first so the view model can load its state before any user intent.
     */
    override val initialIntent: () -> DiscussionWritePostIntent =
        { DiscussionWritePostIntent.OnViewInitialized(requireNotNull(arguments?.getBundle("ProductIdWithParentPost")?.let { BundleDecoder.decodeFromBundle(BundleConverter(ParcelFormats.DEFAULT_SOURCE), it, ProductIdWithParentPost::class) })) }

    override val content: @Composable () -> Unit = { DiscussionWriteRoute(currentComposer, 0) }
}
