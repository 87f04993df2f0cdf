/*
 * Shows BuybackStateScreen inside an MVI Compose base fragment and hands it the modifier and
 * current BuybackStateViewState that the base supplies. The Factory holds a Form, places it in the
 * arguments under "Form" through putEncoded, and is itself parcelled by serializing that Form. The
 * fragment reads the entry back with requireBundleEntry to form its first intent. Creating the
 * fragment any other way leaves it without arguments.
 */
package cz.pridador.base.android.buyback.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle as putEncoded
import bundleformat.BundleFormat
import app.buyback3.BuybackStateViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.buyback.viewmodel.state.BuybackStateIntent
import cz.pridador.base.lib.buyback.viewmodel.state.BuybackStateViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import bundleutils.requireBundleEntry

class BuybackStateFragment : MviComposeFragment<BuybackStateIntent, BuybackStateViewState>() {

    override val viewModel: BuybackStateViewModel by MviFragment.VMProvider(BuybackStateViewModel::class, null)

    /**
     * Evaluated on demand, after newInstance has set the arguments; requireArguments throws
     * IllegalStateException when none exist.
     */
    override val initialIntent: () -> BuybackStateIntent = {
        BuybackStateIntent.OnViewInitialized(requireArguments().requireBundleEntry("Form"))
    }

    override val content: @Composable (Modifier, BuybackStateViewState) -> Unit = { modifier, viewState ->
        BuybackStateScreen(modifier, viewState)
    }

    class Factory(
        val params: Form,
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        /**
         * Builds a new fragment and a fresh arguments Bundle on each call, so no two fragments
         * share arguments.
         */
        override fun newInstance(): Fragment {
            val fragment: Fragment = BuybackStateFragment()
            val bundle = Bundle()
            val form = params
            if (form != null) {
                val formClass = Form::class.java
                val format = ParcelFormat.Default
                // Stores the serialized form in the arguments under the "Form" key
                putEncoded(formClass, BundleFormat(format), form, bundle, "Form")
            }
            fragment.arguments = bundle
            return fragment
        }

        // The factory is parcelled by serializing its params
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the Form goes into the parcel; createFromParcel reads it back with the same
            // serializer and module, so the two must stay in step.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
