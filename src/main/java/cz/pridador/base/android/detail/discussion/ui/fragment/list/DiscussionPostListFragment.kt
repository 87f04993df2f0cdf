/*
 * Shows a product's discussion posts through a Compose route driven by DiscussionPostViewModel,
 * and its one input, a ProductIdWithParentPost, travels in two encodings. Factory puts it into the
 * fragment arguments as a nested bundle when it builds the fragment. It writes it into a Parcel
 * when the entry itself is parcelled, and CREATOR reads that parcel back. The initial intent
 * decodes the bundle form, so the key string and ParcelFormats.DEFAULT_SOURCE must match on both
 * ends.
 */
package cz.pridador.base.android.detail.discussion.ui.fragment.list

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
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostListIntent
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel
import app.discussion.postlist.DiscussionPostListViewState
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelWrapper
import discussion.ui.PostRoute

/**
 * The discussion posts of a product, optionally under a parent post; its only input is the
 * ProductIdWithParentPost carried by Factory (DiscussionPostDestination's fragment path).
 */
class DiscussionPostListFragment : MviComposeFragment<DiscussionPostListIntent, DiscussionPostListViewState>() {
    /**
     * A parcelable navigation entry whose whole state is productIdWithParentPost, so any field
     * added here must also be written in writeToParcel and read in createFromParcel.
     */
    class Factory(
        val productIdWithParentPost: ProductIdWithParentPost,
    ) : NavigationEntry() {

        /**
         * Builds the fragment with its arguments bundle under "ProductIdWithParentPost", the key
         * the initial intent (and ViewInitIntentFactory) reads back.
         */
        override fun newInstance(): Fragment {
            val fragment = DiscussionPostListFragment()
            val bundle = Bundle()
            // The key literal is repeated in initialIntent. If it is renamed on only one side, the
            // lookup there finds null and requireNotNull throws.
            bundle.putBundle(
                "ProductIdWithParentPost",
                BundleDecoder.encodeToBundle(
                    BundleConverter(ParcelFormats.DEFAULT_SOURCE),
                    productIdWithParentPost,
                    ProductIdWithParentPost::class,
                ),
            )
            // The arguments must be in place before initialIntent runs, because initialIntent
            // reads them with no fallback.
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Writes only productIdWithParentPost; createFromParcel decodes the same serializer.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.DEFAULT_SOURCE.configuration.serializersModule, ParcelWrapper(dest))
                .encodeSerializableValue(ProductIdWithParentPost.serializer(), productIdWithParentPost)
        }

        /**
         * No file descriptors are written, so the flags are 0.
         */
        override fun describeContents(): Int = 0

        /**
         * Named CREATOR so that it is exposed as the static creator field the Parcelable mechanism
         * looks for.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Only allocates empty slots for the framework to fill; nothing is decoded here.
             */
            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
            /**
             * Decodes with the same serializer and serializers module that writeToParcel encodes
             * with; any difference would misread the parcel.
             */
            override fun createFromParcel(parcel: Parcel) = Factory(
                ParcelDecoder(ParcelFormats.DEFAULT_SOURCE.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(ProductIdWithParentPost.serializer())
            )
        }
    }

    override val viewModel: DiscussionPostViewModel
        by MviFragment.VMProvider(DiscussionPostViewModel::class, null)

    /**
     * OnViewInitialized, with the params from the arguments, is the first intent.
     */
    override val initialIntent: () -> DiscussionPostListIntent =
        { DiscussionPostListIntent.OnViewInitialized(requireNotNull(arguments?.getBundle("ProductIdWithParentPost")?.let { BundleDecoder.decodeFromBundle(BundleConverter(ParcelFormats.DEFAULT_SOURCE), it, ProductIdWithParentPost::class) })) }

    /**
     * PostRoute gets no arguments from the fragment.
     */
    override val content: @Composable () -> Unit = { PostRoute() }
}
