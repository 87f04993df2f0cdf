package app.catalog.flow

import app.resource.LabelFactory
import app.ui.message.ErrorEventMessage
import app.ui.message.InfoEventMessage
import app.ui.message.SuccessEventMessage
import app.ui.message.WarningEventMessage
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.api.chat.api.model.data.SenderType
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.lib.oblavel.model.response.OblaVelUpdatedEvent
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogIntent
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent
import cz.pridador.base.lib.catalog.viewmodel.search.SuggestIntent
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent
import cz.pridador.base.utils.event.model.data.EventType
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.model.data.BadgeCountType
import org.koin.core.parameter.ParametersHolder
import kotlinx.coroutines.flow.FlowCollector
import rj.AnalyticsParams
import rj.SubscriptionParamKey
import rj.SubscriptionParamsEvent

/**
 * Maps every upstream value and forwards the result to [collector];
 * [variant] selects which mapping is applied.
 */
class IntentFlowMapper(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val variant: Int
) : FlowCollector<Any?> {

    /**
     * Fixes variant to 24, so every value passed to emit goes through the ParametersHolder branch.
     */
    constructor(collector: FlowCollector<Any?>, params: AnalyticsParams) : this(collector, 24)

    /**
     * Each call branches on variant and casts value to the type that branch expects, so a value of
     * another type throws ClassCastException before anything reaches collector. Mapping branches
     * forward one derived value per input. Filtering branches forward the input unchanged or
     * nothing at all. Any variant outside 0 to 28, including a negative one, falls through to the
     * else branch.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // In the mapping branches only first of the pair is read. Here first must be
                // OnCategoryIntent, and the intent it wraps is forwarded on its own.
                value as Pair<*, *>
                collector.emit((value.first as CatalogIntent.OnCategoryIntent).intent)
            }
            1 -> {
                value as Pair<*, *>
                collector.emit((value.first as CatalogIntent.OnSuggestIntent).intent)
            }
            2 -> {
                value as Pair<*, *>
                collector.emit((value.first as CatalogIntent.OnProductListIntent).intent)
            }
            3 -> {
                value as Pair<*, *>
                val openSearch = (value.first as CatalogIntent.OnOpenSearch).value
                collector.emit(openSearch)
            }
            4 -> {
                value as Pair<*, *>
                // Unlike variant 5, which forwards the bare search value, this branch wraps it in
                // a suggest text-changed intent.
                val action = SuggestIntent.OnSuggestTextChanged(
                    (value.first as CatalogIntent.OnSearchValueChanged).value
                )
                collector.emit(action)
            }
            5 -> {
                value as Pair<*, *>
                val suggestValue = (value.first as CatalogIntent.OnSearchValueChanged).value
                collector.emit(suggestValue)
            }
            6 -> {
                value as Pair<*, *>
                val suggestSearchPhrase = (value.first as CatalogIntent.OnSearchPhrase).phrase
                collector.emit(suggestSearchPhrase)
            }
            7 -> {
                value as Pair<*, *>
                val config =
                    (value.first as CatalogIntent.OnViewInitialized).params.config
                // A null config is dropped, so downstream only ever receives non-null configs.
                if (config != null) {
                    collector.emit(config)
                }
            }
            8 -> {
                value as Form
                // Takes the first field named exactly searchTerm that is also a TextValue, so a
                // searchTerm field of another Value subtype is skipped. For fields [searchTerm as
                // a non-text value, searchTerm as TextValue "tv"], the branch emits "tv". When
                // there is no match, nothing is emitted.
                val searchTerm = value.values
                    .filter { it.name.contentEquals("searchTerm") }
                    .filterIsInstance<Value.TextValue>()
                    .firstOrNull()?.value

                if (searchTerm != null) {
                    collector.emit(searchTerm)
                }
            }
            9 -> {
                // Null, zero and negative counts all become BadgeCountType.None, while a positive
                // count such as 3 becomes BadgeCountType.Value(3).
                value as Int?
                val count = value?.takeIf { it > 0 }
                val badgeCountType = count?.let {
                    BadgeCountType.Value(count)
                } ?: BadgeCountType.None
                collector.emit(badgeCountType)
            }
            10 -> {
                // A null pair, an unauthorized result or a missing subscription type each leave
                // hasSubscription null. A non-null authorized user must be AuthUserWeb, or the
                // cast throws.
                value as Pair<*, *>?
                val authorization = value?.first as Authorization<*>?
                val user = authorization?.authorizedOrNull() as AuthUserWeb?
                val subscriptionType = user?.subscriptionType
                val hasSubscription = subscriptionType?.let { it.value.toString() }
                // The map always carries the has_subscription key. Its value is the string form of
                // the subscription type's value, or null.
                collector.emit(mapOf("has_subscription" to hasSubscription))
            }
            11 -> {
                value as OblaVelUpdatedEvent
                // A null message becomes an empty label text rather than being dropped.
                val text = LabelFactory.fromText(value.message ?: "")
                val severity = value.severity
                // Severity is compared with each EventType value in turn. A severity matching none
                // of them emits null, so downstream receives null instead of nothing.
                val eventMessage = when {
                    severity == EventType.SUCCESS.value -> SuccessEventMessage(text)
                    severity == EventType.WARNING.value -> WarningEventMessage(text)
                    severity == EventType.ERROR.value -> ErrorEventMessage(text)
                    severity == EventType.INFORMATION.value -> InfoEventMessage(text)
                    else -> null
                }
                collector.emit(eventMessage)
            }
            12 -> {
                value as Pair<*, *>
                // The cast throws unless first is OnSearchInCatalogClicked. The whole pair is
                // forwarded only when the click asks to open suggest.
                if ((value.first as CategoryDirectoryIntent.OnSearchInCatalogClicked).wantsToOpenSuggest) {
                    collector.emit(value)
                }
            }
            13 -> {
                value as Pair<*, *>
                // This branch and the other filtering branches test first with is rather than a
                // cast, so intents of other types are dropped without error and matching pairs
                // pass through unchanged.
                val isReady = value.first is CategoryDirectoryIntent.OnViewInitialized
                if (isReady) {
                    collector.emit(value)
                }
            }
            14 -> {
                value as Pair<*, *>
                val isReady = value.first is CategoryDirectoryIntent.OnViewInitialized
                if (isReady) {
                    collector.emit(value)
                }
            }
            15 -> {
                value as Pair<*, *>
                val isReady = value.first is CategoryDirectoryIntent.OnViewInitialized
                if (isReady) {
                    collector.emit(value)
                }
            }
            16 -> {
                value as Pair<*, *>
                // Only a reload-categories intent lets the pair through.
                val isRefreshed = value.first is CategoryDirectoryIntent.OnReloadCategories
                if (isRefreshed) {
                    collector.emit(value)
                }
            }
            17 -> {
                value as Pair<*, *>
                // Forwards the pair only for a category click. Variant 21 then extracts the
                // category from such a pair.
                val isDismissed = value.first is CategoryDirectoryIntent.OnCategoryClicked
                if (isDismissed) {
                    collector.emit(value)
                }
            }
            18 -> {
                value as Pair<*, *>
                // Passes only last-visited-product clicks, the input expected by variant 22.
                val isDismissed = value.first is CategoryDirectoryIntent.OnLastVisitedProductClicked
                if (isDismissed) {
                    collector.emit(value)
                }
            }
            19 -> {
                value as Pair<*, *>
                val isClicked = value.first is CategoryDirectoryIntent.OnSearchInCatalogClicked
                if (isClicked) {
                    collector.emit(value)
                }
            }
            20 -> {
                value as Pair<*, *>
                val isClicked = value.first is CategoryDirectoryIntent.OnSearchInCatalogClicked
                if (isClicked) {
                    collector.emit(value)
                }
            }
            21 -> {
                value as Pair<*, *>
                // Forwards the clicked category's self value rather than the intent itself.
                val action =
                    (value.first as CategoryDirectoryIntent.OnCategoryClicked).category.self
                collector.emit(action)
            }
            22 -> {
                value as Pair<*, *>
                val action =
                    (value.first as CategoryDirectoryIntent.OnLastVisitedProductClicked).action
                collector.emit(action)
            }
            23 -> {
                value as Pair<*, *>
                // The pair's content is not read. Every input yields the same ClickSearchCatalog
                // event, one per upstream value.
                collector.emit(CatalogAnalyticsEvent.ClickSearchCatalog)
            }
            24 -> {
                value as ParametersHolder
                // The subscription type is looked up in the holder by SubscriptionParamKey and
                // wrapped in a SubscriptionParamsEvent.
                val subscriptionType = value[SubscriptionParamKey]
                collector.emit(SubscriptionParamsEvent(subscriptionType))
            }
            25 -> {
                value as Message
                val senderType = value.senderType
                val isMessageRead = value.sendStatus == Message.Companion.SendStatus.Read
                // Forwards only messages whose sender is not User and whose send status is not
                // Read. A User message is dropped whatever its status, and a read message from any
                // other sender is dropped too.
                if (senderType != SenderType.User && !isMessageRead) {
                    collector.emit(value)
                }
            }
            26 -> {
                value as Pair<*, *>
                // Passes pairs whose first is the chat view-initialized intent.
                val isVisible = value.first is ChatIntent.OnViewInitialized
                if (isVisible) {
                    collector.emit(value)
                }
            }
            27 -> {
                value as Pair<*, *>
                // Passes pairs whose first is a chat message-changed intent, whatever the text.
                val isRead = value.first is ChatIntent.OnMessageChanged
                if (isRead) {
                    collector.emit(value)
                }
            }
            28 -> {
                value as Pair<*, *>
                // Passes pairs whose first is the send-message click.
                val isUnread = value.first is ChatIntent.OnSendMessageClicked
                if (isUnread) {
                    collector.emit(value)
                }
            }
            else -> {
                value as Pair<*, *>
                // Every variant not matched above, including negative ones, ends here and forwards
                // only pairs whose first is the retry-sending click.
                val isUnread = value.first is ChatIntent.OnRetrySendingClicked
                if (isUnread) {
                    collector.emit(value)
                }
            }
        }
    }
}
