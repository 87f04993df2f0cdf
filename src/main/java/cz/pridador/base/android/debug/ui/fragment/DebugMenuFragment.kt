/*
 * Runs the debug menu as a Compose screen under the MVI base fragment, pairing DebugViewModel with
 * DebugMenuScreen and starting from DebugIntent.Init. Factory is the navigation entry for this
 * screen; it holds no data and round-trips through a parcel as one int.
 */
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.debug.DebugIntent
import cz.pridador.base.lib.debug.viewmodel.debug.DebugViewModel
import menuui.DebugMenuState
import app.deeplink.NavigationEntry

class DebugMenuFragment : MviComposeFragment<DebugIntent, DebugMenuState>() {

    val viewModelProvider = MviFragment.VMProvider(DebugViewModel::class, null)

    override val viewModel: DebugViewModel by viewModelProvider
    /**
     * Declared as a function type, so Init is produced only when the caller invokes it, not when
     * the fragment is built.
     */
    override val initialIntent: () -> DebugIntent = {
        DebugIntent.Init
    }
    override val content: (@Composable (state: State<DebugAction>, onSystemBackClick: () -> Unit, onAction: (action: DebugAction) -> Unit) -> Unit) = {
            state: State<DebugAction>, onSystemBackClick: () -> Unit, onAction: (action: DebugAction) -> Unit ->
        DebugMenuScreen(
            state = state,
            onSystemBackClick = onSystemBackClick,
            doOnAction = onAction
        )
    }

    class Factory : NavigationEntry() {
        /**
         * Returns a new fragment on every call and sets no arguments on it, so nothing from the
         * entry reaches the screen.
         */
        override fun newInstance(): Fragment {
            return DebugMenuFragment()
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
            override fun createFromParcel(parcel: Parcel): Factory {
                parcel.readInt()
                return Factory()
            }

            /**
             * Meets the Parcelable contract by returning an array of the requested size with every
             * slot null; for example, size 3 gives [null, null, null].
             */
            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
