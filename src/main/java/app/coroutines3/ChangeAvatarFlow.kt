/*
 * Rewrites the avatar fields of a form with the selected avatar, submits it, waits on the user
 * flow, then emits the result of a pop navigation command; each step runs in sequence in one
 * suspend call.
 */
package app.coroutines3

import account.avatar.ChangeAvatarUseCase
import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.PopNavCommand

/**
 * Fills the selected avatar into the form, submits it and emits the result of navigating back.
 */
internal class ChangeAvatarFlow(
    private val params: Params,
    private val dependencies: ChangeAvatarUseCase
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val avatar = params.selectedAvatar
        // Only a text value named avatarHash and an integer value named avatarType are replaced;
        // every other value keeps its place unchanged, and a form lacking both names is submitted
        // as is.
        val fields = params.form.values.map { value ->
            when (value) {
                is Value.TextValue -> {
                    when (value.name) {
                        "avatarHash" -> value.copy(value = avatar.avatarHash)
                        else -> value
                    }
                }
                is Value.IntegerValue -> {
                    when (value.name) {
                        "avatarType" -> value.copy(value = avatar.avatarType)
                        else -> value
                    }
                }
                else -> value
            }
        }

        val form = params.form.copy(values = fields)
        dependencies.avatarService.changeAvatar(form)

        dependencies.accountViewModel.userFlow.awaitValue()

        dependencies.intentHandler(PopNavCommand()).also { navigation ->
            collector.emit(navigation)
        }
    }
}
