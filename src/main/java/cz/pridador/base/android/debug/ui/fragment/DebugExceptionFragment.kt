/*
 * Shows the debug exception screen in Compose on top of the MVI base fragment. The view model is
 * reached through a provider delegate, Init is offered as the starting intent, and the content
 * lambda forwards state, back and action callbacks to DebugExceptionScreen. The nested Factory is
 * a parcelable navigation entry with no fields that builds a new fragment on request.
 */
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.exception.DebugExceptionIntent
import cz.pridador.base.lib.debug.viewmodel.exception.DebugExceptionViewModel
import exceptionui.DebugExceptionState
import app.deeplink.NavigationEntry

class DebugExceptionFragment : MviComposeFragment<DebugExceptionIntent, DebugExceptionState>() {

    /**
     * viewModel below delegates to this provider, so each read of it goes through the provider's
     * getValue instead of a field set at construction.
     */
    val viewModelProvider = MviFragment.VMProvider(DebugExceptionViewModel::class, null)

    override val viewModel: DebugExceptionViewModel by viewModelProvider
    override val initialIntent: () -> DebugExceptionIntent = {
        DebugExceptionIntent.Init
    }
    override val content: (@Composable (state: State<DebugExceptionAction>, onSystemBackClick: () -> Unit, onAction: (action: DebugExceptionAction) -> Unit) -> Unit) = {
            state: State<DebugExceptionAction>, onSystemBackClick: () -> Unit, onAction: (action: DebugExceptionAction) -> Unit ->
        DebugExceptionScreen(
            state = state,
            onSystemBackClick = onSystemBackClick,
            doOnAction = onAction
        )
    }

    class Factory : NavigationEntry() {
        override fun newInstance(): Fragment {
            return DebugExceptionFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one 4-byte int marker. Creator.createFromParcel reads exactly one int, and
            // the two must stay matched or anything written after this entry would be read from
            // the wrong offset.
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
