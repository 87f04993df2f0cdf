/*
 * Shows BuybackDetailScreen through an MVI Compose base fragment. A Factory carries a Form, and
 * newInstance stores it in the fragment arguments under the "Form" key. The fragment later reads
 * that entry back to build the first intent for its view model. The content lambda passes the
 * base's modifier and the current ProductListState to the screen. Create the fragment through the
 * Factory, because initialIntent needs arguments that only newInstance sets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.buyback.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle as putEncoded
import bundleformat.BundleFormat
import app.buyback.detail.ProductListState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.buyback.viewmodel.detail.BuybackDetailIntent
import cz.pridador.base.lib.buyback.viewmodel.detail.BuybackChatViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import bundleutils.requireBundleEntry

internal class BuybackDetailFragment : MviComposeFragment<BuybackDetailIntent, ProductListState>() {

    override val viewModel: BuybackChatViewModel by MviFragment.VMProvider(BuybackChatViewModel::class, null)

    /**
     * This is a lambda, so the arguments are read only when it is invoked, after newInstance has
     * attached them; requireArguments throws if none were set.
     */
    override val initialIntent: () -> BuybackDetailIntent = {
        BuybackDetailIntent.OnViewInitialized(requireArguments().requireBundleEntry("Form"))
    }

    override val content: @Composable (Modifier, ProductListState) -> Unit = { modifier, viewState ->
        BuybackDetailScreen(modifier = modifier, viewState = viewState)
    }

    class Factory(
        val params: Form,
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        /**
         * Every call builds a new fragment and a fresh Bundle, so fragments made from one factory
         * never share an arguments object.
         */
        override fun newInstance(): Fragment {
            val fragment: Fragment = BuybackDetailFragment()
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
            // Only the Form is written; createFromParcel reads it back with the same serializer
            // and serializers module, so both sides must change together.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(Form.serializer())
                )

            /**
             * As the Parcelable.Creator contract requires, returns an array of the requested size
             * with every slot null.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
