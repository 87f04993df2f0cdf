/*
 * Filters or transforms each upstream value according to a fixed integer kind, then forwards the
 * result to downstream. For kinds 0 to 28 the value must be a Pair whose first element is a
 * ChatIntent. Kinds 0 to 21 pass the pair through unchanged only when its first element is one
 * specific intent subtype. Kinds 22 to 28 extract a field from the pair or replace the pair with a
 * new value. Any other kind treats the value as a Message. A cast that does not match throws
 * ClassCastException, so a mapping kind needs values already narrowed to its type, for example by
 * the matching filter kind.
 */
package app.chat.detail

import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent
import cz.pridador.base.utils.navigation.command.CloseBottomBarBottomSheetCommand
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind is fixed at construction, so one instance always runs the same branch for every value it
 * receives.
 */
class ChatIntentCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    // kind selects which intent filter or mapping is applied before forwarding downstream
    override suspend fun emit(value: Any?) {
        // Kinds outside 0 to 28 are not rejected. Any such kind, including negative ones, falls to
        // the else branch, which casts the value to Message.
        when (kind) {
            0 -> {
                // A filter kind emits nothing when the intent type does not match. On a match it
                // forwards the whole pair, not just the intent, so the pair's second element stays
                // available downstream.
                if ((value as Pair<*, *>).first is ChatIntent.OnChoiceClicked) {
                    downstream.emit(value)
                }
            }
            1 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnRateClicked) {
                    downstream.emit(value)
                }
            }
            2 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnUrlClicked) {
                    downstream.emit(value)
                }
            }
            3 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnShareMetadataClicked) {
                    downstream.emit(value)
                }
            }
            4 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnNavigationClicked) {
                    downstream.emit(value)
                }
            }
            5 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnLoginClicked) {
                    downstream.emit(value)
                }
            }
            6 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnRegisterClicked) {
                    downstream.emit(value)
                }
            }
            7 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            8 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnCloseClicked) {
                    downstream.emit(value)
                }
            }
            9 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnDebugMenuInvoked) {
                    downstream.emit(value)
                }
            }
            10 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnRestartChatClicked) {
                    downstream.emit(value)
                }
            }
            11 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnRefreshInvoked) {
                    downstream.emit(value)
                }
            }
            12 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnReinit) {
                    downstream.emit(value)
                }
            }
            13 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnHistoryClicked) {
                    downstream.emit(value)
                }
            }
            // Kinds 13 and 14 apply the same filter. So do kinds 7, 15, 16 and 17, and also kinds
            // 12 and 21. Choosing among them makes no difference to this collector.
            14 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnHistoryClicked) {
                    downstream.emit(value)
                }
            }
            15 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            16 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            17 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            18 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnViewResumed) {
                    downstream.emit(value)
                }
            }
            19 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnChatAppeared) {
                    downstream.emit(value)
                }
            }
            20 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnRead) {
                    downstream.emit(value)
                }
            }
            21 -> {
                if ((value as Pair<*, *>).first is ChatIntent.OnReinit) {
                    downstream.emit(value)
                }
            }
            22 -> {
                // Mapping kinds cast the first element without checking it. A pair that holds a
                // different intent throws ClassCastException instead of being skipped. Kind 20 is
                // the filter that admits only values this cast accepts.
                downstream.emit(((value as Pair<*, *>).first as ChatIntent.OnRead).message)
            }
            23 -> {
                downstream.emit(((value as Pair<*, *>).first as ChatIntent.OnShareMetadataClicked).text)
            }
            24 -> {
                downstream.emit(((value as Pair<*, *>).first as ChatIntent.OnNavigationClicked).reference)
            }
            25 -> {
                // The pair's contents are ignored. Each upstream value produces a new
                // CloseBottomBarBottomSheetCommand instance.
                downstream.emit(((value as Pair<*, *>).let { CloseBottomBarBottomSheetCommand() }))
            }
            26 -> {
                // Kind 26 reads params from the OnReinit intent itself, while kind 27 reads
                // ChatInitParams from the pair's second element.
                downstream.emit(((value as Pair<*, *>).first as ChatIntent.OnReinit).params)
            }
            27 -> {
                downstream.emit((value as Pair<*, *>).second as ChatInitParams)
            }
            28 -> {
                // Emits an empty string when the conversation is not loaded or the configuration has no
                // pageType, so downstream always gets a String.
                downstream.emit((((value as Pair<*, *>).second as ChatViewState).conversation.data as ChatInitConfiguration?)?.pageType?.name ?: "")
            }
            else -> {
                // This branch alone expects a bare Message rather than a Pair. A Pair arriving
                // here throws ClassCastException.
                downstream.emit((value as Message).timestamp)
            }
        }
    }
}
