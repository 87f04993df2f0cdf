/*
 * Implements the Box2Box repository by sending each Form through the injected FormService,
 * decoding the response body and wrapping it in the matching data model. Most getters make one
 * request per call, but getPlaces keeps its first non-empty result in memory. Two AppFormPage
 * paginators hold paging state, so fetchOrders or getActiveOrdersPage must start a list before
 * loadNextOrders or loadNextActiveOrders continue it. fetchOrders keeps the hide-cancelled
 * preference in the persisted callback value and in a StateFlow. refresh signals listeners through
 * updates after its request returns.
 */
package app.box2box

import cz.pridador.base.lib.box2box.model.detail.response.Box2BoxDetail
import cz.pridador.base.lib.box2box.model.intro.response.Box2BoxIntro
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListOrder
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxSettings
import cz.pridador.base.lib.box2box.model.list.response.Box2BoxActiveOrders
import cz.pridador.base.lib.box2box.model.list.response.Box2BoxOrder
import cz.pridador.base.lib.box2box.model.navigation.response.Box2Box
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlaces
import cz.pridador.base.lib.box2box.model.place.response.Box2BoxLastPlaces
import cz.pridador.base.lib.box2box.model.place.response.Box2BoxPlacesActions
import cz.pridador.base.lib.box2box.model.recipient.response.Box2BoxRecipients
import cz.pridador.base.lib.box2box.model.startorder.response.Box2BoxStartOrder
import cz.pridador.base.lib.box2box.model.summary.response.Box2BoxSummary
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

import app.form.FormService
import io.ktor.client.call.body
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.settings4.Callback

