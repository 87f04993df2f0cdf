/*
 * Reinitializes the chat only when the isHugoEnabled_dev remote flag is on and the user is
 * authorized. The check and the call both run inside runWithErrorTracking2, and the instance
 * itself serves as the suspend function.
 */
package app.chat.init

import app.chat.ChatViewModel
import remoteconfig.RemoteConfig
import app.router.auth.UserRepository
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.utils.repository.LoginRequiredException

public class ChatInitUseCase(val repository: ChatViewModel, val remoteConfig: RemoteConfig, val userCommonRepository: UserRepository) :
    suspend (ChatInitParams) -> Result<Unit> {

    public suspend fun initChat(params: ChatInitParams): Result<Unit> = runWithErrorTracking2(message = null) {
        // With the flag off, nothing is checked or called.
        if (remoteConfig.isEnabled("isHugoEnabled_dev")) {
            if (userCommonRepository.authorizationState.value.authorizedOrNull() == null) {
                // Thrown before reinitializeChat, so an unauthorized user never reaches it.
                throw LoginRequiredException(0)
            }
            repository.reinitializeChat(params)
        }
    }

    override suspend fun invoke(params: ChatInitParams): Result<Unit> = initChat(params)
}
