/*
 * Packs a dozen suspendable three-argument bodies into one class: flow builders and error handlers
 * that feed a FlowCollector, and Ktor HttpClient steps that send a request, tie a request job to
 * the client job, and read from or write to an HTTP response cache. A caller goes through
 * invoke(p1, p2, p3), which copies the captured values into a new instance for the same body,
 * stores the call arguments in savedReceiver, argument or firstCapture, and starts invokeSuspend
 * with a successful Unit result. invokeSuspend branches on caseIndex and uses label as a resume
 * point: each step sets the next label before a call that may return COROUTINE_SUSPENDED, and the
 * coroutine machinery later calls invokeSuspend again on the same instance with that call's
 * result. Most steps null out fields they no longer need before such a call, and a label value a
 * body has no step for ends in IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

@file:Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cache

import app.flow3.a2_2
import kotlinx.coroutines.flow.MutableStateFlow

import cz.pridador.base.api.user.common.api.model.AuthorizationException
import cz.pridador.base.cart.content.model.data.CartContent
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData

import io.ktor.client.plugins.cache.InvalidCacheStateException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.reflect.KClass

import app.di16.x1_2
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.ensureActive

/**
 * Several suspend lambda bodies in one class; [caseIndex] selects the body that runs.
 */
class CacheSuspendLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Resume point inside the selected body: 0 on the first run, then set just before each call
     * that may suspend, so the next invokeSuspend continues after that call; a value the body has
     * no branch for throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * For most bodies this is the receiver passed as p1 (a FlowCollector, a pipeline context or a
     * scope); some bodies reuse it to keep a value across a suspension, such as the client call in
     * body 5 or the request job in body 6.
     */
    @JvmField
    var savedReceiver: Any? = null

    /**
     * Usually the second invoke argument; bodies 2, 5, 6 and the last branch store the first
     * argument here instead and put the second one in firstCapture.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Fixed for the life of an instance and read by both invoke and invokeSuspend to pick the
     * body; 0 to 11 each have their own branch, and any other value runs the last branch, which
     * invoke recreates with index 12.
     */
    @JvmField
    val caseIndex: Int

    /**
     * First captured value; in bodies 2, 5, 6 and the last branch invoke replaces it in the new
     * instance with the second call argument, so it no longer holds a capture there.
     */
    @JvmField
    var firstCapture: Any? = null

    /**
     * Second captured value; body 11 also reuses it to carry the collector across its first
     * suspension, and clears it again before forwarding.
     */
    @JvmField
    var secondCapture: Any? = null

    /**
     * Passes arity 3 to SuspendLambda to match Function3; invoke uses this form for bodies 7 to
     * 10, with the body index given explicitly.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * Leaves firstCapture null; invoke fills it with the call's second argument right after
     * construction for bodies 2, 5, 6 and 12.
     */
    constructor(secondCapture: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.secondCapture = secondCapture
    }

    /**
     * Fixes the body to 1; the transform is stored through a cast to SuspendLambda, so a Function2
     * that is not a SuspendLambda fails here with ClassCastException.
     */
    constructor(completion: Continuation<Any?>?, source: d91.k_2?, transform: Function2<Any?, Any?, Any?>?) : super(3, completion) {
        this.caseIndex = 1
        this.firstCapture = source
        this.secondCapture = transform as SuspendLambda?
    }

    /**
     * Same fields as the first constructor but with completion first, so both overloads can
     * coexist; invoke uses this one for bodies 3 and 4.
     */
    constructor(completion: Continuation<Any?>?, firstCapture: Any?, secondCapture: Any?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * Fixes the body to 11 with a single capture; secondCapture stays null until invokeSuspend
     * borrows it for the collector.
     */
    constructor(completion: Continuation<Any?>?, holder: sf0.k_2?) : super(3, completion) {
        this.caseIndex = 11
        this.firstCapture = holder
    }

    /**
     * Fixes the body to 0: handlers is searched in order for a KClass matching the throwable, and
     * fallback is stored through a cast to SuspendLambda, so it must be one.
     */
    constructor(handlers: Array<Pair<*, *>>?, fallback: Function3<Any?, Any?, Any?, Any?>?, completion: Continuation<Any?>?) : super(3, completion) {
        this.caseIndex = 0
        this.firstCapture = handlers
        this.secondCapture = fallback as SuspendLambda?
    }

    /**
     * Builds a fresh instance for every call, so this one keeps only its captures and can be
     * invoked again; p3 is always the completion, and the returned value is whatever the first run
     * of invokeSuspend returns, possibly COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Body 0 is an error handler: p1 is the collector and p2 the throwable to
                // dispatch.
                val collector = p1 as kotlinx.coroutines.flow.FlowCollector<Any?>?
                val throwable = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                val lambda = CacheSuspendLambda(
                    firstCapture as Array<Pair<*, *>>?,
                    (secondCapture as SuspendLambda?) as Function3<Any?, Any?, Any?, Any?>?,
                    completion
                )
                lambda.savedReceiver = collector
                lambda.argument = throwable
                return lambda.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                // Body 1 receives a collector and an incoming value, which it combines with the
                // captured d91.k_2 and transform.
                val collector = p1 as kotlinx.coroutines.flow.FlowCollector<Any?>?
                val completion = p3 as Continuation<Any?>?
                val lambda = CacheSuspendLambda(
                    completion,
                    firstCapture as d91.k_2?,
                    (secondCapture as SuspendLambda?) as Function2<Any?, Any?, Any?>?
                )
                lambda.savedReceiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val collector = p1 as kotlinx.coroutines.flow.FlowCollector<Any?>?
                val completion = p3 as Continuation<Any?>?
                val lambda = CacheSuspendLambda(secondCapture as Function2<Any?, Any?, Any?>?, completion, 2)
                // Body 2 keeps the collector in argument and the value to map in firstCapture;
                // invokeSuspend reads them from exactly those fields.
                lambda.argument = collector
                lambda.firstCapture = p2
                return lambda.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                // Body 3 receives a collector; p2 is stored but its value is not read by the body.
                val collector = p1 as kotlinx.coroutines.flow.FlowCollector<Any?>?
                val completion = p3 as Continuation<Any?>?
                val lambda = CacheSuspendLambda(
                    completion,
                    firstCapture as gp0.d_2?,
                    secondCapture as cz.pridador.base.lib.event.notice.announcement.viewmodel.a_2?,
                    3
                )
                lambda.savedReceiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                // Body 4 expects p2 to be a Pair of ResourceState and j40.d_2; invokeSuspend casts
                // it without checking.
                val collector = p1 as kotlinx.coroutines.flow.FlowCollector<Any?>?
                val completion = p3 as Continuation<Any?>?
                val lambda = CacheSuspendLambda(completion, firstCapture as u10.a_2?, secondCapture as j40.c1_2?, 4)
                lambda.savedReceiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                // Body 5 gets the sender and the request; the captured list is passed on after the
                // call is made.
                val sender = p1 as pb1.h_2?
                val request = p2 as io.ktor.client.request.HttpRequestBuilder?
                val completion = p3 as Continuation<Any?>?
                val lambda = CacheSuspendLambda(secondCapture as List<*>?, completion, 5)
                lambda.argument = sender
                lambda.firstCapture = request
                return lambda.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                // Body 6 gets the request and a one-argument proceed function that takes the
                // continuation.
                val request = p1 as io.ktor.client.request.HttpRequestBuilder?
                val proceed = p2 as Function1<Any?, Any?>?
                val completion = p3 as Continuation<Any?>?
                val lambda = CacheSuspendLambda(secondCapture as pb1.b_2?, completion, 6)
                lambda.argument = request
                lambda.firstCapture = proceed
                return lambda.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                // Body 7 runs the captured three-argument block with a sender built from this
                // scope and the captured client.
                val scope = p1 as ob1.e1_2?
                val request = p2 as io.ktor.client.request.HttpRequestBuilder?
                val completion = p3 as Continuation<Any?>?
                val lambda = CacheSuspendLambda(
                    firstCapture as Function3<Any?, Any?, Any?, Any?>?,
                    secondCapture as io.ktor.client.HttpClient?,
                    completion,
                    7
                )
                lambda.savedReceiver = scope
                lambda.argument = request
                return lambda.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                val collector = p1 as kotlinx.coroutines.flow.FlowCollector<Any?>?
                val throwable = p2 as Throwable?
                val completion = p3 as Continuation<Any?>?
                val lambda = CacheSuspendLambda(firstCapture as pv0.b_2?, secondCapture as pv0.a_2?, completion, 8)
                lambda.savedReceiver = collector
                lambda.argument = throwable
                return lambda.invokeSuspend(Result.success(Unit))
            }
            9 -> {
                // Body 9 is a pipeline step: p1 is the context and p2 the outgoing content, which
                // decides whether the cache is consulted.
                val context = p1 as pc1.e_2?
                val completion = p3 as Continuation<Any?>?
                val lambda = CacheSuspendLambda(firstCapture as qb1.f_2?, secondCapture as io.ktor.client.HttpClient?, completion, 9)
                lambda.savedReceiver = context
                lambda.argument = p2
                return lambda.invokeSuspend(Result.success(Unit))
            }
            10 -> {
                // Body 10 is a response step: p2 is the received response that may be stored or
                // answered from the cache.
                val context = p1 as pc1.e_2?
                val response = p2 as io.ktor.client.statement.HttpResponse?
                val completion = p3 as Continuation<Any?>?
                val lambda = CacheSuspendLambda(firstCapture as qb1.f_2?, secondCapture as io.ktor.client.HttpClient?, completion, 10)
                lambda.savedReceiver = context
                lambda.argument = response
                return lambda.invokeSuspend(Result.success(Unit))
            }
            11 -> {
                // Body 11 receives a collector; p2 is stored but the body does not read it.
                val collector = p1 as kotlinx.coroutines.flow.FlowCollector<Any?>?
                val completion = p3 as Continuation<Any?>?
                val lambda = CacheSuspendLambda(completion, firstCapture as sf0.k_2?)
                lambda.savedReceiver = collector
                lambda.argument = p2
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Any index without its own branch lands here and the new instance is created with
                // index 12.
                val context = p1 as pc1.e_2?
                val completion = p3 as Continuation<Any?>?
                val lambda = CacheSuspendLambda(secondCapture as Function3<Any?, Any?, Any?, Any?>?, completion, 12)
                lambda.argument = context
                lambda.firstCapture = p2
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * result carries the outcome of the call that last suspended; getOrThrow rethrows a failure at
     * the point where the body resumes, or just checks that the initial Unit start succeeded. The
     * return value is COROUTINE_SUSPENDED or the body's final result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // Runs the first handler registered for the exception's type, else reports it and runs the fallback.
                val collector = savedReceiver as kotlinx.coroutines.flow.FlowCollector<Any?>?
                val throwable = argument as Throwable?
                val current = label
                // Becomes Unit when a matching handler ran, and null when no pair matched or the
                // matched pair had a null handler; null lets the reporter and fallback below run.
                val handled: Any?
                if (current == 0) {
                    result.getOrThrow()
                    // When yj.h_2.F returns true for the throwable, the body ends at once: no
                    // handler, reporter or fallback runs.
                    if (yj.h_2.F(throwable)) {
                        return Unit
                    }
                    // An AssertionError is rethrown before any handler search, so no registered
                    // handler can absorb it.
                    if (throwable is AssertionError) {
                        throw throwable
                    }
                    val handlers = firstCapture as Array<Pair<*, *>>
                    var match: Pair<*, *>? = null
                    // The first pair in array order whose class accepts the throwable wins; with
                    // pairs for IOException then Exception, a FileNotFoundException runs only the
                    // IOException handler.
                    for (candidate in handlers) {
                        if ((candidate.first as KClass<*>).isInstance(throwable)) {
                            match = candidate
                            break
                        }
                    }
                    if (match != null) {
                        val handler = match.second as Function3<Any?, Any?, Any?, Any?>?
                        if (handler != null) {
                            savedReceiver = collector
                            argument = throwable
                            // Label 1 is set before the handler runs, so if it suspends the
                            // resumed run treats the error as handled and skips the fallback.
                            label = 1
                            if (handler.invoke(collector, throwable, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            handled = Unit
                        } else {
                            handled = null
                        }
                    } else {
                        handled = null
                    }
                } else {
                    // Label 2 means the fallback has already finished, so the resumed run just
                    // checks its result and ends.
                    if (current != 1) {
                        if (current != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                    handled = Unit
                }
                if (handled != null) {
                    return Unit
                }
                // Reached only when no handler ran; the reporter from b9.s_2.a may be null, in
                // which case only the fallback runs.
                val reporter: hs0.m_2? = b9.s_2.a
                if (reporter != null) {
                    reporter.invoke(throwable)
                }
                val fallback = secondCapture as SuspendLambda?
                savedReceiver = null
                argument = null
                label = 2
                if ((fallback as Function3<Any?, Any?, Any?, Any?>).invoke(collector, throwable, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            1 -> {
                // Label 0 builds and forwards the combined flow; label 1 is the resumption after
                // forwarding, which only checks the result.
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = savedReceiver as kotlinx.coroutines.flow.FlowCollector<Any?>?
                    val value = argument
                    val transform = secondCapture as SuspendLambda?
                    val block = d91.b_2(transform as Function2<Any?, Any?, Any?>?, value, null)
                    val flow = app.flow3.BuilderFlow(block)
                    val events: a2_2 = (firstCapture as d91.k_2).b
                    val combined = kotlinx.coroutines.flow.merge(flow, af1.k0_2(events, 7))
                    savedReceiver = null
                    argument = null
                    label = 1
                    // Forwarding goes through af1.w_2.s with the collector and the merged flow; if
                    // that suspends, the next run resumes at label 1 and simply returns Unit.
                    if (af1.w_2.s(collector, combined, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                // The collector is first read from argument because that is where invoke puts it;
                // label 0 moves it into savedReceiver, so a resumed run at label 1 reads it from
                // there.
                var collector = argument as kotlinx.coroutines.flow.FlowCollector<Any?>?
                val value = firstCapture
                val current = label
                val mapped: Any?
                if (current != 0) {
                    if (current != 1) {
                        if (current != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    collector = savedReceiver as kotlinx.coroutines.flow.FlowCollector<Any?>?
                    mapped = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The transform's result, returned directly or delivered as result at label 1,
                    // is the value emitted; a transform returning 5 without suspending leads
                    // straight to emit(5).
                    val transform = secondCapture as Function2<Any?, Any?, Any?>
                    argument = null
                    firstCapture = null
                    savedReceiver = collector
                    label = 1
                    mapped = transform.invoke(value, this)
                    if (mapped === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Label 2 is the resumption after emit and only rethrows an emit failure.
                argument = null
                firstCapture = null
                savedReceiver = null
                label = 2
                // A null collector passed to invoke fails here with NullPointerException rather
                // than earlier.
                if (collector!!.emit(mapped, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            3 -> {
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = savedReceiver as kotlinx.coroutines.flow.FlowCollector<Any?>?
                    val source = firstCapture as gp0.d_2
                    // source.d is a MutableStateFlow; its values are collected into an af1.j0_2
                    // made with 14 and source, which wraps a second af1.j0_2 made with the
                    // collector, 20 and the viewModel capture.
                    val state: MutableStateFlow<Any?> = source.d
                    val viewModel = secondCapture as cz.pridador.base.lib.event.notice.announcement.viewmodel.a_2?
                    savedReceiver = null
                    argument = null
                    label = 1
                    // This runs before collection starts, on the collector received from invoke.
                    collector!!.ensureActive()
                    val forwarding = af1.j0_2(collector, 20, viewModel)
                    state.collect(af1.j0_2(forwarding, 14, source), this)
                    // Collecting a StateFlow does not complete normally, so the body reports
                    // suspension after starting it; label 1 is reached only if the coroutine is
                    // later resumed.
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            4 -> {
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = savedReceiver as kotlinx.coroutines.flow.FlowCollector<Any?>?
                    val pair = argument as Pair<*, *>
                    // argument must be a Pair whose first element is a ResourceState and whose
                    // second is a j40.d_2 or null; anything else fails with ClassCastException.
                    val state = pair.first as ResourceState<*>
                    val cart = pair.second as j40.d_2?
                    val initial = app.flow3.BuilderFlow(1, Pair(state, cart))
                    val data = state.getData() as j40.d_2?
                    // Adds a second flow only when the cart carries an acceptance notice.
                    var extra: kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.emptyFlow()
                    if (data != null) {
                        val content: CartContent? = data.a
                        if (content != null) {
                            val addInfo = content.addInfo
                            // addInfo is skipped when it is null, or when it is a collection that
                            // is empty.
                            if (addInfo != null && ((addInfo as Any) !is Collection<*> || !(addInfo as Collection<*>).isEmpty())) {
                                val items = addInfo.a
                                val size = items.size
                                var index = 0
                                var found = false
                                // Stops at the first item whose type is INFO_TYPE_ACCEPTANCE or
                                // INFO_TYPE_ACCEPTANCE_WAITING; for a list with a non-acceptance
                                // item followed by a waiting one, found becomes true on the second
                                // item.
                                while (index < size) {
                                    val info = items[index] as CartAddInfo
                                    index++
                                    if ((
                                            arrayOf(
                                                CartAddInfo.Type.INFO_TYPE_ACCEPTANCE,
                                                CartAddInfo.Type.INFO_TYPE_ACCEPTANCE_WAITING
                                            )
                                        ).asList().contains(info.type)
                                    ) {
                                        found = true
                                        break
                                    }
                                }
                                if (found) {
                                    // firstCapture must be an ia1.d0_2 for this cast to succeed;
                                    // the value from its d.T() call, the j40.c1_2 capture and 22
                                    // go to ez0.b_2 to build the extra flow.
                                    val updates = ((firstCapture as u10.a_2) as ia1.d0_2).d.T()
                                    val target = secondCapture as j40.c1_2?
                                    val block = ez0.b_2(updates, null, target, 22)
                                    extra = app.flow3.BuilderFlow(block)
                                }
                            }
                        }
                    }
                    // Without a notice, extra stays emptyFlow, so the merged flow carries only the
                    // initial pair.
                    val merged = kotlinx.coroutines.flow.merge(initial, extra)
                    savedReceiver = null
                    argument = null
                    // If af1.w_2.s suspends, the resumed run at label 1 only checks the result and
                    // ends.
                    label = 1
                    if (af1.w_2.s(collector, merged, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            5 -> {
                // These are read before the label check because invoke put them in argument and
                // firstCapture; label 0 clears both before the send.
                val sender = argument as pb1.h_2?
                val request = firstCapture as io.ktor.client.request.HttpRequestBuilder?
                val current = label
                val call: Any?
                if (current != 0) {
                    if (current != 1) {
                        if (current != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 resumes after ob1.v_2.b; the call was kept in savedReceiver
                        // before that step, and it is what the body returns.
                        val saved = savedReceiver as jb1.e_2?
                        result.getOrThrow()
                        return saved
                    }
                    call = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    argument = null
                    firstCapture = null
                    label = 1
                    // sender.a.a executes the request; its value arrives either directly or as
                    // result at label 1, and both paths continue below.
                    call = sender!!.a.a(request, this)
                    if (call === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The response from clientCall.e() is passed with the captured list to ob1.v_2.b;
                // the client call is returned whether that step suspends or not, and savedReceiver
                // holds it across the suspension.
                val clientCall = call as jb1.e_2
                val interceptors = secondCapture as List<*>
                val response = clientCall.e()
                argument = null
                firstCapture = null
                savedReceiver = clientCall
                label = 2
                if (ob1.v_2.b(interceptors, response, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return clientCall
            }
            6 -> {
                // Gives the request its own job tied to the client job for the duration of the call.
                val request = argument as io.ktor.client.request.HttpRequestBuilder?
                val proceed = firstCapture as Function1<Any?, Any?>?
                val current = label
                val requestJob: x1_2
                var failure: Throwable? = null
                if (current == 0) {
                    result.getOrThrow()
                    // requestJob is built from the request's current e value and then installed as
                    // request.e; the client job comes from the client's e context keyed by
                    // xe1.a0_2.b, and !! throws if that element is missing.
                    requestJob = x1_2(request!!.e)
                    val clientJob = (secondCapture as pb1.b_2).a.e.O(xe1.a0_2.b)!! as kotlinx.coroutines.Job
                    // An a61.d_2 made with 25 and requestJob is registered on the client job, and
                    // the handle it returns is registered on requestJob through an a61.d_2 made
                    // with 26.
                    val handle = clientJob.S(a61.d_2(25, requestJob))
                    requestJob.S(a61.d_2(26, handle))
                    var outcome: Any? = null
                    // An exception thrown directly by proceed is caught into failure, so
                    // requestJob is finished the same way as when a resumed run gets a failed
                    // result.
                    try {
                        request.e = requestJob
                        argument = null
                        firstCapture = null
                        savedReceiver = requestJob
                        label = 1
                        outcome = proceed!!.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // The body suspends only when proceed returned COROUTINE_SUSPENDED without
                    // throwing; a direct return or a failure continues to the completion below.
                    if (failure == null && outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Label 1 resumes after proceed; requestJob was parked in savedReceiver so it
                    // can be finished here.
                    requestJob = savedReceiver as x1_2
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // On failure, requestJob.a0 gets the cause wrapped in xe1.v_2, the cause is
                // rethrown, and the finally block still calls v0; without a failure only v0 runs,
                // so v0 runs on both paths.
                val cause = failure
                if (cause != null) {
                    try {
                        requestJob.a0(xe1.v_2(cause, false))
                        throw cause
                    } finally {
                        requestJob.v0()
                    }
                }
                requestJob.v0()
                return Unit
            }
            7 -> {
                val scope = savedReceiver as ob1.e1_2?
                val request = argument as io.ktor.client.request.HttpRequestBuilder?
                val current = label
                // Label 1 resumes after the block and returns the block's result unchanged as the
                // body's result.
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val block = firstCapture as Function3<Any?, Any?, Any?, Any?>
                val context = (secondCapture as io.ktor.client.HttpClient).e
                // The sender is built from the receiver scope and the client's e value; the
                // block's return value, a result or COROUTINE_SUSPENDED, becomes the body's return
                // value directly.
                val sender = pb1.h_2(scope, context)
                savedReceiver = null
                argument = null
                label = 1
                return block.invoke(sender, request, this)
            }
            8 -> {
                val collector = savedReceiver as kotlinx.coroutines.flow.FlowCollector<Any?>?
                val throwable = argument as Throwable?
                val current = label
                if (current != 0) {
                    // Labels 1 and 2 both follow a handler call, so either resumed run just checks
                    // the result and ends.
                    if (current != 1 && current != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // An AuthorizationException goes to the secondCapture handler with the throwable
                // kept in fields; any other throwable, including null, goes to the firstCapture
                // handler.
                val authorizationError = throwable as? AuthorizationException
                if (authorizationError != null) {
                    val onUnauthorized = secondCapture as pv0.a_2
                    savedReceiver = collector
                    argument = throwable
                    label = 1
                    if (onUnauthorized.invoke(collector, authorizationError, this) !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                } else {
                    val onError = firstCapture as pv0.b_2
                    savedReceiver = null
                    argument = null
                    label = 2
                    if (onError.invoke(collector, throwable, this) !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                }
                return COROUTINE_SUSPENDED
            }
            9 -> {
                // Answers GET requests over http/https from the cache before they are sent.
                val plugin = firstCapture as qb1.f_2?
                val client = secondCapture as io.ktor.client.HttpClient?
                val context = savedReceiver as pc1.e_2?
                val content = argument
                // Labels 1, 3, 4 and 5 all end the body after a check; only label 2 continues,
                // with the value from the cache lookup.
                val current = label
                val found: Any?
                if (current != 0) {
                    if (current == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    if (current != 2) {
                        if (current != 3 && current != 4 && current != 5) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    found = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Content that is not an ec1.f_2 passes through untouched.
                    if (content !is ec1.f_2) {
                        return Unit
                    }
                    val request = context!!.a as io.ktor.client.request.HttpRequestBuilder
                    // Only GET requests are considered; any other method returns without touching
                    // the request.
                    if (request.b != io.ktor.http.HttpMethod.Get) {
                        return Unit
                    }
                    val protocol = request.a.e()
                    // Only the protocol names "http" and "https" continue; a request whose
                    // protocol name is "ws", for example, returns here.
                    if (protocol.a != "http" && protocol.a != "https") {
                        return Unit
                    }
                    savedReceiver = context
                    argument = null
                    label = 2
                    // The lookup gets the plugin, request and content; its result, null or an
                    // rb1.b_2, chooses between the miss branch and the hit branch.
                    found = qb1.f_2.b(plugin, request, content as ec1.h_2, this)
                    if (found === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val cached = found as rb1.b_2?
                if (cached == null) {
                    val logger = qb1.g_2.a
                    if (logger.isTraceEnabled()) {
                        logger.h("No cached response for " + (context!!.a as io.ktor.client.request.HttpRequestBuilder).url + " found")
                    }
                    val request = context!!.a as io.ktor.client.request.HttpRequestBuilder
                    val requestHeaders = request.c
                    if (!rg.b_2.R(requestHeaders.h("Cache-Control")).contains(qb1.a_2.d)) {
                        return Unit
                    }
                    if (logger.e()) {
                        logger.h("No cache found and \"only-if-cached\" set for " + request.a)
                    }
                    savedReceiver = null
                    argument = null
                    label = 3
                    context.c()
                    val requestData = request.b()
                    // With that directive present, a response with status bc1.j0_2.v, an empty
                    // body, headers from bc1.r_2.c and the request's job as call context is built
                    // and handed to context.f in place of a network call.
                    val status = bc1.j0_2.v
                    val requestTime = nc1.a_2.b(null)
                    val version = bc1.i0_2.g
                    val body = io.ktor.utils.io.o0_2.a(ByteArray(0))
                    val callContext = requestData.f as kotlinx.coroutines.Job
                    val headers = bc1.r_2.c
                    val responseData = wb1.g_2(status, requestTime, headers, version, body, callContext)
                    // Label 3 was set earlier, so a suspension here resumes into a run that only
                    // checks the result and ends.
                    val proceeded = context.f(jb1.e_2(client, requestData, responseData), this)
                    if (proceeded !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                } else {
                    val responseHeaders = cached.g
                    val expires = cached.f
                    val request = context!!.a as io.ktor.client.request.HttpRequestBuilder
                    val url = request.a
                    val requestHeaders = request.c
                    val responseCacheControl = responseHeaders.f("Cache-Control")
                    // Header values are joined with commas before parsing, so two separate
                    // Cache-Control lines count the same as one combined line.
                    val responseDirectives = rg.b_2.R(
                        if (responseCacheControl != null) (responseCacheControl as Iterable<*>).joinToString(",") else null
                    )
                    val requestCacheControl = requestHeaders.f("Cache-Control")
                    val requestDirectives = rg.b_2.R(
                        if (requestCacheControl != null) (requestCacheControl as Iterable<*>).joinToString(",") else null
                    )
                    // Decision order: a request qb1.a_2.b directive, a request max-age of 0, a
                    // response qb1.a_2.b directive, then expiry, a response qb1.a_2.e directive
                    // and max-stale; the first rule that applies sets validation.
                    val validation: qb1.i_2
                    if (!requestDirectives.contains(qb1.a_2.b)) {
                        val directives = requestDirectives as Iterable<*>
                        var maxAgeEntry: bc1.t_2? = null
                        for (candidate in directives) {
                            if ((candidate as bc1.t_2).a.startsWith("max-age=", false)) {
                                maxAgeEntry = candidate
                                break
                            }
                        }
                        val maxAgeValue = maxAgeEntry?.a
                        // Takes the text after "="; "max-age=60" gives 60, "max-age=abc" gives 0
                        // and forces validation, and no max-age entry gives null, which does not
                        // force it.
                        val maxAgeText = if (maxAgeValue != null) maxAgeValue.split(*arrayOf("="))[1] as String? else null
                        val maxAgeSeconds: Int? = if (maxAgeText != null) maxAgeText.toIntOrNull() ?: 0 else null
                        if (maxAgeSeconds == null || maxAgeSeconds != 0) {
                            if (responseDirectives.contains(qb1.a_2.b)) {
                                qb1.g_2.a.h("\"no-cache\" is set for " + url + ", should validate cached response")
                                validation = qb1.i_2.ShouldValidate
                            } else {
                                // remaining is the expiry time minus the current time in
                                // milliseconds; an entry expiring 5000 ms from now gives 5000 and
                                // ShouldNotValidate.
                                val remaining = expires.i - System.currentTimeMillis()
                                if (remaining > 0L) {
                                    qb1.g_2.a.h("Cached response is valid for " + url + ", should not validate")
                                    validation = qb1.i_2.ShouldNotValidate
                                } else if (responseDirectives.contains(qb1.a_2.e)) {
                                    qb1.g_2.a.h("\"must-revalidate\" is set for " + url + ", should validate cached response")
                                    validation = qb1.i_2.ShouldValidate
                                } else {
                                    var maxStaleEntry: bc1.t_2? = null
                                    for (candidate in directives) {
                                        if ((candidate as bc1.t_2).a.startsWith("max-stale=", false)) {
                                            maxStaleEntry = candidate
                                            break
                                        }
                                    }
                                    val maxStale: Int
                                    if (maxStaleEntry != null) {
                                        val maxStaleValue = maxStaleEntry.a
                                        if (maxStaleValue != null) {
                                            // substring(10) removes the ten-character "max-stale="
                                            // prefix; a value that is not a number gives 0.
                                            val maxStaleText = maxStaleValue.substring(10)
                                            val parsed = maxStaleText.toIntOrNull()
                                            maxStale = parsed ?: 0
                                        } else {
                                            maxStale = 0
                                        }
                                    } else {
                                        maxStale = 0
                                    }
                                    // The allowance is computed in Long milliseconds; with
                                    // max-stale=30 and remaining -20000 the sum is 10000, giving
                                    // ShouldWarn, while remaining -40000 gives -10000 and
                                    // ShouldValidate.
                                    if (maxStale * 1000L + remaining > 0L) {
                                        qb1.g_2.a.h("Cached response is stale for " + url + " but less than max-stale, should warn")
                                        validation = qb1.i_2.ShouldWarn
                                    } else {
                                        qb1.g_2.a.h("Cached response is stale for " + url + ", should validate cached response")
                                        validation = qb1.i_2.ShouldValidate
                                    }
                                }
                            }
                        } else {
                            qb1.g_2.a.h("\"max-age\" is not set for " + url + ", should validate cached response")
                            validation = qb1.i_2.ShouldValidate
                        }
                    } else {
                        qb1.g_2.a.h("\"no-cache\" is set for " + url + ", should validate cached response")
                        validation = qb1.i_2.ShouldValidate
                    }
                    // A fresh entry is turned into a call through wk.c_2.i and passed to
                    // context.f, so no network request is made; label 4 ends the body on
                    // resumption.
                    if (validation == qb1.i_2.ShouldNotValidate) {
                        val requestData = request.b()
                        val call = wk.c_2.i(cached, client, qb1.h_2(requestData), request.e).c0()
                        savedReceiver = null
                        argument = null
                        label = 4
                        context.c()
                        val monitor = client!!.k
                        val event = qb1.f_2.e
                        call.e()
                        monitor.r(event)
                        val proceeded = context.f(call, this)
                        if (proceeded !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                    } else {
                        // For ShouldValidate the request only gains the cached validators and the
                        // body returns, letting the request continue to the network; each header
                        // is added only if the cached response carries it.
                        if (validation != qb1.i_2.ShouldWarn) {
                            // Turns the request into a conditional one using the cached validators.
                            val etag = responseHeaders.h("ETag")
                            if (etag != null) {
                                val logger = qb1.g_2.a
                                if (logger.isTraceEnabled()) {
                                    logger.h(f0.p0_2.v("Adding If-None-Match=", etag, " for ").append(request.a).toString())
                                }
                                wk.c_2.w(request as bc1.e0_2, "If-None-Match", etag)
                            }
                            val lastModified = responseHeaders.h("Last-Modified")
                            if (lastModified != null) {
                                val logger = qb1.g_2.a
                                if (logger.isTraceEnabled()) {
                                    logger.h(f0.p0_2.v("Adding If-Modified-Since=", lastModified, " for ").append(request.a).toString())
                                }
                                wk.c_2.w(request as bc1.e0_2, "If-Modified-Since", lastModified)
                            }
                            return Unit
                        }
                        // For ShouldWarn the cached status, request time, version and body are
                        // reused with the cached headers plus Warning: 110, and the request's own
                        // job becomes the call context.
                        val requestJob = request.e
                        savedReceiver = null
                        argument = null
                        label = 5
                        val requestData = request.b()
                        val status = cached.b
                        val requestTime = cached.c
                        val headersBuilder = bc1.z_2(4)
                        headersBuilder.o(responseHeaders)
                        headersBuilder.n("Warning", "110")
                        val headers = headersBuilder.M()
                        val version = cached.e
                        val body = io.ktor.utils.io.o0_2.a(cached.i)
                        val responseData = wb1.g_2(status, requestTime, headers, version, body, requestJob)
                        val call = jb1.e_2(client, requestData, responseData)
                        context.c()
                        val monitor = client!!.k
                        val event = qb1.f_2.e
                        call.e()
                        monitor.r(event)
                        val proceeded = context.f(call, this)
                        if (proceeded !== COROUTINE_SUSPENDED) {
                            return Unit
                        }
                    }
                }
                return COROUTINE_SUSPENDED
            }
            10 -> {
                // Stores cacheable GET responses and answers 304 Not Modified from the cache.
                val client = secondCapture as io.ktor.client.HttpClient?
                val plugin = firstCapture as qb1.f_2?
                val context = savedReceiver as pc1.e_2?
                val response = argument as io.ktor.client.statement.HttpResponse?
                val current = label
                // These flags record which suspending step produced a value: label 2 resumes with
                // the store result and label 4 with the refreshed response, while labels 1, 3 and
                // 5 end the body.
                var refreshed: Any? = null
                var refreshDone = false
                var stored: Any? = null
                var storeDone = false
                if (current != 0) {
                    when (current) {
                        1 -> {
                            result.getOrThrow()
                            return Unit
                        }
                        2 -> {
                            stored = result.getOrThrow()
                            storeDone = true
                        }
                        3, 5 -> {
                            result.getOrThrow()
                            return Unit
                        }
                        4 -> {
                            refreshed = result.getOrThrow()
                            refreshDone = true
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    // Only responses to GET requests are processed; others pass through unchanged.
                    if (response!!.c0().d().method != io.ktor.http.HttpMethod.Get) {
                        return Unit
                    }
                    // Storing is attempted only when wd.e_2.M accepts the status; otherwise the
                    // response goes straight to the status check further down.
                    if (wd.e_2.M(response.f())) {
                        val logger = qb1.g_2.a
                        if (logger.isTraceEnabled()) {
                            logger.h("Caching response for " + response.c0().d().url)
                        }
                        savedReceiver = context
                        argument = response
                        label = 2
                        val request = response.c0().d()
                        val responseDirectives = te1.a_2.g(response)
                        val requestDirectives = te1.a_2.g(request)
                        // The storage is plugin.b when the response directives contain qb1.a_2.c,
                        // and plugin.a otherwise.
                        val storage = if (responseDirectives.contains(qb1.a_2.c)) plugin!!.b else plugin!!.a
                        val noStore = qb1.a_2.a
                        // qb1.a_2.a in either the request or the response directives skips storing
                        // and leaves stored null, so the response continues to the status check.
                        stored = if (!responseDirectives.contains(noStore) && !requestDirectives.contains(noStore)) {
                            wk.c_2.O(storage, response, bh1.c_2.y0(response), this)
                        } else {
                            null
                        }
                        if (stored === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        storeDone = true
                    }
                }
                if (!refreshDone) {
                    if (storeDone) {
                        val storedResponse = stored as rb1.b_2?
                        if (storedResponse != null) {
                            // When an entry was stored, the response is replaced by a call built
                            // from that entry with the response's own coroutine context; label 3
                            // ends the body after context.f.
                            val cachedResponse = wk.c_2.i(storedResponse, client, te1.a_2.L(response), response!!.coroutineContext)
                            savedReceiver = null
                            argument = null
                            label = 3
                            if (context!!.f(cachedResponse, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                    }
                    // Only a response whose status equals bc1.j0_2.j continues; any other status
                    // without a stored entry is left as received.
                    if (response!!.f() != bc1.j0_2.j) {
                        return Unit
                    }
                    val logger = qb1.g_2.a
                    if (logger.isTraceEnabled()) {
                        logger.h("Not modified response for " + response.c0().d().url + ", replying from cache")
                    }
                    val request = response.c0().d()
                    savedReceiver = context
                    argument = response
                    label = 4
                    // qb1.f_2.a gets the plugin, request and response; a null result, direct or at
                    // label 4, ends in InvalidCacheStateException carrying the request URL.
                    refreshed = qb1.f_2.a(plugin, request, response, this)
                    if (refreshed === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val refreshedResponse = refreshed as io.ktor.client.statement.HttpResponse?
                if (refreshedResponse == null) {
                    val url = response!!.c0().d().url
                    throw InvalidCacheStateException(url)
                }
                // Only the number of Vary entries is compared, and a mismatch only logs a warning;
                // the refreshed response is still passed on below.
                if (bh1.c_2.y0(refreshedResponse).size != bh1.c_2.y0(response!!).size) {
                    qb1.g_2.a.g(
                        "Vary header mismatch on cached response for " + response.c0().d().url +
                            ". Received 304 Not Modified with Vary: " + bh1.c_2.y0(response) +
                            " but cached response has Vary: " + bh1.c_2.y0(refreshedResponse) +
                            ". According to RFC 7232 \u00a74.1 and RFC 9111 \u00a74.1, the server must include the full Vary header in 304 responses. Falling back to missing cache logic. Consider reporting this issue to the server maintainers."
                    )
                }
                // After passing qb1.f_2.e to client.k.r, the refreshed response replaces the
                // received one through context.f; label 5 ends the body on resumption.
                client!!.k.r(qb1.f_2.e)
                savedReceiver = null
                argument = null
                label = 5
                if (context!!.f(refreshedResponse, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            11 -> {
                val current = label
                val collector: kotlinx.coroutines.flow.FlowCollector<Any?>?
                val flow: Any?
                if (current != 0) {
                    if (current != 1) {
                        if (current != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    // At label 1 the collector comes from secondCapture, where step 0 moved it,
                    // and the built flow arrives as result.
                    collector = secondCapture as kotlinx.coroutines.flow.FlowCollector<Any?>?
                    flow = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    collector = savedReceiver as kotlinx.coroutines.flow.FlowCollector<Any?>?
                    val repository: gy.a_2 = (firstCapture as sf0.k_2).a
                    savedReceiver = null
                    argument = null
                    // The collector is parked in secondCapture because savedReceiver and argument
                    // were just cleared.
                    secondCapture = collector
                    label = 1
                    val source = repository as ue0.o_2
                    // A single Unit from BuilderFlow(1, Unit) is merged with source.c, mapped
                    // through tf0.f_2 with source and 6, and wrapped in BlockOperatorFlow with a
                    // ue0.m_2 comparator.
                    val merged = kotlinx.coroutines.flow.merge(app.flow3.BuilderFlow(1, Unit), source.c)
                    val mapped = tf0.f_2(merged, source, 6)
                    val comparator = ue0.m_2()
                    flow = app.flow3.BlockOperatorFlow(mapped, comparator)
                    if (flow === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val items = flow as kotlinx.coroutines.flow.Flow<Any?>
                // The items go through ru0.k_2 with 3 and b9.s_2.A; flowOn moves only that
                // upstream part to Dispatchers.Default, and the result goes to b9.s_2.r with an
                // empty pair array and q01.d_2(16).
                val combined = b9.s_2.r(
                    b9.s_2.A(ru0.k_2(items, 3), sf0.g_2.a, f_2.a).flowOn(kotlinx.coroutines.Dispatchers.Default),
                    arrayOf<Pair<*, *>>(),
                    q01.d_2(16)
                )
                savedReceiver = null
                argument = null
                secondCapture = null
                // Label 2 follows forwarding through af1.w_2.s, so a resumed run only checks the
                // result and ends.
                label = 2
                if (af1.w_2.s(collector, combined, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            else -> {
                // Label 0 reads the context from argument, where invoke put it; label 1 reads it
                // from savedReceiver after step 0 moved it there.
                var context = argument as pc1.e_2?
                val content = firstCapture
                val current = label
                val transformed: Any?
                if (current != 0) {
                    if (current != 1) {
                        if (current != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    context = savedReceiver as pc1.e_2?
                    transformed = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Content that is not an ec1.h_2 passes through untouched and the body ends.
                    if (content !is ec1.h_2) {
                        return Unit
                    }
                    val transform = secondCapture as Function3<Any?, Any?, Any?, Any?>
                    val request = context!!.a
                    argument = null
                    firstCapture = null
                    savedReceiver = context
                    label = 1
                    // The transform gets the context's a value and the content; its result, direct
                    // or delivered at label 1, replaces the content through context.f.
                    transformed = transform.invoke(request, content, this)
                    if (transformed === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                argument = null
                firstCapture = null
                savedReceiver = null
                // Label 2 is the resumption after context.f and only checks its result.
                label = 2
                if (context!!.f(transformed, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
        }
    }
}
