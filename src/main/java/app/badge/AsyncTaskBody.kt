/*
 * Builds one of seventeen flow pipelines on demand and emits its values into the supplied
 * collector. AsyncTaskBody implements a suspending (collector, value) function, so an instance
 * fits wherever such a lambda is expected. caseIndex is fixed at construction and picks the
 * branch. startFqns is cast to the object that branch needs, and value is cast to its request
 * type, so a mismatched pairing fails with ClassCastException at the first cast. Branch 10 builds
 * AsyncTaskBody(11, loader) as its own error handler, and that handler sends a caught Throwable
 * back into invoke through branch 11.
 */
package app.badge

import app.account.AccountLambda
import app.action.flow.ActionLambda
import app.action.flow.DataLoader
import app.action.flow.InitialEmitLambda
import app.action.flow.LoaderFlow
import app.action.flow.StateEmitLambda
import app.router.auth.UserRepository
import app.config.ConfigProvider
import app.counter.CountSource
import app.data.DataHolder
import org.koin.core.scope.Scope
import app.dispatch.BackgroundDispatcher
import app.errors.DefaultStateMapper
import app.errors.ErrorHandlerLambda
import app.fallback.ErrorFallback
import app.filters.FilterLoadLambda
import app.filters.FilterLoader
import app.filters.FilterQuery
import app.filters.StateLambda
import app.flags.observeFlag
import app.flow3.ActionFlow
import app.cache.MappedFlow
import app.flow3.MappingCollector
import app.flow3.ResolveCollectLambda
import app.flow3.mergedWith
import app.flowext.asyncFlow
import app.flowext.catchErrors
import app.flowext.combineWith
import app.flowext.mapWithState
import app.flowext.mapWithStateTimed
import app.flowext.withFallback
import app.holder.StoreObserver
import app.initial.InitialState
import app.loaders.LoaderErrorLambda
import app.mapping.MappedCountFlow
import app.network.ConnectivityMonitor
import app.ops.FlowStep
import app.page.MetaRequest
import app.page.PageLoader
import app.pageui.PageStateMapper
import app.paging.PageRequest
import app.prefs.UserPreferences
import app.product.ProductFlow
import app.profile.ProfileHolder
import app.resolve.MetaResolverImpl
import app.resolve.ResolveLambda
import app.resolve.ResolveRetryLambda
import app.retry.retryWith
import app.search.AccountSection
import app.search.CarouselSettings
import app.search.SearchSuggestions
import app.session.SessionRepository
import app.session.data.SessionRepositoryImpl
import app.settings.SettingFlow
import app.silent.SilentErrorHandler
import app.state.IdleState
import app.store.impl.StoreImpl
import app.storeview.FallbackStates
import app.storeview.StoreReader
import app.suggest.SuggestLoadLambda
import app.suggest.SuggestQuery
import app.tasks.LoadLambda
import app.transform.TransformedFlow
import app.urlerror.UrlErrorLambda
import app.urlresolve.UrlResolveLambda
import app.urlresolve.UrlResolver
import app.urlstart.StartLambda
import app.variant.VariantFlow
import app.wrap.WrappedFlow
import cz.pridador.base.api.catalog.navigation.model.SuggestVariant
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.AuthorizationException
import cz.pridador.base.api.user.common.api.model.distinctByUserId
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.lib.catalog.viewmodel.product.ProductViewModel
import cz.pridador.base.lib.setup.viewmodel.login.LoginViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Flow-switching body shared by several screens: [caseIndex] selects which flow is built from the
 * captured [startFqns] and the incoming value; that flow is then emitted into the collector.
 */
