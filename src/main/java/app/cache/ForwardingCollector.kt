/*
 * Adapts a flow collector onto a producer scope's channel. Each emitted value is sent to the
 * target, and caseIndex, fixed at construction, chooses a conversion first. Indices 0 and 5, and
 * any unlisted index, send the value unchanged. Index 1 skips the send once the channel is closed
 * for send, and 2 swaps null for NullMarker. Indices 3 and 4 cast and wrap the value into state
 * types, and 6 hands the value to ChannelSender.
 */
package app.cache

import account.userform.AccountOverviewUseCase
import account.userform.CurrentSectionData
import account.userform.CurrentSectionDataState
import account.userform.CurrentSectionFormattedData
import account.userform.CurrentSectionFormattedState
import account.userform.EmptyValue
import account.userform.Error
import account.userform.FormMarkerC
import account.userform.Idle
import account.userform.SectionErrorState
import account.userform.SectionListData
import account.userform.SectionListState
import account.userform.UserInfoState
import app.store.NullMarker
import app.ui2.ChannelSender
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

// Forwards collected values into a producer scope; caseIndex selects how each value is sent.
class ForwardingCollector(
    private val target: ProducerScope<Any?>,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * Selects case 4, the form-state mapping.
     */
    constructor(target: ProducerScope<Any?>, useCase: AccountOverviewUseCase) : this(target, 4)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> target.send(value)
            1 -> {
        val ds = target
            // A value arriving after the channel is closed for send is dropped instead of reaching
            // send.
            if (!ds.isClosedForSend) {
                ds.send(value)
            }
        }
            2 -> {
        // A null value becomes NullMarker, so the consumer receives a non-null item in its place.
        target.send(value ?: NullMarker)
        }
            3 -> {
        // Either cast throws ClassCastException on a mismatched type, so nothing is sent and the
        // exception leaves emit.
        val auth = value as Authorization<*>
            val userWeb = auth.authorizedOrThrow() as AuthUserWeb
        target.send(UserInfoState(userWeb.userInfo))
        }
            4 -> {
        val formState = value as FormMarkerC
            // Each known form state maps to its own state type; for example, the sections of a
            // SectionListData become a SectionListState. Any other FormMarkerC subtype throws
            // NoWhenBranchMatchedException.
            val mapped: Any = when (formState) {
                is Idle                       -> EmptyValue
                is SectionListData     -> SectionListState(formState.sections)
                is CurrentSectionData  -> CurrentSectionDataState(formState.data)
                is CurrentSectionFormattedData         -> CurrentSectionFormattedState(formState.userSectionFormatted)
                is Error           -> SectionErrorState(formState.throwable)
                else -> throw NoWhenBranchMatchedException()
            }
        target.send(mapped)
        }
            5 -> {
        target.send(value)
        }
            6 -> {
        ChannelSender.channelSendRawValue(target, value)
        }
            else -> target.send(value)
        }
    }

}
