/*
 * Maps a chat search response into a sealed domain result: None carries nothing, while Create,
 * Detail and List carry a vendor team, and Detail and List also carry a Descriptor built by
 * toData. The companion invoke operator does the conversion, so callers write
 * ChatSearchResult(response).
 */
package cz.pridador.base.api.chat.api.model.data

import cz.pridador.base.api.chat.api.model.response.ChatSearchResult as ChatSearchResponse
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.Descriptor.Companion.toData

sealed class ChatSearchResult {
    interface Actionable {

        val vendorTeam: ChatSearchVendorTeam
    }

    object None : ChatSearchResult()

    data class Create internal constructor(
        override val vendorTeam: ChatSearchVendorTeam,
    ) : ChatSearchResult(), Actionable

    data class Detail internal constructor(
        override val vendorTeam: ChatSearchVendorTeam,
        val conversation: Descriptor,
    ) : ChatSearchResult(), Actionable

    data class List internal constructor(
        override val vendorTeam: ChatSearchVendorTeam,
        val conversations: Descriptor,
    ) : ChatSearchResult(), Actionable

    /**
     * Member extension, usable only inside this class's scope; it yields null for None, because
     * only Actionable variants have a team.
     */
    val ChatSearchResult.vendorTeam: ChatSearchVendorTeam?
        get() = (this as? Actionable)?.vendorTeam

    companion object {

        /**
         * Detail converts response.conversation.self, while List converts the whole conversations
         * value.
         */
        operator fun invoke(
            response: ChatSearchResponse,
        ): ChatSearchResult = when (response) {
            is ChatSearchResponse.None -> None
            is ChatSearchResponse.List -> List(ChatSearchVendorTeam(response.vendorTeam), response.conversations.toData())
            is ChatSearchResponse.Detail -> Detail(ChatSearchVendorTeam(response.vendorTeam), response.conversation.self.toData())
            is ChatSearchResponse.Create -> Create(ChatSearchVendorTeam(response.vendorTeam))
        }
    }
}
