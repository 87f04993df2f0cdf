/*
 * Turns the values of an upstream flow into the values that downstream suggestion logic needs, one
 * fixed transformation per instance, chosen by the kind number given when it is built. Most kinds
 * expect a Pair with a SuggestIntent subtype first and a SuggestViewState second, and forward one
 * part of it. Some kinds drop a value by returning without emitting. A ResourceState error is
 * rethrown into the collecting coroutine.
 */
package app.flow5

import app.resource.LabelFactory
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessage
import app.ui.message.InfoEventMessage
import app.ui.message.SuccessEventMessage
import app.ui.message.WarningEventMessage
import cz.pridador.base.api.analytics.api.model.SuggestType
import cz.pridador.base.api.catalog.api.model.data.SuggestItem
import cz.pridador.base.api.order.api.model.data.OrderUpdatedEvent
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.catalog.viewmodel.search.SuggestIntent
import cz.pridador.base.utils.event.model.data.EventType
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import search.whisperer.toWhispererQuery

/**
 * Collector that maps each received value according to [kind] and passes the result on to [collector].
 */
class SuggestIntentFlowMapper(
    private val collector: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast in each branch is the contract for what the upstream flow must send; a value of
        // another shape throws an exception instead of being skipped.
        return when (kind) {
            // Kinds 0–2, 20 and 21 take the clicked suggestion out of the intent in the pair's
            // first slot, so a category click yields its categorySuggest.
            0 -> collector.emit(((value as Pair<*, *>).first as SuggestIntent.OnCategoryClicked).categorySuggest)
            1 -> collector.emit(((value as Pair<*, *>).first as SuggestIntent.OnProducerClicked).producerSuggest)
            2 -> collector.emit(((value as Pair<*, *>).first as SuggestIntent.OnPhraseClicked).phraseSuggest)
            3 -> collector.emit((value as SuggestItem).clickAction)
            // Kinds 4–8 keep the pair's second element and tag it with a fixed SuggestType, so
            // kind 4 turns a pair into (second, ARTICLE).
            4 -> collector.emit(Pair((value as Pair<*, *>).second, SuggestType.ARTICLE))
            5 -> collector.emit(Pair((value as Pair<*, *>).second, SuggestType.DETAIL))
            6 -> collector.emit(Pair((value as Pair<*, *>).second, SuggestType.CATEGORY))
            7 -> collector.emit(Pair((value as Pair<*, *>).second, SuggestType.VENDOR))
            8 -> collector.emit(Pair((value as Pair<*, *>).second, SuggestType.AUTOCOMPLETE))
            9 -> collector.emit((value as Pair<*, *>).second)
            10 -> collector.emit(
                ((value as Pair<*, *>).first as SuggestIntent.OnViewInitialized).suggestParams.defaultSearchTerm.toWhispererQuery(),
            )
            11 -> collector.emit(
                ((value as Pair<*, *>).first as SuggestIntent.OnViewInitialized).suggestParams.searchSource.source,
            )
            12 -> collector.emit(((value as Pair<*, *>).first as SuggestIntent.OnViewInitialized).suggestParams.searchSource)
            // Emits a new Pair holding the same two elements, not the instance that was received.
            13 -> collector.emit((value as Pair<*, *>).let { Pair(it.first, it.second) })
            // The value is discarded, and only the fact that something arrived is passed on.
            14 -> collector.emit(Unit)
            15 -> collector.emit((value as String).toWhispererQuery())
            // Kind 16 trims the typed term and kind 19 forwards it unchanged, so "  tv " becomes
            // "tv" here but stays as it is at kind 19.
            16 -> collector.emit(((value as Pair<*, *>).first as SuggestIntent.OnSuggestTextChanged).searchTerm.trim())
            17 -> collector.emit((value as String).toWhispererQuery())
            // A missing default term becomes an empty string, so this branch never emits null.
            18 -> collector.emit(
                ((value as Pair<*, *>).first as SuggestIntent.OnViewInitialized).suggestParams.defaultSearchTerm.orEmpty(),
            )
            19 -> collector.emit(((value as Pair<*, *>).first as SuggestIntent.OnSuggestTextChanged).searchTerm)
            20 -> collector.emit(((value as Pair<*, *>).first as SuggestIntent.OnArticleClicked).articleSuggest)
            21 -> collector.emit(((value as Pair<*, *>).first as SuggestIntent.OnProductClicked).productSuggest)
            // The early return ends emit without emitting, so a state with no search term is
            // filtered out rather than forwarded as null.
            22 -> collector.emit(((value as Pair<*, *>).second as SuggestViewState).searchTerm ?: return Unit)
            23 -> collector.emit(((value as Pair<*, *>).second as SuggestViewState).searchTerm?.trim() ?: return Unit)
            // A null message is dropped in the same way.
            24 -> collector.emit(value as EventMessage? ?: return Unit)
            25 -> {
                val event = value as OrderUpdatedEvent
                // The message text, or an empty string when it is null, becomes a label wrapped by
                // severity; an unknown severity still emits, but as null.
                collector.emit(
                    LabelFactory.fromString(event.message.orEmpty()).let { msg ->
                        when (event.severity) {
                            EventType.SUCCESS.value -> SuccessEventMessage(msg)
                            EventType.WARNING.value -> WarningEventMessage(msg)
                            EventType.ERROR.value -> ErrorEventMessage(msg)
                            EventType.INFORMATION.value -> InfoEventMessage(msg)
                            else -> null
                        }
                    },
                )
            }

            26 -> {
                val authorization = value as Authorization<*>
                // Both authorization states carry data, so the country is read whether or not the
                // user is authorized.
                val shared = when (authorization) {
                    is Authorization.Authorized -> authorization.data
                    is Authorization.Unauthorized -> authorization.data
                }
                collector.emit((shared as AuthShared).country)
            }

            // Wraps the received pair as a successful resource without checking its contents.
            27 -> collector.emit(ResourceState.Success((value as Pair<*, *>)))
            28 -> collector.emit((value as Pair<*, *>).first)
            else -> {
                // Any kind outside 0–28, such as -1 or 29, unwraps a ResourceState: success
                // forwards its data, error rethrows its throwable, and every other state emits
                // nothing.
                when (val state = value as ResourceState<*>) {
                    is ResourceState.Success -> { collector.emit(state.data) }
                    is ResourceState.Error -> throw state.throwable
                    else -> {}
                }
            }
        }
    }
}
