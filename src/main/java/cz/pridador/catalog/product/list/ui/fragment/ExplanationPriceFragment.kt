/*
 * Defines the Compose-based MVI screen that explains a price, plus a parcelable navigation entry
 * for it. The entry carries an app action and creates the fragment with that action in its
 * arguments under the "AppAction" key. The fragment starts by sending the Initialize intent.
 */
package cz.pridador.catalog.product.list.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.product.list.viewmodel.explanation.ExplanationPriceIntent
import cz.pridador.base.lib.product.list.viewmodel.explanation.ExplanationPriceViewModel
import cz.pridador.base.utils.action.model.data.AppAction

import app.deeplink.NavigationEntry

import explanation.ExplanationPriceViewState

class ExplanationPriceFragment : MviComposeFragment<ExplanationPriceIntent, ExplanationPriceViewState>() {

    override val viewModel: ExplanationPriceViewModel by MviFragment.VMProvider(
        ExplanationPriceViewModel::class,
        null,
    )
    override val initialIntent = { ExplanationPriceIntent.Initialize }
    override val content = explanationPriceLambda

    class Factory(
        val action: AppAction,
    ) : NavigationEntry() {

        override fun newInstance(): Fragment = ExplanationPriceFragment().also { fragment ->
            fragment.arguments = Bundle().apply {
                putParams("AppAction", action)
            }
        }

        /**
         * Zero, because no file descriptors are written.
         */
        override fun describeContents() = 0

        /**
         * Writes only the action, and createFromParcel below reads it back the same way, so both
         * sides must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.let { parcel ->
            parcel.save(action)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel) = parcel.let { parcelable ->
                Factory(
                    action = parcelable.load<AppAction>(),
                )
            }

            /**
             * Follows the Parcelable.Creator contract by returning an array of the requested size
             * filled with nulls.
             */
            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
        }
    }
}
