/*
 * Keeps lists of payment cards per shop id in memory and loads them by submitting the form found
 * in the authorized user's navigation. observeCards serves a cached list while it is under two
 * minutes old and otherwise fetches and stores a new one. deleteCard and updateCard act only on
 * cards already in the cache: each builds the card's href from its self descriptor, calls the card
 * API, and then rewrites every cached list. All state lives in the one MutableStateFlow map, which
 * every write replaces as a whole.
 */
package app.payment.cards

import app.eventlog.EventLogHelper
import app.form.FormApiService
import app.registry3.ServiceProvider
import jsondiff.JsonDiff
import app.payment.api.PaymentCardApiService
import app.payment.cards.api.PaymentCardStore
import app.payment.form.FormRequestConfig
import app.result.successOf
import app.user.navigation.UserWebNavigationRepository
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.web.api.model.data.AuthorizedUserNavigation
import cz.pridador.base.lib.paymentcard.list.model.response.PaymentCards
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.form.model.data.Form
import eventlog.helpers.DescriptorHrefHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import cz.pridador.base.paymentcard.common.model.response.PaymentCard as PaymentCardResponse

class PaymentCardRepository(
    private val paymentCardApiService: ServiceProvider<PaymentCardApiService>,
    private val eventLogHelper: EventLogHelper,
    private val json: Json,
    private val userWebNavigationRepository: UserWebNavigationRepository,
    private val formApiService: FormApiService,
) : PaymentCardStore {

    // Loaded cards per shop id; the null key holds the default list.
    private val cache = MutableStateFlow<Map<Int?, CachedCards>>(emptyMap())

    /**
     * Built with default MutableSharedFlow settings, so it has no replay and no buffer, and each
     * emit suspends until all subscribers take the value.
     */
    override val cardEvents: MutableSharedFlow<Any> = MutableSharedFlow()

    /**
     * Takes only the navigation's current value through first(), submits the same card form that
     * observeCards uses, and wraps just the newCard part in a success result; nothing goes into
     * the cache.
     */
    override suspend fun fetchNewCard() = run {
        val navigation: AuthorizedUserNavigation =
            userWebNavigationRepository.getNavigation().authorizedOrThrow().first()
        val form: Form = navigation.paymentCards.form
        val paymentCards: PaymentCards = formApiService.submitForm(form, FormRequestConfig(2, 21, null))
        successOf(paymentCards.newCard)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeCards(shopId: Int?, forceFetch: Boolean): Flow<List<PaymentCardResponse>> {
        // Staleness is checked once, when the flow is built; for example, lastFetched 100000 and
        // now 219999 gives 119999 ms, so the entry is reused, while at 220000 it is fetched again.
        var cached = cache.value[shopId]
        // Cached cards are reused for two minutes unless a refresh is forced.
        if (cached != null && (forceFetch || Clock.System.now().toEpochMilliseconds() - cached.lastFetched >= 120000L)) {
            cached = null
        }
        val source = if (cached != null) {
            flowOf(cached)
        } else {
            // Runs only on collection, and a missing entry is always fetched whatever forceFetch
            // says.
            flow {
                val navigation: AuthorizedUserNavigation =
                    userWebNavigationRepository.getNavigation().authorizedOrThrow().first()
                val paymentCards: PaymentCards =
                    formApiService.submitForm(navigation.paymentCards.form, FormRequestConfig(2, 21, null))
                emit(CachedCards(Clock.System.now().toEpochMilliseconds(), paymentCards.cards))
            }
        }
        return source
            .mapLatest { cards ->
                cache.value = cache.value + (shopId to cards)
                cards
            }
            .map { it.cards }
            .distinctUntilChanged()
    }

    override suspend fun deleteCard(card: PaymentCard) {
        // Looks across all shop lists, so a card is found even if only a list for another shop
        // loaded it; toSet drops copies held in several lists.
        val cachedCard = cache.value.values
            .flatMap { it.cards }
            .toSet()
            .firstOrNull { it.id == card.id }
            ?: return
        val apiService = paymentCardApiService.get()
        // Throws if the cached card has no self descriptor, before any request is sent.
        val self = requireNotNull(cachedCard.self)
        val href = DescriptorHrefHelper.getHref(Descriptor(self), eventLogHelper)
        apiService.deleteCard(href)
        // Runs only after the API call returns, so a failing delete leaves the cache as it was;
        // timestamps are kept, so the card's removal does not extend freshness.
        cache.value = cache.value.entries.map { (key, value) ->
            key to CachedCards(value.lastFetched, value.cards.filter { it.id != card.id })
        }.toMap()
    }

    override suspend fun updateCard(card: PaymentCard) {
        val cachedCard = cache.value.values
            .flatMap { it.cards }
            .toSet()
            .firstOrNull { it.id == card.id }
            ?: return
        // Takes the editable fields from the passed card but the self link from the cached one, so
        // the diff never touches self.
        val updatedCard = PaymentCardResponse(
            card.id,
            card.name.text,
            card.img,
            card.cardType,
            card.expireDate,
            card.isCommercial,
            card.isEnabled,
            card.pan,
            cachedCard.self,
        )
        // Only the difference between the cached and the edited card is sent.
        val patch = JsonDiff.diff(
            json.encodeToJsonElement(PaymentCardResponse.serializer(), cachedCard),
            json.encodeToJsonElement(PaymentCardResponse.serializer(), updatedCard),
        ).toString()
        // The diff text is parsed back into a JsonObject to serve as the request body.
        val body = json.decodeFromString(JsonObject.serializer(), patch)
        val apiService = paymentCardApiService.get()
        val self = requireNotNull(cachedCard.self)
        val href = DescriptorHrefHelper.getHref(Descriptor(self), eventLogHelper)
        // The cache is updated from this response rather than from the local edit.
        val result: PaymentCardResponse = apiService.updateCard(href, body)
        // Every cached list, whichever shop id loaded it, gets the server's updated card; each
        // list keeps its timestamp.
        cache.value = cache.value.entries.map { (key, value) ->
            key to CachedCards(
                value.lastFetched,
                value.cards.map { if (it.id == result.id) result else it },
            )
        }.toMap()
    }
}
