/*
 * Shows the chat screen as a Compose MVI fragment and lets a bottom-bar host close its sheet from
 * outside. closeSheet pushes a CloseAction into a shared flow that the composed content receives,
 * then suspends until that action reports its outcome. Factory is a parcelable navigation entry
 * with no data that always builds a fresh fragment.
 */
package cz.pridador.base.android.alzee.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import chatstate.ChatState
import cz.pridador.base.api.bottom.api.BottomBarSheetHost
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent
import cz.pridador.base.lib.alzee.viewmodel.detail.ChatViewModel
import app.deeplink.NavigationEntry
import helpers.FlowHelpers
import sheet.CloseAction
import sheet.Dismissed

class ChatFragment : MviComposeFragment<ChatIntent, ChatState>(), BottomBarSheetHost {

    /**
     * The lambda reads closeSheetFlow only when composition runs, so the flow is already set even
     * though it is declared below.
     */
    override val content: @Composable () -> Unit = { ChatContent(closeSheetFlow) }
    override val viewModel: ChatViewModel by MviFragment.VMProvider(ChatViewModel::class) { ChatViewModel() }
    override val initialIntent = { ChatIntent.OnLoadInit }

    private val closeSheetFlow = FlowHelpers.mutableSharedFlow()

    // Hands a close request to the sheet and reports whether it ended up dismissed.
    override suspend fun closeSheet(): Boolean {
        val closeAction = CloseAction()
        closeSheetFlow.emit(closeAction)
        // Any result other than Dismissed yields false.
        return closeAction.await() is Dismissed
    }

    class Factory : NavigationEntry() {
        override fun newInstance(): Fragment = ChatFragment()

        class Creator : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                // Reads back the one int that writeToParcel writes, so the parcel position moves
                // past this entry.
                parcel.readInt()
                return Factory()
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = Creator()
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeInt(1)
        }
    }
}
