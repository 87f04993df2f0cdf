/*
 * Hosts the registration screen as a Compose fragment whose view model starts from an
 * OnViewInitialized intent built from the fragment's arguments. The nested Factory is a parcelable
 * navigation entry that holds optional RegisterWithRedirectParams. Its newInstance puts them into
 * the arguments bundle, and the initial intent later reads the arguments back, so the redirect
 * target travels with the fragment.
 */
package cz.pridador.base.android.identity.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.flow.operators2.RegisterViewState
import cz.pridador.base.android.identity.ui.model.register.data.RegisterWithRedirectParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.identity.viewmodel.register.RegisterIntent
import cz.pridador.base.lib.identity.viewmodel.register.RegisterViewModel
import app.deeplink.NavigationEntry
import app.identity.RegisterRoute

internal class RegisterFragment : MviComposeFragment<RegisterIntent, RegisterViewState>() {

    override val viewModel: RegisterViewModel by MviFragment.VMProvider(RegisterViewModel::class, null)

    /**
     * Because this is a lambda, it reads arguments only when invoked, after newInstance has set
     * them, rather than when the fragment is constructed.
     */
    override val initialIntent = { RegisterIntent.OnViewInitialized(arguments.getRegisterWithRedirectParams()) }

    override val content: @Composable () -> Unit = { RegisterRoute() }

    class Factory(val params: RegisterWithRedirectParams?) : NavigationEntry() {

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Factory> {

                override fun createFromParcel(source: Parcel): Factory =
                    Factory(
                        if (source.readInt() == 0)
                            null
                        else
                            RegisterWithRedirectParams.CREATOR.createFromParcel(source),
                    )

                override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
            }
        }

        override fun newInstance(): Fragment {
            return RegisterFragment().apply {
                // A null params value still stores the TAG key, with a null value.
                arguments = bundleOf(RegisterWithRedirectParams.TAG to params)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (params == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                params.writeToParcel(dest, flags)
            }
        }
    }
}
