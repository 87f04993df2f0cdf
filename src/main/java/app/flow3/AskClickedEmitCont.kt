/*
 * Implements a single two-argument suspend function whose behaviour is fixed at construction by
 * stepIndex, with delegate supplying the object that behaviour works on. Most steps treat the
 * first argument as a FlowCollector and the second as an input value. They build a listing,
 * product, home, voucher, announcement, feed, paging or chat flow from the delegate and emit its
 * values into that collector. Steps 19, 26 and 27 and the fallback branch instead work with Ktor
 * client types and pass their result to the first argument's f method, while step 28 sends a
 * request. Step 21 builds a step-22 instance of this same class as its error handler.
 */
package app.flow3

import app.flow3.BlockOperatorFlow
import app.flow3.j0_2
import app.flow3.OperatorFlow
import app.announcement.AnnouncementErrorLambda
import app.cache.ResultCache
import app.catalog.adapter.ProductFlowAdapter
import app.catalog.errors.ListingLambda
import app.catalog.listing.EmptyListing
import app.catalog.listing.ErrorMapper
import app.catalog.listing.FilterLoadLambda
import app.catalog.listing.FilterRequest
import app.catalog.listing.ListingPlaceholder
import app.catalog.listing.MappedFlow
import app.catalog.listing.ParamsFlow
import app.catalog.listing.ParamsListingSource
import app.catalog.listing.ParamsLoadLambda
import app.catalog.listing.ParamsLoadSource
import app.catalog.listing.ProductFlowWrapper
import app.catalog.listing.ProductListingSource
import app.catalog.listing.ProductLoadLambda
import app.catalog.listing.ProductRequest
import app.catalog.listing.ProductRequestSource
import app.catalog.listing.ProductSelection
import app.catalog.listing.ProductSelectionHandler
import app.catalog.listing.ProductSelectionLambda
import app.catalog.listing.ReloadListingSource
import app.catalog.listing.RequestLoadLambda
import app.catalog.listing.SortStateLambda
import app.catalog.listing.SortStateSource
import app.catalog.listing.StateCombiner
import app.catalog.listing.ViewStateLambda
import app.catalog.listing.ViewStateSource
import app.catalog.placeholder.PlaceholderProvider
import app.chat.ChatViewModel
import app.chat.data.SessionMessagesQuery
import app.chat.request.ChatRequestContext
import app.config.data.FeatureConfig
import app.config.observeFlag
import app.coroutines.BackgroundDispatcher
import app.detail.LoadErrorLambda
import app.detail.LoadLambda
import app.error.toErrorState
import app.error.toFailure
import app.feed.FeedLoader
import app.feed.data.FeedRepository
import app.flow.collect.ForwardingCollector
import errorhandling.ErrorHandlerHolder.combineFlows
import app.flow.loading.FlowProvider
import app.flow.loading.NoPlaceholder
import app.flow.loading.observeListing
import app.flow.loading.withCache
import app.home.AnnouncementSource
import app.home.HomeFlagSource
import app.home.HomeItemsSource
import app.home.HomeScreenSource
import app.home.VoucherSource
import app.listing.data.ListingRepositoryImpl
import app.listing.data.RepositoryStartLambda
import app.listing.state.ListingStateHolder
import app.loading.DelayedLoading
import app.loading.ImmediateLoading
import app.mvi.catchErrors
import app.mvi.safeFlow
import app.mvi.withDelayedLoading
import app.mvi.withLoading
import app.paging.PagingLambda
import app.paging.source.PagingSource
import app.query.QueryResultFlow
import app.query.flow.queryFlow
import streams.Streams.flowOn as streamsFlowOn
import app.state.StateLambda
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem
import cz.pridador.base.lib.detail.misc.model.data.cashback.ProductWithVoucher
import cz.pridador.base.lib.event.notice.announcement.model.data.AnnouncementMessage
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import ui.ProductLoader
import kotlinx.coroutines.flow.transformLatest

