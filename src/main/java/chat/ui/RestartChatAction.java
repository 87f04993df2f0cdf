/*
 * Click handler for restarting a chat. When the chat has not ended, it sends OnRestartChatClicked
 * through the intent dispatcher and navigates to the route held by
 * CancelUploadContinuation.INSTANCE. When it has ended, it only sets the held state to true.
 */
package chat.ui;

import kotlin.Unit;

import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavHostController;

import reflection.IntentDispatcher;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class RestartChatAction implements Function0 {
    public final boolean $isChatEnded;
    public final IntentDispatcher $this_ChatApp;
    public final NavHostController $navigator;
    public final State $visibleState;

    public RestartChatAction(boolean isChatEnded, IntentDispatcher intentDispatcher, NavHostController chatArchiveState,
            State composeState) {
        this.$isChatEnded = isChatEnded;
        this.$this_ChatApp = intentDispatcher;
        this.$navigator = chatArchiveState;
        this.$visibleState = composeState;
    }

    @Override
    public final Object invoke() {
        // $this_ChatApp is invoked as a Function1 and $visibleState is written as a MutableState,
        // so each must really be that type, or its cast throws ClassCastException.
        if (!this.$isChatEnded) {
            ((Function1) this.$this_ChatApp).invoke(ChatIntent.OnRestartChatClicked.INSTANCE);
            String route = CancelUploadContinuation.INSTANCE.route;
            ChatArchiveState.navigate($navigator, route, false);
        } else {
            Boolean visible = Boolean.TRUE;
            ((MutableState) $visibleState).setValue(visible);
        }
        return Unit.INSTANCE;
    }
}