class AsyncTaskBody(
    private val caseIndex: Int,
    private val startFqns: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Most branches end in emitAll or collect, so this call suspends until the built flow
     * completes or the caller cancels it. value is ignored by branches that read only from
     * startFqns.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The branches are checked in order 0 to 15. Any other index, including a negative one,
        // falls to else and treats startFqns as a ProductViewModel.
        when (caseIndex) {
            0 -> {
                val sessionRepository =
                    (startFqns as Scope).get(SessionRepository::class, null) as SessionRepositoryImpl
                val events = sessionRepository.events
                val initialEmit = InitialEmitLambda(2, 1, null)
                // Session events and login-state changes are merged, and debounce(300L) forwards
                // only the last value of a burst, once 300 ms pass without a new one. Three quick
                // changes 100 ms apart therefore yield one emission.
                val debounced = ActionFlow(events, initialEmit)
                    .mergedWith((sessionRepository.preferences as UserPreferences).loginState.observe())
                    .debounce(300L)
                // flowOn moves only the operators above it, the merge, debounce and first mapping,
                // onto BackgroundDispatcher. The second mapping and the error handling run in the
                // collector's context.
                val mapped = MappedFlow(debounced, sessionRepository, 2).flowOn(BackgroundDispatcher)
                val tagged = MappedFlow(mapped, 19)
                val authErrorHandler = AuthErrorLambda(3, null)
                val fallbackHandler = FallbackErrorLambda(3, null)
                val authException = AuthorizationException::class
                val authHandler = ErrorHandlerLambda(fallbackHandler, authErrorHandler, null, 8)
                // AuthorizationException is paired with authHandler, which itself wraps
                // fallbackHandler and authErrorHandler. fallbackHandler is also passed on its own
                // as the last argument.
                val result = catchErrors(tagged, arrayOf(authException to authHandler), fallbackHandler)
                collector.emitAll(result)
            }
            1 -> {
                val suggestions = startFqns as SearchSuggestions
                val variant = suggestions.variant as SuggestVariant
                val query = value as SuggestQuery
                val loaded = asyncFlow(SuggestLoadLambda(query, suggestions, null))
                // Baseline maps the loaded flow directly, every other variant uses the timed mapping
                val mapped = loaded.takeIf { variant == SuggestVariant.Baseline }
                    ?.let { mapWithState(it, IdleState, DefaultStateMapper) } ?: loaded
                // The two takeIf calls test opposite conditions, so exactly one mapping applies.
                // For Baseline the first yields mapWithState and the second returns null, which
                // keeps mapped. For any other variant, mapped stays the raw loaded flow and gets
                // mapWithStateTimed.
                val timed = mapped.takeIf { variant != SuggestVariant.Baseline }
                    ?.let { mapWithStateTimed(it, IdleState, 0L, 0L) } ?: mapped
                // Here flowOn sits inside catchErrors, so loading and mapping run on
                // BackgroundDispatcher while the fallback runs where the collector runs.
                val result = catchErrors(timed.flowOn(BackgroundDispatcher), emptyArray(), ErrorFallback(3))
                collector.emitAll(result)
            }
            2 -> {
                val counter = startFqns as CountSource
                // An unauthorized value never touches the count source and emits a single 0. An
                // authorized one combines the mapped counts with the settings trigger, so either
                // side changing can produce a new value.
                val counts = if ((value as Authorization<*>).isAuthorized()) {
                    val source = counter.counts()
                    combineWith(MappedCountFlow(source, 2), counter.settings.trigger)
                } else {
                    flowOf(0)
                }
                collector.emitAll(counts)
            }
            3 -> {
                val query = value as String
                val loaded = asyncFlow(LoadLambda(startFqns as DataHolder, query, null, 24))
                val result = catchErrors(
                    mapWithState(WrappedFlow(loaded, 1), InitialState, DefaultStateMapper).flowOn(BackgroundDispatcher),
                    emptyArray(),
                    ErrorFallback(15),
                )
                collector.emitAll(result)
            }
            4 -> {
                // This branch has no catchErrors, so an exception from userState or its transform
                // reaches whoever collects.
                val userState = ((startFqns as ProfileHolder).store as StoreImpl).userState
                val result = TransformedFlow(userState, 11).flowOn(BackgroundDispatcher)
                collector.emitAll(result)
            }
            5 -> {
                val settingsState = ((startFqns as StoreObserver).store as StoreImpl).settingsState
                val stateEmit = StateEmitLambda(settingsState, null, 5)
                // The fallback to FallbackStates.empty and the error handler both sit under the
                // outer flowOn, so every step here runs on BackgroundDispatcher.
                val result = catchErrors(
                    withFallback(flow(stateEmit), DefaultStateMapper, FallbackStates.empty),
                    emptyArray(),
                    ErrorFallback(17),
                ).flowOn(BackgroundDispatcher)
                collector.emitAll(result)
            }
            6 -> {
                val section = startFqns as AccountSection
                val authorization = (section.authorizationHolder as UserRepository).authorization
                val result = catchErrors(
                    authorization.distinctByUserId().transformLatest(AccountLambda(null, section, 2)),
                    emptyArray(),
                    ErrorFallback(19),
                )
                collector.emitAll(result)
            }
            7 -> {
                // distinctUntilChanged drops consecutive equal store changes before the four
                // FlowStep wrappers. Each wrapper takes the previous one as its source, so their
                // nesting order sets the order they apply in.
                val changes = ((startFqns as StoreReader).store as StoreImpl).changes().distinctUntilChanged()
                val transformed = TransformedFlow(changes, 12)
                val firstStep = FlowStep(transformed, 6)
                val secondStep = FlowStep(firstStep, 4)
                val thirdStep = FlowStep(secondStep, 5)
                val result = catchErrors(FlowStep(thirdStep, 7), emptyArray(), ErrorFallback(20))
                    .flowOn(BackgroundDispatcher)
                collector.emitAll(result)
            }
            8 -> {
                val localSettings = ((startFqns as DataHolder).store as StoreImpl).localSettings
                val primary = localSettings.primarySetting.observe()
                val primaryFlow = SettingFlow(primary, 23)
                val secondary = localSettings.secondarySetting.observe()
                val result = catchErrors(
                    combineWith(primaryFlow, SettingFlow(secondary, 22)).distinctUntilChanged(),
                    emptyArray(),
                    SilentErrorHandler(),
                ).flowOn(BackgroundDispatcher)
                collector.emitAll(result)
            }
            9 -> {
                val loader = startFqns as DataLoader
                val request = value as PageRequest
                val loaded = asyncFlow(LoadLambda(loader, request, null, 28))
                // The loader serves three roles here: data source, provider of the starting state
                // and error handler.
                val result = catchErrors(
                    mapWithState(LoaderFlow(loaded, loader, request, 28), loader.initialState(), DefaultStateMapper),
                    emptyArray(),
                    LoaderErrorLambda(loader, null, 7),
                )
                collector.emitAll(result)
            }
            10 -> {
                val loader = startFqns as PageLoader
                val request = value as MetaRequest
                val meta = request.meta
                val refresh = request.refresh
                // Holder passed by reference into ResolveCollectLambda, along with the loader.
                val lastResult = Ref.ObjectRef<Any?>()
                // A request without meta skips resolving and emits a single state: the empty
                // mapper applied to the loader's current state.
                val source = if (meta != null) {
                    val resolver = loader.resolver as MetaResolverImpl
                    val href = meta.href
                    val resolveLambda = ResolveLambda(refresh, resolver, href, null)
                    // The resolve flow is retried through ResolveRetryLambda, and the connectivity
                    // monitor's events are passed in as a second input. Resolving and retrying run
                    // on BackgroundDispatcher.
                    val resolved = retryWith(
                        flow(resolveLambda),
                        (resolver.connectivity as ConnectivityMonitor).events(),
                        ResolveRetryLambda(3, null),
                    ).flowOn(BackgroundDispatcher)
                    flow(ResolveCollectLambda(resolved, null, lastResult, loader))
                } else {
                    flowOf(loader.emptyMapper.invoke(PageLoader.currentState(loader)))
                }
                val result = withFallback(
                    catchErrors(source, emptyArray(), AsyncTaskBody(11, loader)),
                    DefaultStateMapper,
                    PageStateMapper(loader, refresh),
                ).flowOn(BackgroundDispatcher)
                collector.emitAll(result)
            }
            11 -> {
                val error = value as Throwable
                // This is reached as the handler built in branch 10. It emits exactly one value
                // per caught error.
                collector.emit((startFqns as PageLoader).errorMapper.invoke(error))
            }
            12 -> {
                val carousel = startFqns as CarouselSettings
                val showInCarousel = observeFlag(carousel.config as ConfigProvider, "showHomepageInCarousel")
                // each flag value is mapped and forwarded to this collector
                showInCarousel.collect(MappingCollector(collector, 29, carousel))
            }
            13 -> {
                val viewModel = startFqns as LoginViewModel
                val authorization = (viewModel.authorizationHolder as UserRepository).authorization
                val mapped = MappedFlow(authorization, 23)
                val state = MappedFlow(mapped, viewModel, 21)
                val startAction = ActionLambda(viewModel, null, 5)
                // This branch has no error handler. ActionFlow combines the twice-mapped
                // authorization state with the view model's start action.
                collector.emitAll(ActionFlow(state, startAction))
            }
            14 -> {
                val resolver = startFqns as UrlResolver
                val info = value as UrlResolveInfo
                val resolveLambda = UrlResolveLambda(info, resolver, null)
                val resolved = flow(resolveLambda)
                val startLambda = StartLambda(resolver, null, 1)
                // Each resolved URL goes through StartLambda. A failure is passed to
                // UrlErrorLambda, which is built with the same resolver.
                val result = catchErrors(
                    ActionFlow(resolved, startLambda),
                    emptyArray(),
                    UrlErrorLambda(resolver, null, 2),
                )
                collector.emitAll(result)
            }
            15 -> {
                val loader = startFqns as FilterLoader
                val query = value as FilterQuery
                val loadLambda = FilterLoadLambda(query, loader, null)
                val result = catchErrors(
                    mapWithState(flow(loadLambda), loader.initialState(), DefaultStateMapper),
                    emptyArray(),
                    StateLambda(loader, null, 2),
                )
                collector.emitAll(result)
            }
            else -> {
                val viewModel = startFqns as ProductViewModel
                val productState = viewModel.productState
                val productFlow = ProductFlow(productState, 1)
                val variants = VariantFlow(productFlow, 13).distinctUntilChanged()
                val selection = viewModel.selection
                // A new distinct variant cancels the StateLambda work still running for the
                // previous one, and each run reads the view model's selection.
                val result = variants.transformLatest(StateLambda(null, selection, 14))
                collector.emitAll(result)
            }
        }
    }
}
