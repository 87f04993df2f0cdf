/*
 * Displays user data on a Compose screen backed by an MVI view model. The view model starts from
 * the CalculateUserData intent. The nested Factory is a Parcelable navigation entry that carries
 * no arguments and only builds a fresh fragment.
 */
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.userdata.UserDataIntent
import cz.pridador.base.lib.debug.viewmodel.userdata.UserDataViewModel
import app.deeplink.NavigationEntry
import userdata.UserDataViewState

internal class UserDataFragment : MviComposeFragment<UserDataIntent, UserDataViewState>() {

	companion object

	class Factory : NavigationEntry() {

		override fun newInstance(): Fragment = UserDataFragment()

		override fun describeContents(): Int = 0

		/**
		 * Writes one int that carries no state, so the entry still leaves a mark in the parcel.
		 * createFromParcel must read exactly one int back to keep the parcel position aligned.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.writeInt(1)

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Factory> = object : Parcelable.Creator<Factory> {
				override fun createFromParcel(parcel: Parcel): Factory {
					// The value is discarded. The read exists only to consume the int written by
					// writeToParcel.
					parcel.readInt()
					return Factory()
				}

				override fun newArray(size: Int): Array<Factory?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	/**
	 * Supplies CalculateUserData as the starting intent handed to the MVI base class.
	 */
	override val initialIntent: () -> UserDataIntent = { UserDataIntent.CalculateUserData }

	private val viewModelProvider = MviFragment.VMProvider(UserDataViewModel::class, null)

	override val viewModel: UserDataViewModel by viewModelProvider

	override val content: @Composable (UserDataViewState, (UserDataIntent) -> Unit) -> Unit =
		{ viewState, onIntent -> UserDataScreen(viewState, onIntent) }
}
