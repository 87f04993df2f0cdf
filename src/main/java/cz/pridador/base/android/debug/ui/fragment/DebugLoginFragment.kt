/*
 * Binds DebugLoginViewModel to a Compose screen through the MVI base fragment. The base fragment
 * receives the provider-backed view model, the Init intent and a content lambda that renders
 * DebugLoginScreen. Factory lets navigation rebuild this screen from a parcel, since it carries
 * nothing but a marker int.
 */
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.login.DebugLoginIntent
import cz.pridador.base.lib.debug.viewmodel.login.DebugLoginViewModel
import loginui.DebugLoginState
import app.deeplink.NavigationEntry

class DebugLoginFragment : MviComposeFragment<DebugLoginIntent, DebugLoginState>() {

    val viewModelProvider = MviFragment.VMProvider(DebugLoginViewModel::class, null)

    override val viewModel: DebugLoginViewModel by viewModelProvider
    override val initialIntent: () -> DebugLoginIntent = {
        DebugLoginIntent.Init
    }
    /**
     * Passes the three arguments through unchanged; only the callback name differs, with onAction
     * arriving on the screen as doOnAction.
     */
    override val content: (@Composable (state: State<DebugLoginAction>, onSystemBackClick: () -> Unit, onAction: (action: DebugLoginAction) -> Unit) -> Unit) = {
            state: State<DebugLoginAction>, onSystemBackClick: () -> Unit, onAction: (action: DebugLoginAction) -> Unit ->
        DebugLoginScreen(
            state = state,
            onSystemBackClick = onSystemBackClick,
            doOnAction = onAction
        )
    }

    companion object

    class Factory : NavigationEntry() {
        override fun newInstance(): Fragment {
            return DebugLoginFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = Creator()
        }

        class Creator : Parcelable.Creator<Factory> {
            /**
             * Consumes the marker int written by writeToParcel and ignores its value; with no
             * fields to restore, a new Factory is equivalent to the one written.
             */
            override fun createFromParcel(parcel: Parcel): Factory {
                parcel.readInt()
                return Factory()
            }

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
