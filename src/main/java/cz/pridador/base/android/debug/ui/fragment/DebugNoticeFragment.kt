/*
 * Presents the debug notice screen via the MVI Compose base fragment. DebugNoticeViewModel is
 * obtained through the provider delegate, DebugNoticeIntent.Init starts it, and rendering is
 * delegated to DebugNoticeScreen. The nested Factory serializes to a single marker int and
 * rebuilds an empty entry from it.
 */
package cz.pridador.base.android.debug.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.debug.viewmodel.notice.DebugNoticeIntent
import cz.pridador.base.lib.debug.viewmodel.notice.DebugNoticeViewModel
import app.deeplink.NavigationEntry
import noticeui.DebugNoticeState

class DebugNoticeFragment : MviComposeFragment<DebugNoticeIntent, DebugNoticeState>() {

    val viewModelProvider = MviFragment.VMProvider(DebugNoticeViewModel::class, null)

    /**
     * Overrides the base member with the concrete DebugNoticeViewModel type, and viewModelProvider
     * supplies the value on each access.
     */
    override val viewModel: DebugNoticeViewModel by viewModelProvider
    override val initialIntent: () -> DebugNoticeIntent = {
        DebugNoticeIntent.Init
    }
    override val content: (@Composable (state: State<DebugNoticeAction>, onSystemBackClick: () -> Unit, onAction: (action: DebugNoticeAction) -> Unit) -> Unit) = {
            state: State<DebugNoticeAction>, onSystemBackClick: () -> Unit, onAction: (action: DebugNoticeAction) -> Unit ->
        DebugNoticeScreen(
            state = state,
            onSystemBackClick = onSystemBackClick,
            doOnAction = onAction
        )
    }

    companion object

    class Factory : NavigationEntry() {
        override fun newInstance(): Fragment {
            return DebugNoticeFragment()
        }

        /**
         * Zero means the parcelled form holds no special objects such as file descriptors.
         */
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
             * The int is read only to advance past it. Its value is not checked, so any int at
             * this position is accepted.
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
