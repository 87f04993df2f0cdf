@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.shoppinglist.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.shoppinglist.model.data.PickerArgs
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerIntent
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel
import navigation.FragmentMessage
import app.intent.emit.PickerViewState

class ShoppingListsPickerFragment : MviComposeFragment<ShoppingListPickerIntent, PickerViewState>() {

    override val initialIntent = { ShoppingListPickerIntent.OnLoadList }

    override val viewModel: ShoppingListPickerViewModel by MviFragment.VMProvider(ShoppingListPickerViewModel::class, null)

    override val content: @Composable () -> Unit = { ShoppingListsPickerScreen() }

    /**
     * Parcelable message that creates or restores the picker fragment. It carries only the picker
     * arguments.
     */
    class Factory(
        private val pickerArgs: PickerArgs,
    ) : FragmentMessage() {

        override fun describeContents() = 0

        override fun newInstance(): Fragment = ShoppingListsPickerFragment().also {
            val args = Bundle()
            if (pickerArgs != null) {
                // Stored under "PickerArgs". The picker must read it back with that key and type.
                args.putBundle("PickerArgs", me1.a_2.Z(jj.c_2(kc.e_2.b), pickerArgs, PickerArgs::class))
            }
            it.arguments = args
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Written with the non-null serializer. createFromParcel must read it back with the
            // same serializer and in the same order.
            kc.b_2(kc.e_2.b.a.a, j9.m_2(dest)).encodeSerializableValue(PickerArgs.serializer(), pickerArgs)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(kc.a_2(kc.e_2.b.a.a, j9.m_2(parcel)).decodeSerializableValue(PickerArgs.serializer()))
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}
