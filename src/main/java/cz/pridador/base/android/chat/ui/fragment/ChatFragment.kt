/*
 * Hosts the chat screen in a Compose fragment and lets outside code open or close its bottom
 * sheet. The view model comes from the MviFragment provider, and ChatIntent.Init is the first
 * intent sent. The content lambda passes the view model and the sheetEvents flow to ChatScreen.
 * showSheet and closeSheet emit into that flow, so ChatScreen, which collects it, reacts to each
 * call.
 */
package cz.pridador.base.android.chat.ui.fragment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import bottomsheet.SheetState
import app.chat.detail.ChatViewState
import cz.pridador.base.api.bottom.api.BottomBarSheetHost
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent
import cz.pridador.base.lib.chat.viewmodel.detail.ChatViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.deeplink.NavigationEntry

class ChatFragment : MviComposeFragment<ChatIntent, ChatViewState>(), BottomBarSheetHost {

    override val viewModel: ChatViewModel by MviFragment.VMProvider(ChatViewModel::class) { this }

    override val initialIntent = { ChatIntent.Init() }

    /**
     * Has no replay, so a show or hide emitted while nothing collects is dropped, and a later
     * collector does not receive it.
     */
    private val sheetEvents = MutableSharedFlow<SheetState>()

    @Parcelize
    class Factory : NavigationEntry() {

        override fun newInstance(): Fragment {
            return ChatFragment()
        }

    }

    override val content: @Composable () -> Unit = {
        AlzaTheme {
            ChatScreen(
                viewModel,
                padding = PaddingValues(0.dp),
                sheetEvents = sheetEvents
            )
        }
    }

    override fun showSheet() {
        // Launched in lifecycleScope because emit suspends, and the coroutine is cancelled when
        // the fragment's lifecycle ends.
        lifecycleScope.launch { sheetEvents.emit(SheetState.Show) }
    }

    override fun closeSheet() {
        lifecycleScope.launch { sheetEvents.emit(SheetState.Hide) }
    }

}
