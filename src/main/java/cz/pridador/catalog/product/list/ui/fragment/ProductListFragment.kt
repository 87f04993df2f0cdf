/*
 * Defines the Compose-based MVI product list screen and a parcelable navigation entry that opens
 * it. The entry wraps its params in ProductListParamsWrapper and stores them as a parcelable
 * argument under KEY_PARAMS_WRAPPER. The fragment's default view model factory reads that same
 * argument back and passes it to viewModelFactory.create in a fresh bundle under the same key, so
 * that key links both sides.
 */
package cz.pridador.catalog.product.list.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import cz.pridador.base.api.catalog.product.list.navigation.model.ProductListParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.product.list.model.param.data.ProductListParamsWrapper
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import cz.pridador.base.lib.product.list.viewmodel.product.ProductListViewModel

import extensions.bundleOf
import extensions.getParcelableArgument

import app.deeplink.NavigationEntry

import productlist.ProductListViewState

class ProductListFragment : MviComposeFragment<ProductListIntent, ProductListViewState>() {

    override val viewModel: ProductListViewModel by MviFragment.VMProvider(ProductListViewModel::class, null)
    /**
     * Declared as a getter, so the argument is read whenever a factory is requested. At
     * construction the arguments are still unset, because Factory.newInstance assigns them only
     * after the constructor runs.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory.create(
            bundleOf(
                KEY_PARAMS_WRAPPER to getParcelableArgument<ProductListParamsWrapper>(
                    key = KEY_PARAMS_WRAPPER,
                ),
            ),
        )
    override val initialIntent = { ProductListIntent.Initialize }
    override val content = productListLambda

    companion object {
        // Argument key under which the wrapped list params are stored
        val KEY_PARAMS_WRAPPER = "ProductListParamsWrapper"
    }

    class Factory(
        val params: ProductListParams,
    ) : NavigationEntry() {

        override fun newInstance(): Fragment = ProductListFragment().also { fragment ->
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_PARAMS_WRAPPER, ProductListParamsWrapper(params))
            }
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel) = parcel.let { parcelable ->
                Factory(
                    params = parcelable.load<ProductListParams>(),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
        }

        override fun describeContents() = 0

        /**
         * The parcel holds the unwrapped params, and the wrapping happens only when newInstance
         * builds the fragment.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.let { parcel ->
            parcel.save(params)
        }
    }
}
