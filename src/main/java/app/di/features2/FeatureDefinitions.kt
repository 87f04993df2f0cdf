/*
 * Groups many unrelated lambdas behind one Function2 whose selector picks the body. Some branches
 * are Koin factory bodies that pull collaborators from the Scope in p1 to build location, pickup,
 * settings and complaint services. Others are reducers that return an updated ProductListViewState
 * copy, plus a coroutine context fold step and a preference writer. Any selector outside 0 to 19
 * builds a ComplaintNotificationResolver. The casts on p1 and p2 are the contract with the caller,
 * and wrong types for a selector fail with ClassCastException.
 */
package app.di.features2

import common.SharedStore
import app.api.fetch.ComplaintRepository
import complaintdata.ComplaintStore
import complaintdata.ComplaintStoreReader
import app.order.complaint.ComplaintNotificationResolver
import complaintremote.ComplaintRemoteSource
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.location.api.model.data.LocationSettings
import cz.pridador.base.lib.catalog.model.product.data.FilterToolbar
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import cz.pridador.base.lib.eshop.setup.model.data.EshopSetupSettings
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintSettings
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import dataholder.PendingData
import errors.ErrorMessageProvider
import app.runtime.noop.NoOpHandler
import locationapi.AddressSearch
import locationapi.LocationInteractor
import app.device2.GeocoderHolder
import app.device2.DeviceSettings2
import location.AddressGeocoder
import location.LocationSource
import location.SettingsAdapter
import app.news.box2box.Box2BoxNewsInfo
import pickup.BestPickupPointInteractorImpl
import app.location.dialog.GpsPositionUseCase
import app.location.dialog.GeocodeAddressUseCase
import pickuppoints.PickupPointInteractor
import app.catalog.flow2.ProductListViewState
import push.FcmServicesHelper
import app.settings4.PreferencesWrapper
import app.settings4.Callback
import app.settings4.SettingsFactoryHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class FeatureDefinitions(val selector: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        0 -> { val s = p1 as Scope
            AddressGeocoder(s.get<Any>(GeocoderHolder::class, null) as GeocoderHolder)
        }
        // This Callback is the one registered under the LocationSettings type qualifier, separate
        // from the ComplaintSettings one used by selector 16.
        1 -> { val s = p1 as Scope
            LocationSource(
                s.get<Any>(DeviceSettings2::class, null) as DeviceSettings2,
                s.get<Any>(Callback::class, TypeQualifier(LocationSettings::class)) as Callback,
            )
        }
        // Selectors 2 and 19 build SettingsAdapter from the same factory holder and differ only in
        // the trailing 0 or 1.
        2 -> { val s = p1 as Scope
            SettingsAdapter(s.get<Any>(SettingsFactoryHolder::class, null) as SettingsFactoryHolder, 0)
        }
        3 -> {
            NoOpHandler()
        }
        4 -> { val s = p1 as Scope
            BestPickupPointInteractorImpl(
                s.get<Any>(LocationInteractor::class, null) as LocationInteractor,
                s.get<Any>(PickupPointInteractor::class, null) as PickupPointInteractor,
            )
        }
        5 -> { val s = p1 as Scope
            GpsPositionUseCase(s.get<Any>(LocationInteractor::class, null) as LocationInteractor)
        }
        6 -> { val s = p1 as Scope
            GeocodeAddressUseCase(s.get<Any>(AddressSearch::class, null) as AddressSearch)
        }
        7 -> { val acc = p1 as kotlin.coroutines.CoroutineContext; val element = p2 as kotlin.coroutines.CoroutineContext.Element
            // Adds the element to the accumulated context, keeping the interceptor outermost
            var result: kotlin.coroutines.CoroutineContext = element
            // When o0 with the element's key leaves EmptyCoroutineContext, the element alone is
            // the result. Otherwise an interceptor found in the rest is placed outermost. If the
            // interceptor was the only remaining entry, the result pairs just the interceptor and
            // the element.
            val remaining = acc.o0(element.key)
            if (remaining !== kotlin.coroutines.EmptyCoroutineContext) {
                val interceptor = remaining.O(kotlin.coroutines.ContinuationInterceptor.Key) as kotlin.coroutines.ContinuationInterceptor?
                result = if (interceptor == null) {
                    zd1.b_2(element, remaining)
                } else {
                    val left = remaining.o0(kotlin.coroutines.ContinuationInterceptor.Key)
                    if (left === kotlin.coroutines.EmptyCoroutineContext) {
                        zd1.b_2(interceptor, element)
                    } else {
                        zd1.b_2(interceptor, zd1.b_2(element, left))
                    }
                }
            }
            result
        }
        // Selectors 8 and 13 are identical: they replace only the side effect and leave the rest
        // of the state as it is.
        8 -> { val state = p1 as ProductListViewState; val effect = p2 as SideEffect
            state.copy(sideEffect = effect)
        }
        9 -> { val state = p1 as ProductListViewState; val scrollState = p2 as ProductListIntent.OnPriceKillerScrolled
            // Copies the reported first visible index and scroll offset into priceKillers, so
            // later states carry the price killer scroll position.
            state.copy(priceKillers = state.priceKillers.copy(scrollState.firstVisibleItemIndex, scrollState.firstVisibleItemScrollOffset))
        }
        10 -> { val state = p1 as ProductListViewState
            state.copy(sideEffect = GoBackCommand())
        }
        11 -> { val state = p1 as ProductListViewState; val params = p2 as ProductListParams
            // Only Products and Search params make the filter toolbar's parameter status VISIBLE;
            // every other ProductListParams hides it. For example, switching from Search to
            // another kind flips VISIBLE to HIDDEN.
            val paramsVisibility = if (params is ProductListParams.Products || params is ProductListParams.Search) FilterToolbar.ParamStatus.VISIBLE else FilterToolbar.ParamStatus.HIDDEN
            state.copy(productListParams = params, filterToolbar = state.filterToolbar.copy(filterStatus = paramsVisibility))
        }
        12 -> { val state = p1 as ProductListViewState
            // Clears the load error and resets the notify button holder to a new PendingData.
            state.copy(loadError = null, showProductNotifyButton = PendingData())
        }
        13 -> { val state = p1 as ProductListViewState; val effect = p2 as SideEffect
            state.copy(sideEffect = effect)
        }
        14 -> {
            Box2BoxNewsInfo()
        }
        15 -> { val editor = p1 as PreferencesWrapper; val setupSettings = p2 as EshopSetupSettings
            // The preference keys are the literal strings here, so any reader must use the same
            // keys. The last-shown instant is saved as epoch milliseconds through the underlying
            // store.
            editor.putBoolean("showNotificationDialog", setupSettings.shouldShowNotificationDialog)
            val timestamp = setupSettings.lastTimeShown.toEpochMilliseconds()
            editor.store.putLong(timestamp, "lastTimeShown")
            Unit
        }
        16 -> { val s = p1 as Scope
            ComplaintRepository(
                s.get<Any>(ComplaintRemoteSource::class, null) as ComplaintRemoteSource,
                s.get<Any>(ErrorMessageProvider::class, null) as ErrorMessageProvider,
                s.get<Any>(ComplaintStore::class, null) as ComplaintStore,
                s.get<Any>(Callback::class, TypeQualifier(ComplaintSettings::class)) as Callback,
            )
        }
        17 -> SharedStore()
        18 -> { val s = p1 as Scope
            // Resolves the ComplaintStore definition and returns it typed as ComplaintStoreReader,
            // so the store must implement that interface.
            s.get<Any>(ComplaintStore::class, null) as ComplaintStoreReader
        }
        19 -> { val s = p1 as Scope
            SettingsAdapter(s.get<Any>(SettingsFactoryHolder::class, null) as SettingsFactoryHolder, 1)
        }
        else -> { val s = p1 as Scope
            ComplaintNotificationResolver(
                s.get<Any>(FcmServicesHelper::class, null) as FcmServicesHelper,
            )
        }
    }
}
