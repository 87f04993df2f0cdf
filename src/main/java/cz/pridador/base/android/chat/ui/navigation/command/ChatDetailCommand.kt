/*
 * Opens an existing conversation, choosing the path the same way the create-conversation command
 * does. With compose navigation on it navigates to a route with Regular params. Without it,
 * ChatActivity swaps in a ChatDetailFragment, and any other activity starts ChatActivity with
 * extras. The optional vendor team is used only on that last path.
 */
package cz.pridador.base.android.chat.ui.navigation.command

import android.content.Intent
import androidx.fragment.app.commit
import chatroute.ChatDetailRoute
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

class ChatDetailCommand(
    private val conversation: Descriptor,
    private val vendorTeam: Descriptor?,
    private val featureFlagRepository: FeatureFlagRepository,
) : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Returning here skips both legacy paths, so vendorTeam is ignored whenever the flag is
        // on.
        if (featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION)) {
            val regular = ChatDetailParams.Regular(conversation)
            navigate(executor, ChatDetailRoute(regular))
            return
        }

        if (executor.activity is ChatActivity) {
            executor.activity.supportFragmentManager.commit {
                replace(
                    815181382,
                    ChatDetailFragment.create(
                        ChatDetailParams.Regular(conversation = conversation)
                    )
                )
                // Adding the transaction to the back stack makes Back restore the fragment that
                // was shown before the detail.
                addToBackStack(null)
            }
        } else {
            executor.activity.startActivity(
                Intent(executor.activity, ChatActivity::class.java)
                    .putExtra("ChatDetailParamsWrapper", ChatDetailParamsWrapper(ChatDetailParams.Regular(conversation)))
                    .putExtra("DescriptorWrapper", vendorTeam?.let { DescriptorWrapper(it) })
            )
        }
    }
}
