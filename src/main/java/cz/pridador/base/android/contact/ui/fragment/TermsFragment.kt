/*
 * Shows the terms screen in Compose under a TermsViewModel, fed by a TermsList. Factory is a
 * parcelable navigation entry. It keeps the list across parcels by serializing it with the
 * serializers module of ParcelFormats.DEFAULT, and its newInstance calls the companion
 * newInstance. That method encodes the list with BundleFormat over the same default format and
 * nests it under the "TermsList" argument key. initialIntent decodes it with the same format and
 * sends it as OnViewInitialized. The key string must match on both sides, or requireNotNull in
 * initialIntent throws.
 */
package cz.pridador.base.android.contact.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundleformat.BundleFormat
import android.os.Bundle
import app.contact.screens.TermsScreen
import bundlecodec.BundleDecoder
import cz.pridador.base.api.contact.api.model.data.TermsList
import cz.pridador.base.contact.viewmodel.terms.TermsIntent
import cz.pridador.base.contact.viewmodel.terms.TermsViewModel
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelWrapper
import app.contact.NavigationScreenState

/**
 * Screen fed by the terms list from its arguments; its first intent needs the list, so a fragment
 * created without one fails there (Factory always passes one).
 */
internal class TermsFragment : MviComposeFragment<TermsIntent, NavigationScreenState>() {
    /**
     * Delegate source for viewModel below, looked up by the TermsViewModel class.
     */
    private val viewModelProvider = MviFragment.VMProvider(TermsViewModel::class, null)
    override val viewModel: TermsViewModel by this.viewModelProvider

    /**
     * The view model needs the terms list, so a missing "TermsList" entry fails here.
     */
    override val initialIntent: () -> TermsIntent = {
        val description: TermsList? =
            arguments?.getBundle("TermsList")?.let { bundle ->
                BundleDecoder.decodeFromBundle(BundleFormat(ParcelFormats.DEFAULT), bundle, TermsList::class)
            }
        val intent: TermsIntent = TermsIntent.OnViewInitialized(
            terms = requireNotNull(description),
        )
        intent
    }

    // The screen takes the fragment's TermsViewModel from the composition itself.
    override val content: @Composable () -> Unit = {
        TermsScreen()
    }

    companion object {
        /**
         * Accepts null, but the fragment built from it will throw IllegalArgumentException from
         * requireNotNull when its first intent is created.
         */
        fun newInstance(termsList: TermsList?): TermsFragment =
            TermsFragment().apply {
                val bundle = Bundle()
                if (termsList != null) {
                    bundle.putBundle(
                        "TermsList",
                        BundleDecoder.encodeToBundle(BundleFormat(ParcelFormats.DEFAULT), termsList, TermsList::class),
                    )
                }
                // Set even when the bundle is empty, so arguments is never null for fragments
                // built here; only the key can be absent.
                arguments = bundle
            }
    }

    /**
     * Holds a non-null list, so fragments it builds always get the "TermsList" entry.
     */
    class Factory(private val termsList: TermsList) : NavigationEntry() {
        /**
         * 0 means the parcel carries no file descriptors or other special objects.
         */
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            return TermsFragment.newInstance(termsList)
        }

        // The terms list travels through the parcel in its serialized form
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only the list, so createFromParcel must read back exactly this value with the
            // same serializer and module.
            ParcelEncoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(TermsList.serializer(), termsList)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Mirrors writeToParcel and wraps the decoded list in a new Factory.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(TermsList.serializer()),
                )

            /**
             * Standard Parcelable array factory; every slot starts out null.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
