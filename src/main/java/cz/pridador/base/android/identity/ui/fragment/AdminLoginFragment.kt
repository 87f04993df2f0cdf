/*
 * Hosts the admin login screen as a Compose fragment driven by AdminLoginViewModel, which receives
 * AdminLoginIntent.Init as its first intent. The nested Factory is a parcelable navigation entry
 * that carries no data and only builds a new fragment.
 */
package cz.pridador.base.android.identity.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.admin.login.AdminLoginViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginIntent
import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginViewModel
import app.deeplink.NavigationEntry

internal class AdminLoginFragment : MviComposeFragment<AdminLoginIntent, AdminLoginViewState>() {

    override val viewModel: AdminLoginViewModel by MviFragment.VMProvider(AdminLoginViewModel::class, null)

    override val initialIntent = { AdminLoginIntent.Init }

    override val content: @Composable () -> Unit = { AdminLoginScreen() }

    class Factory : NavigationEntry() {

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Factory> {

                override fun createFromParcel(source: Parcel): Factory {
                    // The int is read and dropped only to consume the marker that writeToParcel
                    // writes. Removing either side alone shifts the parcel for whatever is read
                    // after it.
                    source.readInt()
                    return Factory()
                }

                override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
            }
        }

        override fun newInstance(): Fragment {
            return AdminLoginFragment()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
