/*
 * Hosts the debug test-screens list in Compose under the MVI base fragment, wiring
 * DebugTestScreensViewModel, the Init intent and DebugTestScreensScreen together. A stateless
 * parcelable Factory serves as the navigation entry. The file-level Suppress turns off Kotlin's
 * visibility and exposure checks for every declaration in this file, which lets it refer to and
 * expose types those checks would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.testscreens.DebugTestScreensIntent
import cz.pridador.base.lib.debug.viewmodel.testscreens.DebugTestScreensViewModel
import app.deeplink.NavigationEntry
import testscreensui.DebugTestScreensState

class DebugTestScreensFragment : MviComposeFragment<DebugTestScreensIntent, DebugTestScreensState>() {

    val viewModelProvider = MviFragment.VMProvider(DebugTestScreensViewModel::class, null)

    override val viewModel: DebugTestScreensViewModel by viewModelProvider
    override val initialIntent: () -> DebugTestScreensIntent = {
        DebugTestScreensIntent.Init
    }
    /**
     * Forwards state and both callbacks as they are to DebugTestScreensScreen.
     */
    override val content: (@Composable (state: State<DebugTestScreensAction>, onSystemBackClick: () -> Unit, onAction: (action: DebugTestScreensAction) -> Unit) -> Unit) = {
            state: State<DebugTestScreensAction>, onSystemBackClick: () -> Unit, onAction: (action: DebugTestScreensAction) -> Unit ->
        DebugTestScreensScreen(
            state = state,
            onSystemBackClick = onSystemBackClick,
            doOnAction = onAction
        )
    }

    class Factory : NavigationEntry() {
        override fun newInstance(): Fragment {
            return DebugTestScreensFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only a single int marker of 4 bytes, which createFromParcel below reads and
         * discards.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = Creator()
        }

        /**
         * This is the Parcelable.Creator behind the CREATOR field. It restores a Factory without
         * looking at the parcel's content and sizes arrays with null slots.
         */
        class Creator : Parcelable.Creator<Factory> {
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
