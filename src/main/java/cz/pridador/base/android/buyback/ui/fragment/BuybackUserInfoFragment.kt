/*
 * Shows the buyback user-info screen as a Compose MVI fragment that starts from a Form. Factory is
 * the Parcelable navigation entry that carries the Form. Its writeToParcel and CREATOR encode and
 * decode the Form with one serializer and parcel format. newInstance copies the Form into the
 * fragment arguments under "Form". When the fragment starts, initialIntent reads that entry back
 * and sends it to the view model as OnViewInitialized, so the fragment needs arguments set by
 * newInstance before it is shown.
 */
package cz.pridador.base.android.buyback.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import buyback.userinfo.BuybackUserInfoViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoIntent
import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import bundleutils.requireBundleEntry
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcel.defaultParcelFormat
import parcelio.ParcelWrapper

internal class BuybackUserInfoFragment : MviComposeFragment<BuybackUserInfoIntent, BuybackUserInfoViewState>() {

    class Factory(private val params: Form) : NavigationEntry() {
        /**
         * Returns 0 because the parcel carries no file descriptors or other special objects.
         */
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = BuybackUserInfoFragment()
            // The Form lives in the arguments so it is still there when the fragment is recreated
            // from saved state.
            val bundle = Bundle()
            // Stores the serialized form in the arguments under the "Form" key
            NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(defaultParcelFormat), params, bundle, "Form")
            fragment.arguments = bundle
            return fragment
        }

        // The form is written with the kotlinx.serialization based parcel encoder
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(defaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), params)
        }

        /**
         * createFromParcel must use the same serializer and serializers module as writeToParcel;
         * if they differ, the Form is read wrongly.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(defaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            /**
             * New array slots are null, as Parcelable.Creator allows.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val viewModel: BuybackUserInfoViewModel by MviFragment.VMProvider(BuybackUserInfoViewModel::class, null)

    /**
     * The form is read back from the arguments under the same "Form" key newInstance wrote.
     */
    override val initialIntent: () -> BuybackUserInfoIntent = {
        BuybackUserInfoIntent.OnViewInitialized(requireArguments().requireBundleEntry("Form"))
    }

    override val content: @Composable () -> Unit = { BuybackUserInfoScreen() }
}
