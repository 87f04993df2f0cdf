/*
 * Implements one FlowCollector that behaves as a different flow operator depending on the integer
 * branch it was built with, so the same class serves many call sites. Each branch casts delegate
 * and payload to the types that operator needs. Usually delegate is the downstream collector and
 * payload holds captured state such as a counter, mutex, view model or mapping function, but some
 * branches swap these roles or write to shared state instead of emitting. Values come in through
 * emit, which picks one branch per call, and state kept in payload, such as Ref objects, mutexes
 * and timers, persists across calls.
 */
package app.flow3

import accountmenu.MenuContinuation
import androidx.compose.runtime.MutableState
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import app.announcement.AnnouncementsLoader
import app.announcement2.AnnouncementStateReducer
import cz.pridador.base.api.account.api.model.data.AccountInfoData
import cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo
import cz.pridador.base.api.chat.api.model.response.ConversationItem
import cz.pridador.base.api.remoteconfig.api.model.data.FetchStatus
import cz.pridador.base.api.setup.api.model.data.ThirdPartySdkIdentifier
import cz.pridador.base.api.user.web.api.model.data.OrderStatusInfo
import cz.pridador.base.api.user.web.api.model.data.StatusSummary
import cz.pridador.base.lib.account.menu.common.viewmodel.AccountMenuViewModel
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsCategories
import cz.pridador.base.lib.account.model.privacy.response.PrivacyServiceInfo
import cz.pridador.base.lib.homepage.model.response.BannersResponse
import cz.pridador.base.lib.catalog.model.response.ItemContainerResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryViewModel
import cz.pridador.base.lib.event.notice.announcement.model.data.AnnouncementMessage
import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementViewModel
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import app.mvi.Request
import mvi.ViewModelState
import app.commodity.manuals.OrdersViewModel
import app.privacy.PrivacySettingsRepository
import app.remoteconfig.filter.FeatureFlags
import errorhandling.ErrorHandlerHolder
import router.RouterEffectModifier
import app.router.command.CommandState
import app.router.command.RouterEffect
import sideeffects.SideEffectFlow
import statemodifiers.BririNoLambda
import storage.DismissedAnnouncements
import userstatus.UserStatusAction
import userstatus.UserStatusRepository
import utils.ErrorLogging
import utils.ItemEntry
import app.cache.RetryHelper
import utils.ValueHolder
import kotlinx.coroutines.flow.first

/**
 * Collector shared by several flow operators; [branch] selects the behaviour,
 * [delegate] and [payload] hold the values that operator captured.
 */
class FlowStateCollector(val delegate: Any?, val branch: Int, val payload: Any?) : FlowCollector<Any?> {

    /**
     * Builds branch 11, which resolves consent states for the given SDK list; the list becomes
     * payload.
     */
    constructor(delegate: FlowCollector<Any?>, sdks: List<ThirdPartySdkIdentifier>, repository: PrivacySettingsRepository) : this(delegate, 11, sdks)

    /**
     * Builds branch 1; the counter becomes payload, so a counter starting at 0 drops exactly one
     * value.
     */
    constructor(counter: Ref.IntRef, delegate: FlowCollector<Any?>) : this(delegate, 1, counter)