class Box2BoxRepositoryImpl(
    private val formServiceKtor: FormService,
    private val box2boxSettingsPrefsPersistence: Callback
) : Box2BoxRepository {

    /**
     * Seeded from the persisted value cast to Box2BoxSettings, so construction throws if that
     * value is null or of another type.
     */
    private val _settingsState = MutableStateFlow(box2boxSettingsPrefsPersistence.value as Box2BoxSettings)

    // Places are fetched once and then served from this cache.
    private var places: Collection<cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace> = emptyList()
    /**
     * Each paginator pairs a page request, decoded from the response body, with a mapper to
     * Box2BoxListOrder. The two instances are separate, so paging through all orders and paging
     * through active orders keep independent state.
     */
    private val orderPagination = Pagination.AppFormPage(
        { pageForm: Form -> formServiceKtor.request(pageForm) { it.body() } },
        { order: Box2BoxOrder -> Box2BoxListOrder(order) }
    )
    private val activeOrderPagination = Pagination.AppFormPage(
        { pageForm: Form -> formServiceKtor.request(pageForm) { it.body() } },
        { order: Box2BoxOrder -> Box2BoxListOrder(order) }
    )

    /**
     * Emitted only by refresh. With no replay, collectors that subscribe later do not see earlier
     * signals.
     */
    override val updates = MutableSharedFlow<Unit>()

    override suspend fun refresh(form: Form) {
        // The response body is ignored. The emit below runs only if this request returns without
        // throwing.
        formServiceKtor.request(form) { }
        updates.emit(Unit)
    }

    override suspend fun getNavigation(form: Form): cz.pridador.base.lib.box2box.model.navigation.data.Box2Box {
        return formServiceKtor.request(form) { it.body<Box2Box>() }
            .let { cz.pridador.base.lib.box2box.model.navigation.data.Box2Box(it) }
    }

    override suspend fun getActiveOrders(form: Form): List<Box2BoxListOrder> {
        return formServiceKtor.request(form) { it.body<Box2BoxActiveOrders>() }
            .orders.map { Box2BoxListOrder(it) }
    }

    override suspend fun fetchOrders(form: Form, refresh: Boolean): PaginatedList<Box2BoxListOrder> {
        // Takes the first value named hideCancelledOrders that is a BooleanValue. The result is
        // null when the form has no such value.
        val hideCancelled = form.values
            .filter { it.name == "hideCancelledOrders" }
            .firstOrNull { it is Value.BooleanValue } as Value.BooleanValue?
        // On refresh the stored setting wins; otherwise the form's choice is persisted.
        val filteredForm = if (refresh) {
            // Precedence is stored setting, then form value, then false. For example, a stored
            // null with a form value of true sends true, while a stored false with a form value of
            // true sends false.
            form.copyWithValue("hideCancelledOrders", _settingsState.value.hideCancelledOrders ?: hideCancelled?.value ?: false)
        } else {
            // When the form lacks the value, the settings stay unchanged and the form is sent as
            // is. Otherwise the new setting is written to persistence and then to the state flow,
            // so a later refresh reuses it.
            hideCancelled?.let {
                val settings = _settingsState.value.copy(hideCancelledOrders = it.value)
                box2boxSettingsPrefsPersistence.value = settings
                _settingsState.value = settings
            }
            form
        }
        // Kotlin evaluates arguments left to right, so hasNext is read only after getFirst has
        // returned.
        return PaginatedList(
            orderPagination.getFirst(filteredForm),
            orderPagination.hasNext
        )
    }

    override suspend fun getDetail(form: Form): cz.pridador.base.lib.box2box.model.detail.data.Box2BoxDetail {
        return formServiceKtor.request(form) { it.body<Box2BoxDetail>() }
            .let { cz.pridador.base.lib.box2box.model.detail.data.Box2BoxDetail(it) }
    }

    override suspend fun getIntro(form: Form): cz.pridador.base.lib.box2box.model.intro.data.Box2BoxIntro {
        return formServiceKtor.request(form) { it.body<Box2BoxIntro>() }
            .let { cz.pridador.base.lib.box2box.model.intro.data.Box2BoxIntro(it) }
    }

    override suspend fun getLastPlaces(form: Form): Box2BoxPlaces {
        return formServiceKtor.request(form) { it.body<Box2BoxLastPlaces>() }
            .let { Box2BoxPlaces(it) }
    }

    override suspend fun getPlaces(form: Form): Collection<cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace> {
        // The cache is filled only when it is empty. An empty response therefore triggers another
        // request on the next call, while a non-empty one makes later calls ignore their form.
        if (places.isEmpty()) {
            places = formServiceKtor.request(form) { it.body<cz.pridador.base.lib.box2box.model.place.response.Box2BoxPlaces>() }
                .value.map { cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace(it) }
        }
        return places
    }

    override suspend fun getPlacesActions(form: Form): cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlacesActions {
        return formServiceKtor.request(form) { it.body<Box2BoxPlacesActions>() }
            .let { cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlacesActions(it) }
    }

    override suspend fun getRecipients(form: Form): cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipients {
        return formServiceKtor.request(form) { it.body<Box2BoxRecipients>() }
            .let { cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipients(it) }
    }

    /**
     * loadNextActiveOrders continues from the state that this call leaves in
     * activeOrderPagination.
     */
    override suspend fun getActiveOrdersPage(form: Form): PaginatedList<Box2BoxListOrder> {
        return PaginatedList(
            activeOrderPagination.getFirst(form),
            activeOrderPagination.hasNext
        )
    }

    override suspend fun getStartOrder(form: Form): cz.pridador.base.lib.box2box.model.startorder.data.Box2BoxStartOrder {
        return formServiceKtor.request(form) { it.body<Box2BoxStartOrder>() }
            .let { cz.pridador.base.lib.box2box.model.startorder.data.Box2BoxStartOrder(it) }
    }

    override suspend fun getSummary(form: Form): cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummary {
        return formServiceKtor.request(form) { it.body<Box2BoxSummary>() }
            .let { cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummary(it) }
    }

    /**
     * Takes no form, so the next page depends only on state held by orderPagination, which
     * fetchOrders sets up.
     */
    override suspend fun loadNextOrders(): PaginatedList<Box2BoxListOrder> {
        return PaginatedList(
            orderPagination.getNext(),
            orderPagination.hasNext
        )
    }

    /**
     * Like loadNextOrders, but it uses the active-order paginator that getActiveOrdersPage starts.
     */
    override suspend fun loadNextActiveOrders(): PaginatedList<Box2BoxListOrder> {
        return PaginatedList(
            activeOrderPagination.getNext(),
            activeOrderPagination.hasNext
        )
    }
}
