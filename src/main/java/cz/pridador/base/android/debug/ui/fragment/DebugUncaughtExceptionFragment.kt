/*
 * Displays the debug uncaught-exception screen in Compose using the MVI base fragment. The view
 * model is pulled through a provider delegate, DebugUncaughtExceptionIntent.Init is the starting
 * intent, and the content lambda renders DebugUncaughtExceptionScreen. Its Factory is a navigation
 * entry that round-trips through a parcel as one int and creates the fragment on demand.
 */
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.uncaughtexception.DebugUncaughtExceptionIntent
import cz.pridador.base.lib.debug.viewmodel.uncaughtexception.DebugUncaughtExceptionViewModel
import app.deeplink.NavigationEntry
import uncaughtexceptionui.DebugUncaughtExceptionState

class DebugUncaughtExceptionFragment : MviComposeFragment<DebugUncaughtExceptionIntent, DebugUncaughtExceptionState>() {

    val viewModelProvider = MviFragment.VMProvider(DebugUncaughtExceptionViewModel::class, null)

    override val viewModel: DebugUncaughtExceptionViewModel by viewModelProvider
    override val initialIntent: () -> DebugUncaughtExceptionIntent = {
        DebugUncaughtExceptionIntent.Init
    }
    /**
     * Receives the observed state and two callbacks and adds no logic of its own, mapping onAction
     * onto the screen's doOnAction parameter.
     */
    override val content: (@Composable (state: State<DebugUncaughtExceptionAction>, onSystemBackClick: () -> Unit, onAction: (action: DebugUncaughtExceptionAction) -> Unit) -> Unit) = {
            state: State<DebugUncaughtExceptionAction>, onSystemBackClick: () -> Unit, onAction: (action: DebugUncaughtExceptionAction) -> Unit ->
        DebugUncaughtExceptionScreen(
            state = state,
            onSystemBackClick = onSystemBackClick,
            doOnAction = onAction
        )
    }

    class Factory : NavigationEntry() {
        /**
         * Each call yields a separate fragment instance, and the entry passes it no arguments.
         */
        override fun newInstance(): Fragment {
            return DebugUncaughtExceptionFragment()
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

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
