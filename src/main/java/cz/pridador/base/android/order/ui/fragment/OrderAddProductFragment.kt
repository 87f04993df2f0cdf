/*
 * Shows the add-product screen for one order Form. newInstance stores the Form in the fragment
 * arguments, and initialIntent reads it back and passes it to the view model as OnViewInitialized.
 * The content lambda draws the Compose UI. While rendering, the fragment also watches the shared
 * view state and finishes the host activity when that state asks for it. Factory wraps the same
 * Form in a Parcelable navigation entry, so the entry can pass through a Parcel and build a new
 * fragment later.
 */
package cz.pridador.base.android.order.ui.fragment

import app.viewmodel.effects.OrderAddProductViewState
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import bundleutils.decodeParcelable
import bundleutils.encode
import bundleutils.get
import bundleutils.putEncoded
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductIntent
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import util.collectIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.currentComposer
import cz.pridador.base.android.order.ui.compose.OrderAddProduct

internal class OrderAddProductFragment : MviComposeFragment<OrderAddProductIntent, OrderAddProductViewState>() {

    override val viewModel: OrderAddProductViewModel by MviFragment.VMProvider(OrderAddProductViewModel::class, null)

    /**
     * Reads the Form stored by newInstance. A fragment built without arguments fails in
     * requireArguments, and one without a Form under FORM fails in requireNotNull.
     */
    override val initialIntent = {
        val form = requireNotNull(requireArguments().get<Form>(FORM))
        OrderAddProductIntent.OnViewInitialized(form = form)
    }

    override val content: @Composable () -> Unit = {
        OrderAddProduct(currentComposer, 0)
    }

    override fun startRendering(scope: CoroutineScope) {
        super.startRendering(scope)
        // Close the screen once the view state asks for it
        viewModel.sharedState
            .mapNotNull { it.finishActivity.consume() }
            .collectIn(scope) {
                requireActivity().finishAfterTransition()
            }
    }

    class Factory(
        private val form: Form,
    ) : NavigationEntry() {

        override fun newInstance(): OrderAddProductFragment {
            return OrderAddProductFragment.newInstance(form)
        }

        /**
         * Reads exactly what writeToParcel writes, a single encoded Form, so the two must change
         * together.
         */
        constructor(parcel: Parcel) : this(
            form = parcel.decodeParcelable(),
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.encode(form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(parcel)
            }

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * Bundle key shared by newInstance, which writes the Form, and initialIntent, which reads
         * it back.
         */
        internal const val FORM = "Form"

        fun newInstance(
            form: Form,
        ): OrderAddProductFragment {
            val fragment = OrderAddProductFragment()
            fragment.arguments = Bundle().apply {
                putEncoded<Form>(form, FORM)
            }
            return fragment
        }
    }
}
