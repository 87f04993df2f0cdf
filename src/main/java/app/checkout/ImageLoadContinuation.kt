/*
 * One class holds eight suspending lambda bodies, and caseIndex picks which one runs; the captured
 * values live in the shared spilled fields and the resume point lives in label. Each public
 * constructor places its arguments into the spilled slots in a fixed order. create builds a fresh
 * instance for the same case by reading those slots back, and invoke calls create and then
 * invokeSuspend. The bodies run image-request steps with optional memory caching, collect flows,
 * attach a composition to a map once it is ready, report a settled sheet state, and run a block
 * under a mutex with mutator priority rules. Slots are reused across suspension points, so the
 * slot layout of each case must agree between its constructor, create and invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

@file:Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.checkout

import app.fetch3.n_2
import kotlinx.coroutines.flow.MutableStateFlow
import app.flow3.BuilderFlow
import app.flow3.FlowKt
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.checkout.a_2
import app.checkout.h_2
import app.checkout.k_2
import app.coroutines.flow.r_2
import errorhandling.ErrorHandlerHolder
import app.state2.b0_2
import app.state2.g1_2
import app.state2.v_2
import ga.l
import io.ProviderFactory
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.SafeContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.foundation.MutatePriority
import ui.indication.p1_2
import ui.indication.r1_2
import operators.OperatorFlow
import results.ResultSink
import results.ResultValue
import sheet.SheetStateLambda
import timing.TimeWindow
import transforms.TransformedFlow
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import app.navigation24.y_2
import app.input.format.q0_2
import app.input.format.r0
import app.di16.f0_2
import app.di16.h1_2
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.Composer
import app.common4.t_2
import ze1.x_2

/**
 * Coroutine bodies of several suspending lambdas sharing one class; [caseIndex] selects the body.
 */