    /**
     * Runs on every upstream value; a branch whose casts do not match the constructor arguments
     * fails with ClassCastException at the first emission.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // The exception is stored in the shared ObjectRef and then rethrown, so the flow
                // still stops while the holder of that ref can inspect the cause.
                try {
                    (delegate as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    // remember that the failure came from downstream
                    (payload as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }
            1 -> {
                // skips the first value
                val flag = payload as Ref.IntRef
                // Counter 0 means the first value is dropped and the counter moves to 1; from then
                // on every value passes and the counter stays at 1.
                if (flag.element >= 1) (delegate as FlowCollector<Any?>).emit(value)
                else flag.element++
            }
            2 -> (delegate as FlowCollector<Any?>).emit(((payload as SideEffectFlow).transform as (SideEffect) -> Any?).invoke(value as SideEffect))
            // Values that arrive while the mutex is unlocked are dropped, not buffered.
            3 -> if ((payload as Mutex).isLocked) (delegate as FlowCollector<Any?>).emit(value)
            // send may suspend while the producer channel's buffer is full, which holds up
            // upstream.
            4 -> (payload as ProducerScope<Any?>).send((delegate as (Boolean) -> Any?).invoke(value as Boolean))
            // With interval 1000 and lastEmitTime 5000, a value at 5600 is dropped because 600 <
            // 1000, while one at 6000 is emitted and lastEmitTime becomes 6000. The lock makes the
            // check and the update atomic across concurrent emitters.
            5 -> {
                // emits at most once per interval
                val helper = payload as RetryHelper
                val collector = delegate as FlowCollector<Any?>
                val mutex = helper.mutex as Mutex
                mutex.withLock {
                    @OptIn(kotlin.time.ExperimentalTime::class) val now = kotlin.time.Clock.System.now().toEpochMilliseconds()
                    if (now - helper.lastEmitTime >= helper.interval) {
                        helper.lastEmitTime = now
                        collector.emit(value)
                    }
                }
            }
            // Keeps only the latest value, overwriting earlier ones under the lock; wrapping means
            // the stored element is non-null even when value is null.
            6 -> {
                val mutex = delegate as Mutex
                val box = payload as Ref.ObjectRef<Any?>
                mutex.withLock {
                    box.element = ValueHolder(value)
                }
            }
            // The incoming value is ignored. Each emission refreshes the data source and then
            // waits for the first summary from the wrapped flow.
            7 -> {
                val repository = (payload as OrdersViewModel).repository as UserStatusRepository
                repository.dataSource.refresh()
                val data = app.flow3.BlockOperatorFlow(repository.dataSource.summaries(), UserStatusAction(repository, null, 3)).first() as StatusSummary
                val info: OrderStatusInfo? = data.ordersStatusInfo
                // Missing counts count as 0: active 2 and waiting null give 2, and a null info
                // gives 0.
                val total = (info?.activeOrdersCount ?: 0) + (info?.waitingOrdersCount ?: 0)
                (delegate as FlowCollector<Int>).emit(total)
            }
            8 -> {
                val viewModel = payload as RouterProxyViewModel
                (delegate as FlowCollector<Any?>).emit(ViewModelState.bririNo(viewModel, RouterEffectModifier(value as RouterEffect, 0, viewModel)))
            }
            // A blank string such as "  " skips decoding and emits an empty list. Invalid JSON is
            // reported to the error handler and also yields an empty list, so downstream always
            // receives a list.
            9 -> {
                val collector = delegate as FlowCollector<Any?>
                val json = value as String
                var result: List<PrivacyServiceInfo> = emptyList()
                if (!json.isBlank()) {
                    val decoded = runCatching {
                        (payload as PrivacySettingsRepository).jsonFormat.decodeFromString(ListSerializer(PrivacyServiceInfo.serializer()), json)
                    }
                    val error = decoded.exceptionOrNull()
                    // Cancellation is excluded from reporting because it is normal coroutine
                    // shutdown.
                    if (error != null && error !is CancellationException) {
                        ErrorLogging.level
                        ErrorHandlerHolder.handler?.invoke(error)
                    }
                    result = decoded.getOrDefault(emptyList())
                }
                collector.emit(result)
            }
            // An SDK absent from the map falls back to its initialState.
            10 -> {
                val sdk = payload as ThirdPartySdkIdentifier
                val map = value as Map<ThirdPartySdkIdentifier, Boolean>
                (delegate as FlowCollector<Boolean>).emit(map[sdk] ?: sdk.initialState)
            }
            // Maps each SDK to the enabled flag of the consent category of the first service that
            // lists its id. The LinkedHashMap keeps the payload's order, and a duplicated SDK ends
            // up as one key.
            11 -> {
                val consents = value as PrivacyConsentsCategories
                // If several categories share an id, associateBy keeps the last one.
                val states = (consents.consentCategories.items as List<PrivacyConsentCategory>).associateBy({ it.id }, { it.enabled })
                val sdks = payload as List<ThirdPartySdkIdentifier>
                val map = LinkedHashMap<ThirdPartySdkIdentifier, Boolean>()
                for (sdk in sdks) {
                    // No matching service, or a category missing from states, falls back to
                    // initialState. An exception is reported and the SDK also gets initialState.
                    val state = runCatching {
                        (consents.services.entries as Iterable<*>).firstNotNullOfOrNull { entry ->
                            val info = (entry as ItemEntry).value as cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo
                            if (info.sdkIdentifiers.contains(sdk.id)) info.consentCategory else null
                        }?.let { states[it.id] } ?: sdk.initialState
                    }
                    val error = state.exceptionOrNull()
                    if (error != null && error !is CancellationException) {
                        ErrorLogging.level
                        ErrorHandlerHolder.handler?.invoke(error)
                    }
                    map[sdk] = state.getOrNull() ?: sdk.initialState
                }
                (delegate as FlowCollector<Map<ThirdPartySdkIdentifier, Boolean>>).emit(map)
            }
            // Does not emit; it forwards each constraints state to the listener together with the
            // captured WorkSpec.
            12 -> (delegate as OnConstraintsStateChangedListener).onConstraintsStateChanged(payload as WorkSpec, value as ConstraintsState)
            // The flag is set before emitting, so it is true even if the downstream emit throws.
            13 -> {
                val effect = value as SideEffect
                val flag = payload as Ref.BooleanRef
                flag.element = true
                (delegate as FlowCollector<Any?>).emit(CommandState(effect))
            }
            // Reads the dismissed ids at each emission and keeps at most two of the rest in order.
            // For example, ids a, b, c, d with b dismissed give a, c.
            14 -> {
                val loader = payload as AnnouncementsLoader
                val trimmed = (value as List<AnnouncementMessage>).filter {
                    it.id !in (loader.dismissedStore.state.value as DismissedAnnouncements).ids
                }.take(2)
                (delegate as FlowCollector<Any?>).emit(trimmed)
            }
            // Plain one-to-one mapping through the function in payload.
            15 -> (delegate as FlowCollector<Any?>).emit((payload as (Any?) -> Any?).invoke(value))
            // Suspends until the inner flow built from the value completes, so upstream values are
            // processed one after another.
            16 -> (delegate as FlowCollector<Any?>).emitAll((payload as (Any?) -> Flow<Any?>).invoke(value))
            // The store's value is read at emission time, so each request is paired with the
            // current state.
            17 -> (delegate as FlowCollector<Any?>).emit(Pair(value as Request, (
                    payload as ViewModelState).store.flow.value))
            // Copies the hero banner with its first component kept, the second set to false and
            // the received banners attached.
            18 -> {
                val hero = payload as LocalTitleResponse.HeroBannerResponse
                (delegate as FlowCollector<Any?>).emit(
                    hero.copy(hero.component1(), false, value as BannersResponse))
            }
            // Replaces the commodities content with the container's value and keeps the other
            // fields of the response.
            19 -> {
                val response = payload as LocalTitleResponse.ProductsResponse
                val container = (value as ItemContainerResponse<*>).value
                (delegate as FlowCollector<Any?>).emit(
                    response.copy(
                        response.commodities.copy(container)))
            }
            // Turns each announcement list into a state update through bririNo with the reducer.
            20 -> (delegate as FlowCollector<Any?>).emit(
                ViewModelState.bririNo(payload as AnnouncementViewModel, AnnouncementStateReducer(0, value as List<AnnouncementMessage>)))
            // The value is ignored; each emission produces the same bririNo update for the view
            // model.
            21 -> {
                val viewModel = payload as AccountMenuViewModel
                (delegate as FlowCollector<Any?>).emit(ViewModelState.bririNo(viewModel, BririNoLambda(14, viewModel)))
            }
            // A signed-out or other non-SignedIn account passes null to the avatar mapper.
            22 -> {
                val accountInfo = (value as AccountInfoData<*>).accountInfo
                val signedIn = accountInfo as? AccountUserInfo.SignedIn
                (delegate as FlowCollector<Any?>).emit(
                    ((payload as MenuContinuation).avatarMapper as (String?) -> Any?).invoke(
                        signedIn?.avatarImageUrl))
            }
            23 -> (delegate as FlowCollector<Any?>).emit(((payload as j9.s_2).c as (Boolean) -> Any?).invoke(value as Boolean))
            // A null result from the companion invoke emits nothing.
            24 -> (payload as cz.pridador.base.api.chat.api.model.data.ConversationItem.Companion).invoke(
                value as ConversationItem)?.let { (delegate as FlowCollector<Any?>).emit(it) }
            // Does not emit; it adds or removes entries according to the event's type and then
            // sets the state to whether the list is non-empty.
            25 -> {
                val list = delegate as ArrayList<p1.i_2>
                when (val event = value as p1.i_2) {
                    is p1.l -> list.add(event)
                    is p1.m_2 -> list.remove(event.a())
                    is p1.k_2 -> list.remove(event.a())
                }
                (payload as MutableState<Boolean>).value = list.isNotEmpty()
            }
            // The value is ignored; each emission re-emits the category's current href.
            26 -> (delegate as FlowCollector<String>).emit((payload as CategoryViewModel).category.href)
            27 -> processEvent(value)
            28 -> emitFetchStatus(value)
            else -> (delegate as FlowCollector<Any?>).emit(((payload as j9.e_2).c as (Boolean) -> Any?).invoke(value as Boolean))
        }
    }

    /**
     * Events of one type go straight to the delegate's own handling. Any other event goes to a
     * handler kept on the delegate, which is created once while that field is null and then reused
     * with the coroutine scope from payload.
     */
    private suspend fun processEvent(value: Any?) {
        val event = value as p1.i_2
        val self = delegate as t2.a_2
        if (event is p1.n_2) {
            if (self.w) self.G0(event) else self.x.a(event)
        } else {
            val scope = payload as CoroutineScope
            var handler = self.t
            if (handler == null) {
                handler = ab1.a_2(self.p, self.s)
                n4.m_2.g(self)
                self.t = handler
            }
            handler.h(event, scope)
        }
    }

    /**
     * The value only acts as a trigger; each emission emits the feature flags' current fetch
     * status.
     */
    private suspend fun emitFetchStatus(value: Any?) {
        val flags = value as Set<*>
        val status = (payload as FeatureFlags).fetchStatus()
        (delegate as FlowCollector<FetchStatus>).emit(status)
    }
}
