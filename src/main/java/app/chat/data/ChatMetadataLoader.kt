/*
 * Collects chat diagnostic details into a map of labelled strings and returns it as a Result. It
 * loads session metadata from the chat view model, waits for the first configuration and
 * authorization values, and reads device details. The class is itself a suspend function, and
 * invoke ignores its argument.
 */
package app.chat.data

import app.action.flow.CollectFlowLambda
import app.chat.ChatViewModel
import app.complaint3.OperatorFlow
import app.device.DeviceInfoProvider
import app.router.auth.UserRepository
import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.first

class ChatMetadataLoader(val chatApi: ChatViewModel, val device: DeviceInfoProvider, val userCommonRepository: UserRepository) : suspend (Any?) -> Result<Any?> {
    public suspend fun loadMetadata(): Result<Any?> {
        try {
            val metadata = chatApi.loadMetadata()
            // Only the first emitted configuration state is used; if it is not a Success holding a
            // ChatInitConfiguration, the cast throws and the catch below turns that into a
            // failure.
            val serverConfig = (OperatorFlow(chatApi.configurationState, 10).first() as ResourceState.Success<*>).data as ChatInitConfiguration
            val deviceInfo = device.buildDevice()
            val authShared = kotlinx.coroutines.flow.flow(CollectFlowLambda(userCommonRepository.authorizationState, 8)).first() as AuthShared
            // mapOf keeps this order when iterating, from Country first to the designer entry
            // last; the session id appears twice, once plain and once inside the designer address.
            val pairs = arrayOf(Pair("Country", authShared.country.code), Pair("Language", authShared.userLocale.language), Pair("OS", deviceInfo.platform.name), Pair("OS version", deviceInfo.osVersion), Pair("Model", deviceInfo.model), Pair("Model name", deviceInfo.name), Pair("PageType", serverConfig.pageType.name), Pair("Vocalls session id", metadata.vocallsSessionId), Pair("Vocalls designer", "https://voicebot.example/administration/conversation-details/${metadata.vocallsSessionId}/overview"))
            val map = mapOf(*pairs)
            return Result.success(map)
        } catch (e: Throwable) {
            // Any throwable from the loads or casts is returned as a failure rather than thrown.
            return Result.failure(e)
        }
    }

    override suspend fun invoke(p1: Any?): Result<Any?> = loadMetadata()
}