public class ImageLoadContinuation private constructor(
    @JvmField public val caseIndex: Int,
    @JvmField public var spilledC: Any?,
    @JvmField public val spilledD: Any?,
    @JvmField public var spilledE: Any?,
    @JvmField public val spilledF: Any?,
    @JvmField public var spilledG: Any?,
    @JvmField public var spilledH: Any?,
    @JvmField public val spilledI: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 means not started, 1 means after the first suspension,
     * and 2 means after the second, which only cases 3, 6 and 7 reach. invokeSuspend throws
     * IllegalStateException for any other value.
     */
    @JvmField public var label: Int = 0

    /**
     * Case 5 layout: flow goes to C, callback to D, holder to E, lastValue to F, sheetState to G,
     * flag to H and reported to I. create reads these slots back in the same pairing.
     */
    public constructor(
        flow: kotlinx.coroutines.flow.Flow<Any?>,
        sheetState: SheetState,
        flag: MutableStateFlow<Any?>,
        reported: AtomicBoolean,
        callback: Function2<Any?, Any?, Any?>,
        holder: y_2,
        lastValue: AtomicReference<*>,
        completion: Continuation<Any?>?
    ) : this(5, flow, callback, holder, lastValue, sheetState, flag, reported, completion)

    /**
     * Builds a new instance for the current case from the captured slots, so each run starts with
     * label 0. Every cast must match the slot that the case's constructor filled. Cases 4, 6 and 7
     * also take value as their lambda argument and store it in a slot the constructor leaves
     * empty.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (caseIndex) {
            // The case 0 constructor keeps registryRef, sourceRef and optionsRef in G, H and I, so
            // they are passed back here as the second, third and sixth arguments.
            0 -> return ImageLoadContinuation(
                spilledC as h_2,
                spilledG as Ref.ObjectRef<*>,
                spilledH as Ref.ObjectRef<*>,
                spilledD as ga.i_2,
                spilledE,
                spilledI as Ref.ObjectRef<*>,
                spilledF as v9.c_2,
                continuation
            )
            // Case 1 reads back engine from C, request from D, data from E, listener from F,
            // options from G, cacheKey from H and chain from I.
            1 -> return ImageLoadContinuation(
                spilledC as h_2,
                spilledD as ga.i_2,
                spilledE,
                spilledG as l,
                spilledF as v9.c_2,
                spilledH as ea.a_2?,
                spilledI as k_2?,
                continuation
            )
            // Case 2 reads back flow from C, transform from D, value from E, job from F, context
            // from G, channel from H and downstream from I.
            2 -> return ImageLoadContinuation(
                spilledC as BuilderFlow,
                spilledG as CoroutineContext,
                spilledE,
                spilledH as x_2,
                spilledI as kotlinx.coroutines.flow.FlowCollector<Any?>,
                spilledD as vw.e_2,
                spilledF as h1_2,
                continuation
            )
            // Case 3 reads mapView from H and mapOwner from I. Slots C and G start empty because
            // invokeSuspend uses them only across suspensions.
            3 -> return ImageLoadContinuation(
                spilledH as le.h_2,
                spilledI as b0_2,
                spilledD as CompositionContext,
                spilledE as g1_2,
                spilledF as Function2<Any?, Any?, Any?>,
                continuation
            )
            // Case 4 receives the result sink as the lambda argument.
            4 -> {
                val lambda = ImageLoadContinuation(
                    spilledC as SheetState,
                    spilledG as MutableStateFlow<Any?>,
                    spilledH as AtomicBoolean,
                    spilledI as Function2<Any?, Any?, Any?>,
                    spilledD as y_2,
                    spilledF as AtomicReference<*>,
                    continuation
                )
                // The sink goes into spilledE after construction, because the case 4 constructor
                // always sets E to null.
                lambda.spilledE = value
                return lambda
            }
            5 -> return ImageLoadContinuation(
                spilledC as kotlinx.coroutines.flow.Flow<Any?>,
                spilledG as SheetState,
                spilledH as MutableStateFlow<Any?>,
                spilledI as AtomicBoolean,
                spilledD as Function2<Any?, Any?, Any?>,
                spilledE as y_2,
                spilledF as AtomicReference<*>,
                continuation
            )
            // Case 6 receives its CoroutineScope as the lambda argument and stores it in spilledH,
            // which invokeSuspend reads at label 0.
            6 -> {
                val lambda = ImageLoadContinuation(
                    spilledI as MutatePriority,
                    spilledD as r1_2,
                    spilledF as Function1<Continuation<Any?>, Any?>,
                    continuation
                )
                lambda.spilledH = value
                return lambda
            }
            else -> {
                // Case 7 mirrors case 6 but uses the r0 mutex type, and it likewise keeps the
                // scope in spilledH.
                val lambda = ImageLoadContinuation(
                    spilledI as MutatePriority,
                    spilledD as r0,
                    spilledF as Function1<Continuation<Any?>, Any?>,
                    continuation
                )
                lambda.spilledH = value
                return lambda
            }
        }
    }

    /**
     * Every call goes through create, so a reused lambda never resumes an old state machine.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            // Case 3 reports COROUTINE_SUSPENDED whatever invokeSuspend returns. At label 0 that
            // body either suspends or throws.
            3 -> {
                (create(p1, p2 as Continuation<*>) as ImageLoadContinuation).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation<*>) as ImageLoadContinuation).invokeSuspend(Unit)
        }

    public override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            // Case 0 reads each ObjectRef's element only when the body starts, so elements
            // assigned before that moment are seen. The call's return value, including
            // COROUTINE_SUSPENDED, is passed straight back.
            0 -> {
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume with label 1, the value h_2.b produced is the body's result,
                    // unless it carries a failure.
                    throwOnFailure(result)
                    outcome = result
                } else {
                    throwOnFailure(result)
                    val engine = spilledC as h_2
                    val registry = (spilledG as Ref.ObjectRef<*>).element as n_2?
                    val source = (spilledH as Ref.ObjectRef<*>).element as v9.b_2?
                    val request = spilledD as ga.i_2
                    val data = spilledE
                    val options = (spilledI as Ref.ObjectRef<*>).element as l?
                    val listener = spilledF as v9.c_2
                    label = 1
                    // label is set before the call, so a later resume with the produced value
                    // lands in the label 1 branch.
                    outcome = h_2.b(engine, registry, source, request, data, options, listener, this)
                }
                return outcome
            }
            1 -> {
                // engine and cacheKey are read before the label check because the caching step
                // after the call needs them on both paths.
                val engine = spilledC as h_2
                val cacheKey = spilledH as ea.a_2?
                val state = label
                val executed: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    executed = result
                } else {
                    throwOnFailure(result)
                    val request = spilledD as ga.i_2
                    val data = spilledE
                    val options = spilledG as l
                    val listener = spilledF as v9.c_2
                    label = 1
                    // The call suspends with this as the continuation. When it resumes, label 1
                    // hands the finished value back through result.
                    executed = h_2.c(engine, request, data, options, listener, this)
                    if (executed === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The remaining steps run the same way whether h_2.c completed at once or after a
                // resume.
                val executeResult = executed as a_2
                val services = engine.c
                val cached: Boolean
                // The bitmap is written to the memory cache only when request.o.b is true, a
                // memory cache exists, cacheKey is non-null, and the drawable is a BitmapDrawable
                // with a non-null bitmap. If any check fails, cached stays false.
                if ((spilledD as ga.i_2).o.b) {
                    val memoryCache = (services.b as v9.j_2).b.value as ea.c_2?
                    if (memoryCache != null && cacheKey != null) {
                        val bitmapDrawable = executeResult.a as? BitmapDrawable
                        if (bitmapDrawable != null) {
                            val bitmap: Bitmap? = bitmapDrawable.bitmap
                            if (bitmap != null) {
                                // The extras always record whether the image was sampled. They add
                                // the disk cache key only when one exists, so a result without a
                                // disk key stores one entry.
                                val extras = LinkedHashMap<String, Any>()
                                extras["coil#is_sampled"] = executeResult.b
                                val diskCacheKey = executeResult.d
                                if (diskCacheKey != null) {
                                    extras["coil#disk_cache_key"] = diskCacheKey
                                }
                                val cache = memoryCache.a
                                val keyExtras = ge.g_2.b(cacheKey.b)
                                val key = cacheKey.a
                                // The entry is stored under a new ea.a_2 built from cacheKey's own
                                // key and its extras passed through ge.g_2.b, together with the
                                // extras map passed through the same call.
                                cache.b0(ea.a_2(key, keyExtras), bitmap, ge.g_2.b(extras))
                                cached = true
                            } else {
                                cached = false
                            }
                        } else {
                            cached = false
                        }
                    } else {
                        cached = false
                    }
                } else {
                    cached = false
                }
                val drawable = executeResult.a
                val request = spilledD as ga.i_2
                val dataSource = executeResult.c
                // The key is reported only when the bitmap was actually stored. For example, with
                // request.o.b false, a non-null cacheKey still yields a null memory cache key.
                val memoryCacheKey = if (cached) cacheKey else null
                val diskCacheKey = executeResult.d
                val isSampled = executeResult.b
                val chain = spilledI as k_2?
                val bitmapConfigs = ka.e_2.a
                // placeholderCached is true only when a chain exists and its b flag is set. A null
                // chain gives false.
                val placeholderCached = chain != null && chain.b
                // ga.o_2 is built from the execute result, the request, the memory cache key
                // chosen above, and that flag.
                return ga.o_2(drawable, request, dataSource, memoryCacheKey, diskCacheKey, isSampled, placeholderCached)
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume after collection, only a failure matters, and the body then
                    // returns Unit.
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val flow = spilledC as BuilderFlow
                    val context = spilledG as CoroutineContext
                    val value = spilledE
                    val channel = spilledH as x_2
                    val downstream = spilledI as kotlinx.coroutines.flow.FlowCollector<Any?>
                    val transform = spilledD as vw.e_2
                    val job = spilledF as h1_2
                    // The collector bundles the context, value, channel, downstream collector,
                    // transform and job. The flow is collected into it with this as the
                    // continuation.
                    val collector = r_2(context, value, channel, downstream, transform, job)
                    label = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                // mapView is needed at label 0. Once the map is obtained, that path parks it in
                // spilledC so it stays reachable across the suspension.
                val mapView = spilledH as le.h_2
                val state = label
                val map: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 is reached only after the composition was stored in spilledG.
                        // Any resume at this point throws, and the catch calls composition.a()
                        // before rethrowing.
                        val composition: t_2 = spilledG as androidx.compose.runtime.CompositionImpl
                        try {
                            throwOnFailure(result)
                            // A successful resume also ends in a throw, so this body never returns
                            // normally from label 2.
                            throw KotlinNothingValueException()
                        } catch (e: Throwable) {
                            composition.a()
                            throw e
                        }
                    }
                    throwOnFailure(result)
                    map = result
                } else {
                    throwOnFailure(result)
                    spilledC = mapView
                    label = 1
                    // The SafeContinuation wraps the intercepted continuation, and the v_2
                    // callback built from it is what eventually supplies the map.
                    val safeContinuation = SafeContinuation<Any?>(intercepted())
                    val callback = v_2(safeContinuation)
                    // The message states that requesting the map must happen on the main thread.
                    // It is passed to md.z_2.d before the delegate is touched.
                    md.z_2.d("getMapAsync() must be called on the main thread")
                    val delegate = mapView.a
                    // If the delegate's b field already holds a value, the callback is handed over
                    // at once. Otherwise it waits in the delegate's list.
                    val created = delegate.b as fi.e_2?
                    if (created != null) {
                        created.t(callback)
                    } else {
                        // Queued until the map is created.
                        (delegate.j as ArrayList<Any?>).add(callback)
                    }
                    // getOrThrow returns the map if the callback already ran, and
                    // COROUTINE_SUSPENDED otherwise. In the second case, the resume arrives later
                    // with label 1.
                    map = safeContinuation.getOrThrow()
                    if (map === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val googleMap = map as le.g_2
                // The applier ties the map, its view and the owner together, and the new
                // composition uses it under the given parent context.
                val applier = fk.z_2(googleMap, mapView, spilledI as b0_2)
                val composition = androidx.compose.runtime.CompositionImpl(spilledD as CompositionContext, applier)
                try {
                    // er.z_2 wraps the map state and content with the constant 9. The result is
                    // installed as a tracked composable lambda under a fixed key.
                    val content = er.z_2(spilledE as g1_2, 9, spilledF as Function2<Any?, Any?, Any?>)
                    composition.C(androidx.compose.runtime.internal.composableLambdaInstance(704030801, true, content))
                    // spilledC is cleared and the composition is kept in spilledG, so that the
                    // label 2 path can reach composition.a().
                    spilledC = null
                    spilledG = composition
                    label = 2
                    // After f0_2.h(this), the body always returns COROUTINE_SUSPENDED, and the
                    // composition stays alive until a resume at label 2.
                    f0_2.h(this)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    // If building the content or the suspension step throws, composition.a() runs
                    // before the exception propagates.
                    composition.a()
                    throw e
                }
            }
            4 -> {
                // The sink comes from spilledE, which create filled with the lambda argument.
                val sheetState = spilledC as SheetState
                val sink = spilledE as ResultSink
                val state = label
                val first: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    first = result
                } else {
                    throwOnFailure(result)
                    // The flag is set to false only when the sheet's current value is not Hidden.
                    // A hidden sheet leaves it unchanged.
                    if (sheetState.d() != SheetValue.Hidden) {
                        val flag = spilledG as MutableStateFlow<Any?>
                        (flag as MutableStateFlow<Any?>).value = false
                    }
                    // Sheet changes are read through snapshotFlow and passed through
                    // TransformedFlow and OperatorFlow. buildFlow then applies TimeWindow(500, 0),
                    // and the body waits for the first value that comes out.
                    val changes = androidx.compose.runtime.snapshotFlow(SheetStateLambda(sheetState, 1))
                    val transformed = TransformedFlow(changes, 17)
                    val settled = ErrorHandlerHolder.buildFlow(
                        OperatorFlow(transformed, 6),
                        TimeWindow(500L, 0L),
                        ProviderFactory(2)
                    )
                    // The sink is kept in spilledE across the suspension, where the label 1 resume
                    // reads it back.
                    spilledE = sink
                    label = 1
                    first = FlowKt.first(settled, this)
                    if (first === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val value = first as ResultValue
                // Only the first caller to flip the shared AtomicBoolean from false to true runs
                // the callback. Later instances sharing the same flag skip it, but they still
                // deliver their value to the sink.
                if ((spilledH as AtomicBoolean).compareAndSet(false, true)) {
                    val callback = spilledI as Function2<Any?, Any?, Any?>
                    val entry = (spilledD as y_2).b.g()
                    // The callback's first argument is entry.b.e, or null when holder.b.g() gives
                    // no entry. Its second argument is the current value of lastValue.
                    callback.invoke(if (entry != null) entry.b.e else null, (spilledF as AtomicReference<*>).get())
                }
                sink.deliver(value)
                return Unit
            }
            5 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val flow = spilledC as kotlinx.coroutines.flow.Flow<Any?>
                    val sheetState = spilledG as SheetState
                    val flag = spilledH as MutableStateFlow<Any?>
                    val reported = spilledI as AtomicBoolean
                    val callback = spilledD as Function2<Any?, Any?, Any?>
                    val holder = spilledE as y_2
                    val lastValue = spilledF as AtomicReference<*>
                    // The collector is a case 4 lambda built with no completion. Each value it is
                    // created with becomes that run's sink in spilledE.
                    val collector = ImageLoadContinuation(sheetState, flag, reported, callback, holder, lastValue, null)
                    label = 1
                    // Collection runs through FlowKt.collectLatest with this as the continuation.
                    // The body returns Unit once that call completes.
                    if (FlowKt.collectLatest(flow, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            6 -> {
                // The mutex field is read before the label check. The resume branches then
                // overwrite it from the slot where the label 0 path parked it.
                var mutatorMutex = spilledD as r1_2
                val state = label
                val mutex: gf1.a_2
                val mutator: p1_2
                var block: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // At label 2, the block's result is in result, and the mutex, mutator and
                        // r1_2 were saved in C, H and E before the block ran.
                        mutatorMutex = spilledE as r1_2
                        mutex = spilledC as gf1.a_2
                        mutator = spilledH as p1_2
                    } else {
                        // At label 1, the lock has just been acquired, and the block is still
                        // waiting in spilledE.
                        mutatorMutex = spilledG as r1_2
                        block = spilledE
                        mutex = spilledC as gf1.a_2
                        mutator = spilledH as p1_2
                        throwOnFailure(result)
                    }
                } else {
                    throwOnFailure(result)
                    val scope = spilledH as CoroutineScope
                    val priority = spilledI as MutatePriority
                    // The scope must contain a Job. If it does not, the !! throws before any
                    // mutator is registered or lock taken.
                    val job = scope.coroutineContext[Job]!!
                    mutator = p1_2(priority, job)
                    // The new mutator is registered through r1_2.a before the lock is requested,
                    // so its priority and job are recorded first.
                    r1_2.a(mutatorMutex, mutator)
                    val lock = mutatorMutex.b
                    val action = spilledF
                    // These four slots let a resume at label 1 rebuild the mutator, lock, block
                    // and r1_2 after lock.e suspends.
                    spilledH = mutator
                    spilledC = lock
                    spilledE = action
                    spilledG = mutatorMutex
                    label = 1
                    if (lock.e(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    mutex = lock
                    block = action
                }
                // The block runs with this as the continuation. If it suspends, the label 2 resume
                // returns its result through the first branch.
                val outcome: Any? = try {
                    if (state == 2) {
                        throwOnFailure(result)
                        result
                    } else {
                        // spilledG is cleared because no path after label 2 reads it.
                        spilledH = mutator
                        spilledC = mutex
                        spilledE = mutatorMutex
                        spilledG = null
                        label = 2
                        (block as Function1<Continuation<Any?>, Any?>).invoke(this)
                    }
                } catch (e: Throwable) {
                    // On failure, the mutator is cleared if it is still the current one. The inner
                    // throw is caught so that g(null) on the mutex runs before the exception
                    // escapes.
                    try {
                        // Clears the current mutator unless another one already replaced it.
                        val current = mutatorMutex.a
                        // The compare-and-set is retried only while the slot still holds this
                        // mutator. The loop stops once it is cleared, or once another mutator has
                        // replaced it.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw e
                    } catch (e2: Throwable) {
                        (mutex as gf1.d_2).g(null)
                        throw e2
                    }
                }
                // A suspended block leaves the lock held and the mutator current until a resume
                // reaches the release steps below.
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // On success, the same clearing loop runs, and g(null) on the mutex follows it on
                // both the normal and the failing path.
                try {
                    val current = mutatorMutex.a
                    do {
                        if (current.compareAndSet(mutator, null)) {
                            break
                        }
                    } while (current.get() === mutator)
                } catch (e: Throwable) {
                    (mutex as gf1.d_2).g(null)
                    throw e
                }
                (mutex as gf1.d_2).g(null)
                return outcome
            }
            else -> {
                var mutatorMutex = spilledD as r0
                val state = label
                val mutex: gf1.a_2
                val mutator: q0_2
                var block: Any? = null
                if (state == 0) {
                    throwOnFailure(result)
                    val scope = spilledH as CoroutineScope
                    val priority = spilledI as MutatePriority
                    val job = scope.coroutineContext[Job]!!
                    // The new mutator carries the priority and the job of the calling scope, and
                    // that job is the one a later, stronger mutator cancels.
                    mutator = q0_2(priority, job)
                    val current = mutatorMutex.a
                    swap@ while (true) {
                        val previous = current.get() as q0_2?
                        if (previous != null && mutator.a.compareTo(previous.a) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                        // The compare-and-set is retried while the slot still holds previous. If
                        // another writer changes it, the outer loop reads the new holder and
                        // checks priority again.
                        do {
                            if (current.compareAndSet(previous, mutator)) {
                                if (previous != null) {
                                    // The displaced mutator's job is cancelled only after the swap
                                    // succeeds. The first mutator finds null and cancels nothing.
                                    previous.b.cancel(null)
                                }
                                break@swap
                            }
                        } while (current.get() === previous)
                    }
                    val lock = mutatorMutex.b
                    val action = spilledF
                    spilledH = mutator
                    spilledC = lock
                    spilledE = action
                    spilledG = mutatorMutex
                    label = 1
                    // The lock is requested only after this mutator has become current. A
                    // suspension here resumes at label 1 with the saved slots.
                    if (lock.e(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    mutex = lock
                    block = action
                } else {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 restores the same three values that case 6 saves before calling
                        // the block.
                        mutatorMutex = spilledE as r0
                        mutex = spilledC as gf1.a_2
                        mutator = spilledH as q0_2
                    } else {
                        mutatorMutex = spilledG as r0
                        block = spilledE
                        mutex = spilledC as gf1.a_2
                        mutator = spilledH as q0_2
                        throwOnFailure(result)
                    }
                }
                // The block call, its result and the cleanup that follows match case 6, using the
                // q0_2 mutator type.
                val outcome: Any? = try {
                    if (state == 2) {
                        throwOnFailure(result)
                        result
                    } else {
                        spilledH = mutator
                        spilledC = mutex
                        spilledE = mutatorMutex
                        spilledG = null
                        label = 2
                        (block as Function1<Continuation<Any?>, Any?>).invoke(this)
                    }
                } catch (e: Throwable) {
                    // If the block throws, the mutator is cleared if it is still current and
                    // g(null) runs on the mutex before the error is rethrown.
                    try {
                        // Clears the current mutator unless another one already replaced it.
                        val current = mutatorMutex.a
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                        throw e
                    } catch (e2: Throwable) {
                        (mutex as gf1.d_2).g(null)
                        throw e2
                    }
                }
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // After a normal finish, the mutator is cleared and g(null) runs on the mutex,
                // even if clearing throws.
                try {
                    val current = mutatorMutex.a
                    do {
                        if (current.compareAndSet(mutator, null)) {
                            break
                        }
                    } while (current.get() === mutator)
                } catch (e: Throwable) {
                    (mutex as gf1.d_2).g(null)
                    throw e
                }
                (mutex as gf1.d_2).g(null)
                return outcome
            }
        }
    }

    // Rethrows the exception carried by a failed resumption.
    private fun throwOnFailure(result: Any?) {
        // A successful result passes through unchanged.
        if (result is Result.Failure) {
            throw result.exception
        }
    }

    /**
     * Case 2 layout: flow goes to C, transform to D, value to E, job to F, context to G, channel
     * to H and downstream to I.
     */
    public constructor(
        flow: BuilderFlow,
        context: CoroutineContext,
        value: Any?,
        channel: x_2,
        downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
        transform: vw.e_2,
        job: h1_2,
        completion: Continuation<Any?>?
    ) : this(2, flow, transform, value, job, context, channel, downstream, completion)

    /**
     * Case 1 layout: engine goes to C, request to D, data to E, listener to F, options to G,
     * cacheKey to H and chain to I.
     */
    public constructor(
        engine: h_2,
        request: ga.i_2,
        data: Any?,
        options: l,
        listener: v9.c_2,
        cacheKey: ea.a_2?,
        chain: k_2?,
        completion: Continuation<Any?>?
    ) : this(1, engine, request, data, listener, options, cacheKey, chain, completion)

    /**
     * Case 0 layout: the three ObjectRefs go to G, H and I, so their elements are read when the
     * body starts rather than when the lambda is built.
     */
    public constructor(
        engine: h_2,
        registryRef: Ref.ObjectRef<*>,
        sourceRef: Ref.ObjectRef<*>,
        request: ga.i_2,
        data: Any?,
        optionsRef: Ref.ObjectRef<*>,
        listener: v9.c_2,
        completion: Continuation<Any?>?
    ) : this(0, engine, request, data, listener, registryRef, sourceRef, optionsRef, completion)

    /**
     * Case 6 layout: the mutex goes to D, the block to F and the priority to I. The scope arrives
     * later through create into H, and C, E and G are left free for the suspension state.
     */
    public constructor(
        priority: MutatePriority,
        mutatorMutex: r1_2,
        block: Function1<Continuation<Any?>, Any?>,
        completion: Continuation<Any?>?
    ) : this(6, null, mutatorMutex, null, block, null, null, priority, completion)

    /**
     * Case 7 uses the same layout as case 6, with an r0 mutex in D.
     */
    public constructor(
        priority: MutatePriority,
        mutatorMutex: r0,
        block: Function1<Continuation<Any?>, Any?>,
        completion: Continuation<Any?>?
    ) : this(7, null, mutatorMutex, null, block, null, null, priority, completion)

    /**
     * Case 3 layout: the parent goes to D, the map state to E, the content to F, the map view to H
     * and the owner to I. C and G stay empty until the body runs.
     */
    public constructor(
        mapView: le.h_2,
        mapOwner: b0_2,
        parent: CompositionContext,
        mapState: g1_2,
        content: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?
    ) : this(3, null, parent, mapState, content, null, mapView, mapOwner, completion)

    /**
     * Case 4 layout: sheetState goes to C, holder to D, lastValue to F, flag to G, reported to H
     * and callback to I. E stays null until create stores the sink there.
     */
    public constructor(
        sheetState: SheetState,
        flag: MutableStateFlow<Any?>,
        reported: AtomicBoolean,
        callback: Function2<Any?, Any?, Any?>,
        holder: y_2,
        lastValue: AtomicReference<*>,
        completion: Continuation<Any?>?
    ) : this(4, sheetState, holder, null, lastValue, flag, reported, callback, completion)
}
