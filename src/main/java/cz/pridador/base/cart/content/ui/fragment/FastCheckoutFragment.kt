/*
 * Shows the fast checkout form screen. Factory carries the Form: newInstance encodes it into the
 * arguments under "args", and initialIntent decodes it into OnViewInitialized for the view model.
 * The content composable gets that same view model. Factory is Parcelable: it writes the form with
 * its serializer and rebuilds it in CREATOR.
 */
package cz.pridador.base.cart.content.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutIntent
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutViewModel
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.utils.form.model.data.Form
import fastcheckout.FastCheckoutViewState
import app.deeplink.NavigationEntry
import serialization.decodeFromBundle
import serialization.encodeToBundle
import serialization.listDecode
import serialization.listEncode
import cart.content.ui.fastCheckoutContent

internal class FastCheckoutFragment : MviComposeFragment<FastCheckoutIntent, FastCheckoutViewState>() {
    override val viewModel: FastCheckoutViewModel by MviFragment.VMProvider(FastCheckoutViewModel::class, null)
    /**
     * Passes the fragment's own view model instance into the composable.
     */
    override val content: @Composable () -> Unit = {
        fastCheckoutContent(viewModel = viewModel)
    }
    /**
     * Throws IllegalArgumentException when the "args" bundle is missing or decodes to null. Of the
     * code shown, only Factory.newInstance sets that bundle.
     */
    override val initialIntent: () -> FastCheckoutIntent = {
        FastCheckoutIntent.OnViewInitialized(
            params = requireNotNull(requireArguments().getBundle("args")?.decodeFromBundle<Form>())
        )
    }

    class Factory(val form: Form) : NavigationEntry() {

        override fun newInstance(): Fragment = FastCheckoutFragment().apply {
            arguments = Bundle().apply {
                putBundle("args", form.encodeToBundle())
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Must stay in step with createFromParcel, which decodes with the same Form
            // serializer.
            parcel.listEncode(form, Form.serializer())
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel) =
                Factory(parcel.listDecode(Form.serializer()))

            override fun newArray(size: Int) = arrayOfNulls<Factory?>(size)
        }
    }
}
