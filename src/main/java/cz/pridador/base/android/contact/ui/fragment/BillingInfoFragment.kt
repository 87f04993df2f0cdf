/*
 * Shows the billing info screen in Compose, driven by a BillingInfoViewModel through MVI intents.
 * The BillingInfo is carried in two encoded forms. Factory is a parcelable navigation entry that
 * carries it through parcels and calls newInstance. newInstance stores it as a nested bundle under
 * "BillingInfo" in the fragment arguments. initialIntent later decodes that bundle and passes it
 * to the view model as OnViewInitialized. Both bundle sides use BundleFormat over
 * ParcelFormats.DEFAULT, and the parcel side uses that format's serializers module, so the two
 * sides have to stay matched.
 */
package cz.pridador.base.android.contact.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.billinginfo.BillingInfoViewState
import bundleformat.BundleFormat
import bundlecodec.BundleDecoder
import cz.pridador.base.api.contact.api.model.data.BillingInfo
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoIntent
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoViewModel
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelWrapper
import androidx.core.os.bundleOf
import app.contact.screens.BillingInfoScreen

internal class BillingInfoFragment : MviComposeFragment<BillingInfoIntent, BillingInfoViewState>() {
    /**
     * Delegate source for viewModel below, looked up by the BillingInfoViewModel class.
     */
    private val viewModelProvider = MviFragment.VMProvider(BillingInfoViewModel::class, null)
    override val viewModel: BillingInfoViewModel by this.viewModelProvider

    /**
     * Runs against the arguments bundle, so a recreated fragment rebuilds the same intent; a
     * missing "BillingInfo" entry yields OnViewInitialized(null) rather than failing.
     */
    override val initialIntent: () -> BillingInfoIntent = {
        val billingInfo: BillingInfo? =
            arguments?.getBundle("BillingInfo")?.let { bundle ->
                BundleDecoder.decodeFromBundle(BundleFormat(ParcelFormats.DEFAULT), bundle, BillingInfo::class)
            }
        BillingInfoIntent.OnViewInitialized(billingInfo)
    }

    override val content: @Composable () -> Unit = { BillingInfoScreen() }

    companion object {
        fun newInstance(info: BillingInfo?): BillingInfoFragment =
            BillingInfoFragment().apply {
                val bundle = bundleOf()
                // Null info writes no entry, but arguments are still set, so initialIntent finds a
                // bundle that simply lacks the key.
                if (info != null) {
                    bundle.putBundle(
                        "BillingInfo",
                        BundleDecoder.encodeToBundle(BundleFormat(ParcelFormats.DEFAULT), info, BillingInfo::class),
                    )
                }
                // Set on the fresh instance before it is attached, so the fragment system keeps
                // these arguments when it recreates the fragment.
                arguments = bundle
            }
    }

    /**
     * Holds non-null info, unlike newInstance, so every fragment it builds carries the
     * "BillingInfo" entry.
     */
    class Factory(private val info: BillingInfo) : NavigationEntry() {
        /**
         * 0 means the parcel carries no file descriptors or other special objects.
         */
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            return BillingInfoFragment.newInstance(info)
        }

        // The info travels through the parcel in its serialized form
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only the info, so createFromParcel must read exactly this one value back with
            // the same serializer and module.
            ParcelEncoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(BillingInfo.serializer(), info)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Mirrors writeToParcel and rebuilds a Factory around the decoded info.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(BillingInfo.serializer()),
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
