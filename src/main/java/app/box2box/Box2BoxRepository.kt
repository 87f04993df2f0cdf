/*
 * Sets out the data access for the Box2Box screens. Each lookup is a suspend call that takes a
 * Form describing the request and returns one model, a collection or a page of orders. Beside
 * these, updates is a shared flow that callers can watch or emit into.
 */
package app.box2box

import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListOrder
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlaces
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Box2Box data access; members are the ones Box2BoxRepositoryImpl overrides.
 */
interface Box2BoxRepository {

    /**
     * A MutableSharedFlow of Unit carries no data, so collectors learn only that an emission
     * happened. Anyone who can reach the repository may also emit into it.
     */
    val updates: MutableSharedFlow<Unit>

    suspend fun refresh(form: Form)

    suspend fun getNavigation(form: Form): cz.pridador.base.lib.box2box.model.navigation.data.Box2Box

    suspend fun getActiveOrders(form: Form): List<Box2BoxListOrder>

    suspend fun fetchOrders(form: Form, refresh: Boolean): PaginatedList<Box2BoxListOrder>

    suspend fun getDetail(form: Form): cz.pridador.base.lib.box2box.model.detail.data.Box2BoxDetail

    suspend fun getIntro(form: Form): cz.pridador.base.lib.box2box.model.intro.data.Box2BoxIntro

    suspend fun getLastPlaces(form: Form): Box2BoxPlaces

    suspend fun getPlaces(form: Form): Collection<cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace>

    suspend fun getPlacesActions(form: Form): cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlacesActions

    suspend fun getRecipients(form: Form): cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipients

    suspend fun getActiveOrdersPage(form: Form): PaginatedList<Box2BoxListOrder>

    suspend fun getStartOrder(form: Form): cz.pridador.base.lib.box2box.model.startorder.data.Box2BoxStartOrder

    suspend fun getSummary(form: Form): cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummary

    /**
     * This call and loadNextActiveOrders take no arguments, so any paging position they continue
     * from has to be held by the implementation.
     */
    suspend fun loadNextOrders(): PaginatedList<Box2BoxListOrder>

    suspend fun loadNextActiveOrders(): PaginatedList<Box2BoxListOrder>
}
