@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.cart.content.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundles.putSender
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsIntent
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsViewModel
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import app.deeplink.NavigationEntry
import result.ResultReceiver
import result.bundleConverter
import quarifen.state.QuariFenProductsViewState
import wf1.o2

/**
 * Fragment nahraje uživateli načtené nedostupné produkty
 */
public class QuariFenProductsFragment :
    MviComposeFragment<QuariFenProductsIntent, QuariFenProductsViewState>() {
    override val viewModel: QuariFenProductsViewModel by
        MviFragment.VMProvider(QuariFenProductsViewModel::class, null)

    override val content: @Composable () -> Unit =
        { ScreenContent(viewModel.currentState) }

    public class Factory(
        public val products: QuariFenProducts,
        public val resultReceiver: ResultReceiver<Unit>,
    ) : NavigationEntry() {
        /**
         * Each call builds a fresh fragment whose arguments carry both values under the
         * companion's keys, so the fragment rebuilds from its arguments rather than from this
         * Factory.
         */
        override fun newInstance(): Fragment =
            QuariFenProductsFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        UNAVAILABLE_BASKET_PRODUCTS_KEY,
                        me1.a_2.Z(jj.c_2(kc.e_2), products, QuariFenProducts::class),
                    )
                    putSender(RESULT_RECEIVER_KEY, resultReceiver, ResultReceiver.bundleConverter())
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val format = kc.e_2
            // Products go first and the receiver second; createFromParcel reads them back in this
            // exact order, so both sides must change together.
            kc.b_2(format.a.a, j9.m_2(parcel)).C(QuariFenProducts.serializer(), products)
            kc.b_2(format.a.a, j9.m_2(parcel)).C(ResultReceiver.serializer(o2), resultReceiver)
        }

        /**
         * Named CREATOR so Android's Parcelable lookup finds this companion; it also holds the
         * argument keys shared with newInstance.
         */
        public companion object CREATOR : Parcelable.Creator<Factory> {
            private const val UNAVAILABLE_BASKET_PRODUCTS_KEY: String = "QuariFenProducts"
            private const val RESULT_RECEIVER_KEY: String = "ResultReceiver"

            /**
             * Reads products then the receiver, matching writeToParcel; any change in order or
             * format here breaks restoring a parcelled Factory.
             */
            override fun createFromParcel(parcel: Parcel): Factory {
                val format = kc.e_2
                val products = kc.a_2(format.a.a, j9.m_2(parcel)).y(QuariFenProducts.serializer())
                val resultReceiver = kc.a_2(format.a.a, j9.m_2(parcel)).y(ResultReceiver.serializer(o2))
                return Factory(products, resultReceiver)
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val initialIntent: (() -> QuariFenProductsIntent) =
        { QuariFenProductsIntent.OnViewInitialized }
}
