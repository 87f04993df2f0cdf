/*
 * Opens a new conversation with the given vendor team by one of three paths. With the compose
 * navigation flag on, it navigates to a route carrying Create params. Otherwise, inside
 * ChatActivity it swaps in a ChatDetailFragment and pushes it on the back stack, and from any
 * other activity it starts ChatActivity with the params and the team packed as intent extras.
 */
package cz.pridador.base.android.chat.ui.navigation.command

import android.content.Intent
import androidx.fragment.app.commit
import chatroute.ChatCreateConversationRoute
import cz.pridador.base.android.chat.ui.activity.ChatActivity
import cz.pridador.base.android.chat.ui.fragment.ChatDetailFragment
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.chat.model.data.ChatDetailParams
import cz.pridador.base.chat.model.data.ChatDetailParams.ChatDetailParamsWrapper
import cz.pridador.base.lib.chat.model.data.DescriptorWrapper
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.navigation.command.NavCommand
import featureflag.FeatureFlagRepository
import execution.CommandExecutor

class ChatCreateConversationCommand(
    private val vendorTeam: Descriptor,
    private val featureFlagRepository: FeatureFlagRepository,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // The flag is checked first and returns early, so the fragment and activity paths run only
        // while compose navigation is off.
        if (featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION)) {
            val create = ChatDetailParams.Create(vendorTeam)
            navigate(executor, ChatCreateConversationRoute(create))
            return
        }

        // Running inside ChatActivity means its fragment container exists, so the chat detail can
        // replace the current fragment instead of starting a second activity.
        if (executor.activity is ChatActivity) {
            executor.activity.supportFragmentManager.commit {
                replace(
                    815181382,
                    ChatDetailFragment.create(
                        ChatDetailParams.Create(
                            vendorTeam = vendorTeam
                        )
                    )
                )
                // A back stack entry with no name lets Back return to the previous fragment
                // instead of leaving the activity.
                addToBackStack(null)
            }

        } else {
            // The extra keys are plain strings, so whatever reads this intent must use exactly
            // these names.
            executor.activity.startActivity(
                Intent(executor.activity, ChatActivity::class.java)
                    .putExtra("ChatDetailParamsWrapper", ChatDetailParamsWrapper(ChatDetailParams.Create(vendorTeam)))
                    .putExtra("DescriptorWrapper", DescriptorWrapper(vendorTeam))
            )
        }
    }
}
