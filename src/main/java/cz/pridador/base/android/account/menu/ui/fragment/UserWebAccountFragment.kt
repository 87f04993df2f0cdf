/*
 * Account menu screen that binds the base account content to UserWebAccountViewModel. It supplies
 * a header and footer that each observe one slice of the state and send intents back to the same
 * view model. The class is open so the bottom-sheet variant can reuse it. Its Factory is a
 * parcelable NavigationEntry with no real data: it writes a single int 1, and its Creator reads
 * and discards that int.
 */
package cz.pridador.base.android.account.menu.ui.fragment

import account.UserWebAccountViewModel
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo
import cz.pridador.base.delegate.fragment.MviFragment
import app.deeplink.NavigationEntry

open class UserWebAccountFragment : BaseAccountFragment<AccountUserInfo>() {

    class Factory : NavigationEntry() {
        override fun newInstance(): Fragment = UserWebAccountFragment()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        class Creator : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                // The value is ignored; reading it keeps the parcel position in step with
                // writeToParcel.
                parcel.readInt()
                return Factory()
            }

            override fun newArray(size: Int): Array<out Factory?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = Creator()
        }
    }

    /**
     * Declared final so the header, footer and base content all share this one view model
     * instance.
     */
    final override val viewModel: UserWebAccountViewModel by MviFragment.VMProvider(UserWebAccountViewModel::class, null)

    final override val header: @Composable () -> Unit = {
        AccountHeader(
            state = viewModel.collectAsState(UserWebAccountFragmentHeaderLambdaInlinedCollectAsStateClosure0x1()),
            onIntent = viewModel::intent
        )
    }

    final override val footer: @Composable () -> Unit = {
        AccountFooter(
            state = viewModel.collectAsState(UserWebAccountFragmentFooterLambdaInlinedCollectAsStateClosure0x1()),
            onIntent = viewModel::intent
        )
    }
}
