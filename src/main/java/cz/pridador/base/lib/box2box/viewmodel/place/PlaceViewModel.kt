/*
 * Builds the place screen's state pipeline, starting from an empty Box2BoxPlaceViewState.
 * transform splits the one shared intent flow into typed streams, binds each stream to an executor
 * or effect declared as a field, and merges all those bindings into the single flow it returns.
 * The nearby, city and pickup lookups run through UseCaseExecutors on Dispatchers.IO. Other
 * bindings pass null instead of a dispatcher; these are nearbyState, accountState and the first
 * pickupState stream. init sends the first intent.
 */
package cz.pridador.base.lib.box2box.viewmodel.place

import account.AccountRouter
import app.flow3.BlockOperatorFlow
import kotlinx.coroutines.flow.Flow
import af1.k0_2
import app.flow3.OperatorFlow
import kotlinx.coroutines.flow.SharedFlow
import app.navigation9.AnalyticsApiProvider
import b9.s_2
import com.google.android.gms.internal.measurement.k4_2
import kotlinx.coroutines.CoroutineDispatcher
import effect.Effect
import effect.UseCaseEffect
import flowfilter.FilteredFlow
import account.userinfo.MappedFlow
import flowops.WrappedFlow
import initialflow.TransformedFlow
import location.LocationRepository
import locationaction.BoundUseCaseAction
import locationsettings.TurnOnLocationUseCase
import app.mvi.ScopedViewModel
import mvi.UseCaseExecutor
import app.mvi.applyUseCase
import nearby.GetNearbyPlacesUseCase
import placeflow.PlaceIntentFlow
import placeflow.PlaceLambdas
import placemapping.PlaceRequestMapper
import app.box2box.effects.Box2BoxPlaceViewState
import placeview.CityPlacesIntentAction
import placeview.CityPlacesOtherIntentAction
import placeview.PlaceIntentSource
import placeview.PlaceMappedFlow
import routing.RouterAction
import source.Stream
import viewmodelaction.ViewModelAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged

class PlaceViewModel(
    getAddressUseCase: GetNearbyPlacesUseCase,
    pickupPlacesSource: k4_2,
    turnOnLocationUseCase: TurnOnLocationUseCase,
    cityPlacesSource: Stream,
    locationPermissionUseCase: Stream,
    @JvmField val analyticsApiProvider: AnalyticsApiProvider,
    locationRepository: LocationRepository,
    accountRouter: AccountRouter,
) : app.mvi.BaseViewModel<Box2BoxPlaceViewState>(Box2BoxPlaceViewState()) {

    /**
     * The only input to this executor is nearbyFlow, which transform binds on Dispatchers.IO.
     */
    @JvmField
    val nearbyPlaces: UseCaseExecutor =
        createUseCaseExecutor(getAddressUseCase, PlaceRequestMapper(22), PlaceLambdas(9), PlaceLambdas(10))

    /**
     * transform binds this executor twice, both times on Dispatchers.IO, so both pickup streams
     * end up in this one executor.
     */
    @JvmField
    val pickupPlaces: UseCaseExecutor =
        createUseCaseExecutor(pickupPlacesSource, PlaceRequestMapper(24), PlaceLambdas(11), PlaceLambdas(3))

    /**
     * Receives the merged city query and selection streams after they pass through WrappedFlow, on
     * Dispatchers.IO.
     */
    @JvmField
    val cityPlaces: UseCaseExecutor =
        createUseCaseExecutor(cityPlacesSource, PlaceRequestMapper(23), PlaceLambdas(4), PlaceLambdas(5))

    /**
     * Bound once in transform, with no dispatcher passed.
     */
    @JvmField
    val nearbyState: Effect = Effect(this, 4, PlaceLambdas(6))

    /**
     * Shared by two bindings in transform: one passes no dispatcher, the other passes
     * Dispatchers.IO.
     */
    @JvmField
    val pickupState: Effect = Effect(this, 4, PlaceLambdas(7))

    /**
     * Driven only by the location toggle stream, on Dispatchers.IO.
     */
    @JvmField
    val locationToggle: UseCaseEffect = UseCaseEffect(BoundUseCaseAction(turnOnLocationUseCase, 24, this), 2)

    @JvmField
    val locationPermission: Effect = createEffect(locationPermissionUseCase, ViewModelAction(11, this))

    /**
     * Routes through accountRouter; its binding in transform passes no dispatcher.
     */
    @JvmField
    val accountState: Effect = Effect(this, 4, RouterAction(accountRouter, 2))

    @JvmField
    val placeSelection: Effect = Effect(this, 4, PlaceLambdas(8))

    /**
     * Every stream is derived from the same shared intents flow, and the merged result collects
     * all bindings together, so their outputs interleave in arrival order. Each
     * launchCount.incrementAndGet() call comes right before one stream is derived from intents,
     * fourteen in all.
     */
    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<Any?> {
        launchCount.incrementAndGet()
        val initialIntents = PlaceIntentFlow(intents, 23)
        val initialSource = k0_2(initialIntents, 1)
        val initialAction = InitialPlaceAction(this, null)
        val initialFlow = BlockOperatorFlow(initialSource, initialAction, 5)
        val nearbyRequests = TransformedFlow(initialFlow, 7)
        launchCount.incrementAndGet()
        val firstCombinedIntents = PlaceIntentFlow(intents, 24)
        launchCount.incrementAndGet()
        val secondCombinedIntents = PlaceIntentFlow(intents, 25)
        // Nearby requests come from two paths: the initial-intent pipeline and a combine of two
        // further intent streams. combine emits nothing until both streams have emitted at least
        // once. After that, it emits on every new value from either stream, paired with the other
        // stream's latest value.
        val nearbyFlow: Flow<Any?> = kotlinx.coroutines.flow.merge(
            nearbyRequests,
            kotlinx.coroutines.flow.combine(firstCombinedIntents, FilteredFlow(secondCombinedIntents, 29), PlaceCombineTransform()),
        )
        val defaultDispatcher: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Default
        val ioDispatcher = kotlinx.coroutines.Dispatchers.IO
        val nearbyBinding = nearbyFlow.applyUseCase(nearbyPlaces, ioDispatcher)
        launchCount.incrementAndGet()
        val cityQueryIntents = PlaceIntentFlow(intents, 26)
        val cityQuerySource = PlaceMappedFlow(cityQueryIntents, 0)
        val cityQueryAction = CityPlacesIntentAction(this, null)
        val cityQueryFlow = BlockOperatorFlow(cityQuerySource, cityQueryAction, 5)
        launchCount.incrementAndGet()
        val citySelectionIntents = PlaceIntentFlow(intents, 27)
        val citySelectionSource = PlaceMappedFlow(citySelectionIntents, 1)
        val citySelectionAction = CityPlacesOtherIntentAction(this, null)
        val cityFlow: Flow<Any?> = kotlinx.coroutines.flow.merge(cityQueryFlow, BlockOperatorFlow(citySelectionSource, citySelectionAction, 5))
        // Merging lets query and selection intents share the cityPlaces executor; WrappedFlow
        // applies to both before the binding.
        val cityBinding = WrappedFlow(cityFlow, 3).applyUseCase(cityPlaces, ioDispatcher)
        launchCount.incrementAndGet()
        val nearbyStateIntents = PlaceIntentFlow(intents, 28)
        val nearbyStateBinding = PlaceMappedFlow(nearbyStateIntents, 2).applyUseCase(nearbyState, null)
        launchCount.incrementAndGet()
        // Pickup intents pass through s_2.w and OperatorFlow before mapping; the same pickupPlaces
        // executor is also fed by the reload intents further down.
        val pickupSource: Flow<Any?> = s_2.w(PlaceIntentFlow(intents, 29))
        val pickupIntents = OperatorFlow(pickupSource, 21)
        // distinctUntilChanged drops a pickup request equal to the one just before it, so the
        // executor is not run again for a repeat.
        val pickupFlow: Flow<Any?> = PlaceMappedFlow(pickupIntents, 5).distinctUntilChanged()
        val pickupBinding = pickupFlow.applyUseCase(pickupPlaces, ioDispatcher)
        launchCount.incrementAndGet()
        val pickupStateIntents = PlaceIntentSource(intents, 0)
        val pickupStateSource = PlaceMappedFlow(pickupStateIntents, 3)
        val pickupStateBinding = pickupStateSource.applyUseCase(pickupState, null)
        launchCount.incrementAndGet()
        val locationToggleIntents = PlaceIntentSource(intents, 1)
        val locationToggleSource = k0_2(locationToggleIntents, 1)
        val locationToggleBinding = MappedFlow(locationToggleSource, 29).applyUseCase(locationToggle, ioDispatcher)
        launchCount.incrementAndGet()
        val locationPermissionBinding = PlaceIntentFlow(intents, 18).applyUseCase(locationPermission, ioDispatcher)
        launchCount.incrementAndGet()
        val accountBinding = PlaceIntentFlow(intents, 19).applyUseCase(accountState, null)
        launchCount.incrementAndGet()
        val pickupStateUpdateIntents = PlaceIntentFlow(intents, 20)
        val pickupStateUpdateBinding = PlaceMappedFlow(pickupStateUpdateIntents, 4).applyUseCase(pickupState, ioDispatcher)
        launchCount.incrementAndGet()
        val pickupReloadIntents = PlaceIntentFlow(intents, 21)
        // This path skips distinctUntilChanged, so a reload equal to the last pickup request still
        // reaches pickupPlaces.
        val pickupReloadBinding = PlaceMappedFlow(pickupReloadIntents, 6).applyUseCase(pickupPlaces, ioDispatcher)
        launchCount.incrementAndGet()
        // Eleven bindings are merged here; placeSelection is bound inline on Dispatchers.IO.
        return kotlinx.coroutines.flow.merge(
            nearbyBinding,
            cityBinding,
            nearbyStateBinding,
            pickupBinding,
            pickupStateBinding,
            locationToggleBinding,
            locationPermissionBinding,
            accountBinding,
            pickupStateUpdateBinding,
            pickupReloadBinding,
            PlaceIntentFlow(intents, 22).applyUseCase(placeSelection, ioDispatcher),
        )
    }

    /** Sends the destination's form as the first intent, from which the screen's first load is built. */
    fun init(params: cz.pridador.base.utils.form.model.data.Form) = dispatch(Box2BoxPlaceIntent.OnViewInitialized(params))
}
