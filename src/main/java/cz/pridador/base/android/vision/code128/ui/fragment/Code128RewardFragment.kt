/*
 * Hosts the reward screen in a fragment that receives a Form. The Factory stores the Form in the
 * fragment's arguments under the literal key "Form" and writes it through the serializable-parcel
 * helpers when parceled. When the fragment starts, initialIntent decodes that Form and turns it
 * into OnViewInitialized, and the content lambda draws the full reward screen. The key string must
 * stay identical in both places.
 */
package cz.pridador.base.android.vision.code128.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import cz.pridador.base.android.vision.code128.ui.compose.Code128RewardScreen
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.vision.code128.viewmodel.reward.Code128RewardIntent
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.parcel.decodeParcelableSerializable
import cz.pridador.base.utils.parcel.putParcelableSerializable
import cz.pridador.base.utils.parcel.readParcelableSerializable
import cz.pridador.base.utils.parcel.writeParcelableSerializable

import factory.ContentFactory

import reward.Code128RewardViewModel
import reward.Code128RewardViewState

class Code128RewardFragment : MviComposeFragment<Any, Code128RewardViewState>() {

    override val viewModel: Code128RewardViewModel by MviFragment.VMProvider(Code128RewardViewModel::class, null)

    /**
     * requireArguments throws if the fragment has no arguments, and a null decode result throws
     * IllegalArgumentException, so a fragment built without the Factory fails here.
     */
    override val initialIntent: () -> Any = {
        val form = requireArguments().decodeParcelableSerializable<Form>("Form")
            ?: throw IllegalArgumentException("Required value was null.")
        Code128RewardIntent.OnViewInitialized(form)
    }

    override val content: @Composable () -> Unit = {
        Code128RewardScreen()
    }

    class Factory(private val form: Form) : ContentFactory() {

        override fun newInstance(): Code128RewardFragment = Code128RewardFragment().apply {
            arguments = Bundle().apply {
                // This stores the value under the key that initialIntent decodes.
                putParcelableSerializable("Form", form)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The form is written with the helper whose counterpart, readParcelableSerializable, is
         * used in createFromParcel; the two must stay matched.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelableSerializable(form)
        }

        /**
         * Unlike Code128Fragment.Factory, there is no parcel constructor; the creator reads the
         * Form itself and passes it to the primary constructor.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(parcel.readParcelableSerializable<Form>())
            }

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