/**
 * Suspend block shared by several flows: [stepIndex] picks the body and [delegate]
 * holds the object that body works with.
 */
class AskClickedEmitCont(
    private val stepIndex: Int,
    private val delegate: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Every branch casts first, second and delegate to the types its step expects; generic element
     * types are not checked at the cast, while a wrong outer type throws ClassCastException
     * immediately.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // The value of the when is the call's result: emitting branches yield Unit from emit or
        // emitAll, step 28 yields the sent call or its follow-up result, and early returns give
        // Unit.
        return when (stepIndex) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                // The delegate maps the second argument to one value, so the collector receives
                // exactly one item per invocation.
                val value = (delegate as suspend (Any?) -> Any?)(second)
                collector.emit(value)
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                // Only the first two array elements are used; a shorter array throws
                // ArrayIndexOutOfBoundsException and extra elements are ignored.
                val value = (delegate as suspend (Any?, Any?) -> Any?)(values[0], values[1])
                collector.emit(value)
            }
            2 -> {
                val handler = delegate as ProductSelectionHandler
                val collector = first as FlowCollector<Any?>
                // Destructuring calls component1 and component2 of ProductSelection, so item and
                // params follow that class's component order.
                val (item: ProductListItem, params: ProductListParams) = second as ProductSelection
                val load = ProductSelectionLambda(0, handler, item, params, null)
                // Spreading an empty array passes nothing to catchErrors' vararg parameter; every
                // catchErrors call below uses the same pattern.
                val result = catchErrors(flow<Any?>(load), *emptyArray(), ListingLambda(handler, null, 12))
                collector.emitAll(result)
            }
            3 -> {
                val collector = first as FlowCollector<Any?>
                val filter = second as FilterRequest
                val load = FilterLoadLambda(delegate as pb1.c_2, filter, null)
                // flowOn moves only the upstream FilterLoadLambda work onto BackgroundDispatcher;
                // emitting into collector stays in the caller's context.
                collector.emitAll(flow<Any?>(load).flowOn(BackgroundDispatcher))
            }
            4 -> {
                val loader = delegate as ProductLoader
                val collector = first as FlowCollector<Any?>
                val item = second as ProductListItem
                val products = safeFlow(ProductLoadLambda(loader, item, null, 0))
                // The products pass through safeFlow, then withCache with the loader's
                // ResultCache, and only then withLoading, so loading wraps the cached flow rather
                // than the raw load.
                val cached = withCache(ProductFlowWrapper(products, 0), loader.cache as ResultCache, null)
                // The placeholder is created once, when this step runs, by invoking the loader's
                // PlaceholderProvider.
                val result = catchErrors(
                    withLoading(cached, (loader.placeholder as PlaceholderProvider).invoke(), ImmediateLoading),
                    *emptyArray(),
                    ListingLambda(loader, null, 13),
                )
                collector.emitAll(result)
            }
            5 -> {
                val collector = first as FlowCollector<Any?>
                val repository = (delegate as ListingStateHolder).repository as ListingRepositoryImpl
                val items = OperatorFlow(repository.itemsState, 1)
                val filters = repository.filterState
                // Items and filter state are merged by StateCombiner; items pass through
                // OperatorFlow with argument 1 and filters with argument 2.
                val combined = combineFlows(items, OperatorFlow(filters, 2), StateCombiner())
                collector.emitAll(combined)
            }
            6 -> {
                val source = delegate as ParamsListingSource
                val collector = first as FlowCollector<Any?>
                val repository = source.repository as ListingRepositoryImpl
                val params = repository.paramsState
                // Steps 6 and 7 both wrap repository.paramsState with
                // RepositoryStartLambda(repository, null, 0) before using it.
                val started = BlockOperatorFlow(params, RepositoryStartLambda(repository, null, 0))
                val mapped = ParamsFlow(started, 0)
                val load = StateLambda(mapped, null, source)
                // Unlike steps 7, 8 and 13, this step uses withDelayedLoading with EmptyListing;
                // the listing steps each pass a distinct ErrorMapper argument: 0, 1, 2, 3, 5 and
                // 6.
                val result = catchErrors(
                    withDelayedLoading(flow<Any?>(load), ImmediateLoading, EmptyListing),
                    *emptyArray(),
                    ErrorMapper(0),
                )
                collector.emitAll(result)
            }
            7 -> {
                val source = delegate as ProductListingSource
                val collector = first as FlowCollector<Any?>
                val params = second as ProductListParams
                // Shared by the loading block across parameter changes.
                val sharedRef = kotlin.jvm.internal.Ref.BooleanRef()
                val repository = source.repository as ListingRepositoryImpl
                val paramsState = repository.paramsState
                val started = BlockOperatorFlow(paramsState, RepositoryStartLambda(repository, null, 0))
                // transformLatest cancels a ParamsLoadLambda block still running for an older
                // params value when a newer one arrives, so only the latest parameters finish
                // loading; the params argument stays fixed per invocation.
                val result = catchErrors(
                    withLoading(
                        started.transformLatest(ParamsLoadLambda(null, source, sharedRef, params)),
                        ListingPlaceholder,
                        ImmediateLoading,
                    ),
                    *emptyArray(),
                    ErrorMapper(1),
                )
                collector.emitAll(result)
            }
            8 -> {
                val collector = first as FlowCollector<Any?>
                val source = delegate as ReloadListingSource
                // Each reload event restarts the ListingLambda transform through transformLatest,
                // cancelling one still in progress.
                val result = catchErrors(
                    withLoading(
                        ((source.repository as ListingRepositoryImpl).reloadEvents).transformLatest(ListingLambda(null, source, 15)),
                        NoPlaceholder,
                        ImmediateLoading,
                    ),
                    *emptyArray(),
                    ErrorMapper(2),
                )
                collector.emitAll(result)
            }
            9 -> {
                val collector = first as FlowCollector<Any?>
                val source = delegate as HomeItemsSource
                val items = (source.repository as ListingRepositoryImpl).itemsState
                CollectorChecks.ensureActive(collector)
                // items is collected directly, so this call suspends for as long as the items flow
                // keeps emitting, forwarding through a ForwardingCollector built with the source.
                items.collect(ForwardingCollector(collector, 5, source))
            }
            10 -> {
                val collector = first as FlowCollector<Any?>
                val repository = (delegate as ViewStateSource).repository as ListingRepositoryImpl
                val viewState = repository.viewState
                // RepositoryStartLambda gets argument 1 here, unlike the argument 0 used on params
                // in steps 6 and 7.
                val started = BlockOperatorFlow(viewState, RepositoryStartLambda(repository, null, 1))
                val load = ViewStateLambda(started, null, 0)
                // This is the only step that passes DelayedLoading to withLoading.
                val result = catchErrors(
                    withLoading(flow<Any?>(load), NoPlaceholder, DelayedLoading(500L, 2)),
                    *emptyArray(),
                    ErrorMapper(3),
                )
                collector.emitAll(result)
            }
            11 -> {
                val collector = first as FlowCollector<Any?>
                // Steps 11 and 23 watch the same flag key; this step emits it from
                // BackgroundDispatcher, while step 23 collects it in the caller's context through
                // its own collector.
                val flag = observeFlag(
                    (delegate as HomeFlagSource).config as FeatureConfig,
                    "isPersonalizedHomeScreenEnabled",
                )
                collector.emitAll(flag.flowOn(BackgroundDispatcher))
            }
            12 -> {
                val collector = first as FlowCollector<Any?>
                val sortState = ((delegate as SortStateSource).repository as ListingRepositoryImpl).sortState
                val load = SortStateLambda(sortState, null, 0)
                // Sort state gets no withLoading wrapper, only catchErrors with ErrorMapper(5).
                val result = catchErrors(flow<Any?>(load), *emptyArray(), ErrorMapper(5))
                collector.emitAll(result)
            }
            13 -> {
                val owner = delegate as ParamsLoadSource
                val collector = first as FlowCollector<Any?>
                val params = second as ProductListParams
                // observeListing is called anew for each params value, and transformLatest
                // restarts the ListingLambda block on every new listing emission.
                val result = catchErrors(
                    withLoading(
                        observeListing(owner.dataSource, params, null).transformLatest(ListingLambda(null, owner, 17)),
                        NoPlaceholder,
                        ImmediateLoading,
                    ),
                    *emptyArray(),
                    ErrorMapper(6),
                )
                collector.emitAll(result)
            }
            14 -> {
                val source = delegate as ProductRequestSource
                val collector = first as FlowCollector<Any?>
                val request = second as ProductRequest
                val products = safeFlow(RequestLoadLambda(request, source, null))
                // ProductFlowAdapter wraps the safeFlow result with the source before loading is
                // applied; as in steps 2 and 4, the ListingLambda error handler has the owner in
                // its first slot, whereas steps 8 and 13 pass null there.
                val result = catchErrors(
                    withLoading(
                        ProductFlowAdapter(products, source, 4),
                        (source.placeholder as PlaceholderProvider).invoke(),
                        ImmediateLoading,
                    ),
                    *emptyArray(),
                    ListingLambda(source, null, 18),
                )
                collector.emitAll(result)
            }
            15 -> {
                val collector = first as FlowCollector<Any?>
                val effect = second as SideEffect
                // The side effect is handed into the StateLambda block, whose work runs on
                // BackgroundDispatcher.
                val load = StateLambda(delegate as HomeScreenSource, effect, null, 22)
                collector.emitAll(flow<Any?>(load).flowOn(BackgroundDispatcher))
            }
            16 -> {
                val source = delegate as VoucherSource
                val collector = first as FlowCollector<Any?>
                val product = second as ProductWithVoucher
                val load = LoadLambda(source, product, null, 12)
                // flowOn is applied before catchErrors, so the catchErrors wrapper and emitting
                // run in the collector's context.
                val result = catchErrors(
                    flow<Any?>(load).flowOn(BackgroundDispatcher),
                    *emptyArray(),
                    LoadErrorLambda(source, null, 28),
                )
                collector.emitAll(result)
            }
            17 -> {
                val collector = first as FlowCollector<Any?>
                // FlowProvider chooses the whole flow from second; the result's element type is
                // not checked.
                val provided = (delegate as FlowProvider).invoke(second) as Flow<Any?>
                collector.emitAll(provided)
            }
            18 -> {
                val collector = first as FlowCollector<Any?>
                val error = second as Throwable
                // toFailure turns the throwable into a failure value first, so the delegate never
                // receives the raw exception.
                val value = (delegate as (Any?) -> Any?).invoke(toFailure(error))
                collector.emit(value)
            }
            19 -> {
                val context = first as pc1.e_2
                val subject = second
                // Any subject that is not a jb1.e_2 ends the step with an IllegalStateException
                // naming the value and its class.
                if (subject !is jb1.e_2) {
                    throw IllegalStateException(
                        "Error: HttpClientCall expected, but found $subject(${subject!!::class})."
                    )
                }
                val pipeline = (delegate as io.ktor.client.HttpClient).i
                // suspendCoroutineUninterceptedOrReturn hands the current continuation to
                // pipeline.a; a value returned at once is used directly, otherwise the coroutine
                // waits until the continuation is resumed.
                val received = suspendCoroutineUninterceptedOrReturn<Any?> {
                    pipeline.a(Unit, subject.e(), it)
                } as io.ktor.client.statement.HttpResponse
                // The response is stored on subject before subject goes to context.f, so context.f
                // sees the call with c already set.
                subject.c = received
                suspendCoroutineUninterceptedOrReturn<Any?> { context.f(subject, it) }
                // The step's result is Unit whatever context.f returns.
                Unit
            }
            20 -> {
                val source = delegate as AnnouncementSource
                val collector = first as FlowCollector<Any?>
                val message = second as AnnouncementMessage
                val load = LoadLambda(source, message, null, 25)
                val result = catchErrors(flow<Any?>(load), *emptyArray(), AnnouncementErrorLambda(source, null, 28))
                collector.emitAll(result)
            }
            21 -> {
                val loader = delegate as FeedLoader
                val collector = first as FlowCollector<Any?>
                val updates = (loader.repository as FeedRepository).dataSource.observe()
                // The error handler is this class at step 22 with the same loader, so it only
                // works if invoked with a FlowCollector first and a Throwable second, the order
                // step 22 casts to.
                val result = catchErrors(MappedFlow(updates, loader, 12), *emptyArray(), AskClickedEmitCont(22, loader))
                collector.emitAll(result)
            }
            22 -> {
                val collector = first as FlowCollector<Any?>
                val error = second as Throwable
                // toErrorState converts the error before the loader's onError sees it; onError's
                // return value is emitted as one item.
                val value = (delegate as FeedLoader).onError.invoke(toErrorState(error))
                collector.emit(value)
            }
            23 -> {
                val source = delegate as HomeScreenSource
                val collector = first as FlowCollector<Any?>
                val flag = observeFlag(source.config as FeatureConfig, "isPersonalizedHomeScreenEnabled")
                CollectorChecks.ensureActive(collector)
                // collect suspends for as long as the flag flow emits, each value going to a j0_2
                // collector built from the outer collector and the source.
                flag.collect(j0_2(collector, 23, source))
            }
            24 -> {
                val collector = first as FlowCollector<Any?>
                // A false flag yields emptyFlow, so emitAll returns at once with nothing emitted;
                // only true starts PagingLambda. A null second throws on the cast.
                val pages: Flow<Any?> = if (!(second as Boolean)) {
                    emptyFlow()
                } else {
                    flow(PagingLambda(delegate as PagingSource, null, 22))
                }
                collector.emitAll(pages)
            }
            25 -> {
                val collector = first as FlowCollector<Any?>
                val configuration = second as ChatInitConfiguration
                // Any configuration other than InSession yields a single empty list, so collectors
                // still receive a value without a session.
                val messages: Flow<Any?> = if (configuration !is ChatInitConfiguration.InSession) {
                    flowOf(emptyList<Any?>())
                } else {
                    val client = (delegate as ChatViewModel).chatRepository.client
                    val sessionId = configuration.sessionId
                    // The session query carries a ChatRequestContext on the same client, is moved
                    // with streamsFlowOn and is wrapped in QueryResultFlow.
                    val query = streamsFlowOn(
                        queryFlow(SessionMessagesQuery(client, sessionId, ChatRequestContext(client), 0)),
                        xe1.o0_2.a,
                    )
                    QueryResultFlow(query, 20)
                }
                collector.emitAll(messages)
            }
            26 -> {
                val context = first as pc1.e_2
                val response = second as io.ktor.client.statement.HttpResponse
                // The delegate may return a replacement response or null; on null the step returns
                // Unit without calling context.f.
                val updated = (delegate as suspend (Any?) -> Any?)(response) as io.ktor.client.statement.HttpResponse?
                if (updated == null) {
                    return Unit
                }
                // Only a non-null response from the delegate is passed on.
                suspendCoroutineUninterceptedOrReturn<Any?> { context.f(updated, it) }
                Unit
            }
            27 -> {
                val context = first as pc1.e_2
                val response = second as io.ktor.client.statement.HttpResponse
                val call = response.c0()
                val attributes = call.attributes
                // When the attributes report ob1.m_2.a, the body is not saved and the step returns
                // without calling context.f.
                if (attributes.b(ob1.m_2.a)) {
                    val logger = ob1.m_2.a()
                    // The trace check keeps the URL message from being built when trace logging is
                    // off.
                    if (logger.isTraceEnabled()) {
                        logger.h("Skipping body saving for ${call.d().url}")
                    }
                    return Unit
                }
                // The saved call comes from te1.a_2.c0, and its e() is passed on in place of the
                // original response.
                val savedResponse = try {
                    val logger = ob1.m_2.a()
                    if (logger.isTraceEnabled()) {
                        logger.h("Saving body for ${call.d().url}")
                    }
                    val savedCall = suspendCoroutineUninterceptedOrReturn<Any?> { te1.a_2.c0(call, it) }
                    (savedCall as jb1.e_2).e()
                } catch (error: Throwable) {
                    // On failure the same cleanup call on response.c() runs as on success; its own
                    // exception is only logged, so the original error is the one rethrown.
                    runCatching { io.ktor.utils.io.o0_2.c(response.c()) }.exceptionOrNull()?.let {
                        ob1.m_2.a().f("Failed to cancel response body", it)
                    }
                    throw error
                }
                // After a successful save the cleanup runs before the attribute is set and the
                // saved response is passed on.
                runCatching { io.ktor.utils.io.o0_2.c(response.c()) }.exceptionOrNull()?.let {
                    ob1.m_2.a().f("Failed to cancel response body", it)
                }
                // ob1.m_2.b is set only after a successful save, never on the skip or failure
                // paths.
                attributes.f(ob1.m_2.b, Unit)
                suspendCoroutineUninterceptedOrReturn<Any?> { context.f(savedResponse, it) }
                Unit
            }
            28 -> {
                val sender = first as pb1.h_2
                val request = second as io.ktor.client.request.HttpRequestBuilder
                val call = suspendCoroutineUninterceptedOrReturn<Any?> { sender.a.a(request, it) } as jb1.e_2
                // Calls whose request method is not in ob1.h0_2.a are returned unchanged as the
                // step's result.
                if (!ob1.h0_2.a.contains(call.d().method)) {
                    return call
                }
                val client = (delegate as pb1.b_2).a
                // For listed methods the step's result is whatever ob1.h0_2.a returns for the
                // sender, request, first call and the delegate's client.
                suspendCoroutineUninterceptedOrReturn<Any?> { ob1.h0_2.a(sender, request, call, client, it) }
            }
            else -> {
                // Any stepIndex outside 0 to 28, including negative values, lands here.
                val context = first as pc1.e_2
                val container = context.d() as yb1.c_2
                val typeInfo = container.a
                val body = container.b
                // Only a ByteReadChannel body is transformed; any other body ends the step without
                // calling context.f.
                if (body !is io.ktor.utils.io.ByteReadChannel) {
                    return Unit
                }
                val transform = delegate as kotlin.Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                val scope = pb1.k_2()
                val response = (context.a as jb1.e_2).e()
                // The transform receives a new pb1.k_2, the call's response, the channel and
                // typeInfo; a null result returns Unit and passes nothing on.
                val result = suspendCoroutineUninterceptedOrReturn<Any?> {
                    transform.j(scope, response, body, typeInfo, it)
                } ?: return Unit
                // A result is accepted if it is an ec1.d_2 or passes typeInfo.a's i check;
                // otherwise the step throws, naming the result and the expected type.
                if (result !is ec1.d_2 && !(typeInfo.a as kotlin.jvm.internal.f_2).i(result)) {
                    throw IllegalStateException(
                        "transformResponseBody returned $result but expected value of type $typeInfo"
                    )
                }
                // The accepted result is paired with the original typeInfo in a new yb1.c_2 before
                // going to context.f.
                suspendCoroutineUninterceptedOrReturn<Any?> { context.f(yb1.c_2(typeInfo, result), it) }
                Unit
            }
        }
    }
}
