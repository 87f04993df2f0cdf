/*
 * Runs one of many small suspend bodies, picked by caseId, that read their captured values from x
 * and y. invoke builds a fresh copy through create, and invokeSuspend starts runCase on that copy
 * as a nested coroutine. It returns either the finished result or the suspension marker, and a
 * later resume with label 1 hands back the result. The bodies emit initial or refreshed state into
 * flow collectors, crop and load images, tie channels to view attachment, drive payment,
 * subscription, trial, location and filter inputs, and run a websocket send loop. x is the only
 * mutable capture, so create can replace it with the call's first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

@file:Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.orders.flow

import account.AccountRepositoryImpl
import actions.CloseAction
import activityresult.ResultLauncher
import adapters.CollectorAdapter
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import bridge.ViewBridge
import callbacks.MainThreadTask
import captures.CapturePair
import channelbridge.ChannelForwarder
import kotlin.time.Clock
import collectors.RelayCollector
import components.ComponentHost
import components.ComponentRef
import content.ContentRefresher
import cropper.CropResult
import cropper.CropUtils
import cropper.CropWorker
import cropper.LoadResult
import cropper.LoadWorker
import cropper.RotatedBitmap
import cz.pridador.base.android.order.ui.destination.DestinationCallback
import cz.pridador.base.android.payment.ui.activity.PaymentActivity
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayModel
import cz.pridador.base.utils.navigation.command.ExternalAppNavCommand
import cz.pridador.base.utils.repository.model.data.ResourceState
import defaults.DefaultStateFactory
import deliveries.ResultTask
import exif.ExifReader
import externalapp.ExternalApp
import flowtiming.FlowTiming
import app.cache.ForwardingCollector
import frames.FrameAwaiter
import initial.InitialStateFactory
import initializers.ContextInitializer
import interop.AttachListener
import interop.BridgeCollector
import interop.BridgeView
import io.ktor.util.cio.ChannelIOException
import io.ktor.websocket.CloseReason
import io.ktor.websocket.h_2
import links.LinkedPair
import mathutil.Rounding
import nearby.NearbyModel
import pairs.DependencyPair
import paymentflow.TerminalOutcome
import paymenthandlers.GooglePayEventHandler
import paymentsetup.PaymentRequests
import pricefilter.PriceInput
import pricefilter.PriceValue
import pricefilter.SliderInput
import pricefilter.SliderValue
import providers.ProviderBox
import querying.QueryHandler
import readers.SnapshotReader
import refreshed.RefreshedStateFactory
import relay.RelayTarget
import results.Outcomes
import screens.ScreenModel
import sheets.SheetController
import sockets.SocketClosing
import statereading.StateReader
import streams.SourceFlow
import subscription.SubscriptionController
import subscription.SubscriptionEvent
import subscription.TrialState
import trial.TrialRepositoryImpl
import trialtracking.TrialTracking
import viewsupport.DetachListener
import viewsupport.ViewStateHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A two-argument suspend lambda whose body is chosen by caseId. x and y hold the captures each
 * case casts to its own types, so a mismatch between caseId and captures fails with
 * ClassCastException once runCase starts.
 */
class CoroutineBlock(
    @JvmField var x: Any?,
    @JvmField val y: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the body starts and 1 after runCase has been started. Any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label = 0

    /**
     * Leaves x null. create uses it for the cases that receive x from the call, and for case 27.
     */
    constructor(y: Any?, completion: Continuation<Any?>?, caseId: Int) : this(null, y, completion, caseId)

    /**
     * Builds case 1. runCase invokes the action with an ExternalAppNavCommand wrapping the app.
     */
    constructor(action: Function2<Any?, Any?, Any?>, app: ExternalApp, completion: Continuation<Any?>?) :
        this(action, app, completion, 1)

    /**
     * The copy must carry the same captures as this instance. Cases that take their first argument
     * from the call overwrite x with value. Case 27 drops x. Any unlisted caseId becomes
     * 29, which runs the else branch of runCase.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        val block = when (caseId) {
            // For example, with caseId 9 and a FlowCollector c as value, the copy holds x = c and
            // y = the ComparisonGroup, so runCase emits that group into c.
            0, 4, 5, 6, 7, 8, 9, 10, 14, 15, 16, 17, 18, 20, 22, 24, 25, 26 ->
                CoroutineBlock(y, next, caseId).also { it.x = value }
            // These cases ignore value and keep the x given at construction.
            1, 2, 3, 11, 12, 13, 19, 21, 23, 28 -> CoroutineBlock(x, y, next, caseId)
            27 -> CoroutineBlock(y, next, caseId)
            else -> CoroutineBlock(x, y, next, 29)
        }
        return block as Continuation<Unit>
    }

    /**
     * p2 is the continuation. Because the copy runs instead of this instance, one instance can be
     * invoked many times without sharing label state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as CoroutineBlock).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failure passed in at first resume is rethrown here, before any case runs.
                val start = result.getOrThrow()
                // Set before starting the body so that the later resume falls into branch 1.
                label = 1
                // The block runs as its own continuation and resumes this one when it completes.
                val block: suspend () -> Unit = { runCase(start) }
                // If runCase finishes without suspending, its value is returned at once. Otherwise
                // COROUTINE_SUSPENDED is returned.
                return block.startCoroutineUninterceptedOrReturn(this)
            }
            // Returns the nested body's result, or rethrows the exception runCase ended with.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private suspend fun runCase(start: Any?) {
        when (caseId) {
            0 -> (x as FlowCollector<Any?>).emit(((y as CapturePair).second as InitialStateFactory).invoke())
            1 -> (x as suspend (Any?) -> Any?).invoke(ExternalAppNavCommand(y as ExternalApp))
            2 -> (x as ContextInitializer).initialize(y as Context)
            3 -> FlowTiming.limit(x as Flow<Any?>, 2000L).collect(RelayCollector(y as RelayTarget, 1))
            4 -> (y as SourceFlow).collect(ForwardingCollector(x as FlowCollector<Any?>, 5))
            5, 6 -> (x as FlowCollector<Any?>).emit(((y as ProviderBox).provider as DefaultStateFactory).invoke())
            7 -> {
                val job = y as CropWorker
                val scope = x as CoroutineScope
                try {
                    // A cancelled scope skips cropping, and nothing is delivered.
                    if (scope.isActive) {
                        val uri = job.uri
                        // A uri takes precedence. The in-memory bitmap is used only when uri is
                        // null.
                        val sampled = if (uri != null) {
                            CropUtils.cropFromUri(
                                job.context, uri, job.cropPoints, job.rotation, job.sourceWidth,
                                job.sourceHeight, job.fixAspectRatio, job.aspectRatioX, job.aspectRatioY,
                                job.targetWidth, job.targetHeight, job.flipHorizontally, job.flipVertically
                            )
                        } else {
                            val bitmap = job.bitmap
                            if (bitmap == null) {
                                // With neither a uri nor a bitmap, the job gets an empty result
                                // with no error, and no resize or launch happens.
                                CropWorker.deliver(job, CropResult(null, null, null, 1))
                                return
                            }
                            CropUtils.cropFromBitmap(
                                bitmap, job.cropPoints, job.rotation, job.fixAspectRatio, job.aspectRatioX,
                                job.aspectRatioY, job.flipHorizontally, job.flipVertically
                            )
                        }
                        // The cropped bitmap is scaled to the target size using the job's
                        // resizeMode.
                        val resized = CropUtils.resize(
                            sampled.bitmap as Bitmap, job.targetWidth, job.targetHeight, job.resizeMode
                        )
                        // Delivery runs in a new IO coroutine in the same scope, and this body
                        // returns without waiting for it.
                        scope.launch(
                            Dispatchers.IO,
                            block = ResultTask(8, job, resized, sampled, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                } catch (e: Exception) {
                    // Any Exception from cropping, resizing or launching reaches the job as a
                    // result carrying that exception. Other Throwables propagate.
                    CropWorker.deliver(job, CropResult(null, null, e, 1))
                }
            }
            8 -> {
                val loader = y as LoadWorker
                val context = loader.context
                val uri = loader.uri
                val scope = x as CoroutineScope
                try {
                    // isActive is checked before and after decoding, so a cancelled load does no
                    // EXIF work and delivers nothing.
                    if (!scope.isActive) return
                    val sampled = CropUtils.decodeSampled(context, uri, loader.targetWidth, loader.targetHeight)
                    if (!scope.isActive) return
                    val bitmap = sampled.bitmap as Bitmap
                    // A missing or unreadable stream just means no EXIF data.
                    val exif = try {
                        context.contentResolver.openInputStream(uri)?.use { ExifReader(it) }
                    } catch (e: Throwable) {
                        null
                    }
                    // For example, orientation 7 gives 90 degrees with a vertical flip, and
                    // orientation 2 gives 0 degrees with a horizontal flip. Any other value,
                    // including 1, gives 0 degrees and no flip.
                    val rotated = if (exif != null) {
                        // EXIF orientation: 3 -> 180, 5..7 -> 90, 8 -> 270; 2 and 5 flip horizontally, 4 and 7 vertically.
                        val orientation = exif.getInt(1, "Orientation")
                        val degrees = when (orientation) {
                            3 -> 180
                            5, 6, 7 -> 90
                            8 -> 270
                            else -> 0
                        }
                        val flipHorizontally = orientation == 2 || orientation == 5
                        val flipVertically = orientation == 4 || orientation == 7
                        RotatedBitmap(bitmap, degrees, flipHorizontally, flipVertically)
                    } else {
                        RotatedBitmap(bitmap, 0, false, false)
                    }
                    // The loaded result pairs the decode's scale with the transform taken from
                    // EXIF.
                    val loaded = LoadResult(
                        uri, rotated.bitmap, sampled.scale, rotated.degrees,
                        rotated.flipHorizontally, rotated.flipVertically, null
                    )
                    // The result is delivered on the main thread, and this body suspends until
                    // MainThreadTask finishes.
                    withContext(
                        Dispatchers.Main,
                        MainThreadTask(loader, loaded, null, 3) as suspend CoroutineScope.() -> Any?
                    )
                } catch (e: Exception) {
                    // A failure result carries the exception, with no bitmap, scale 0 and no
                    // rotation or flips.
                    val failed = LoadResult(uri, null, 0, 0, false, false, e)
                    withContext(
                        Dispatchers.Main,
                        MainThreadTask(loader, failed, null, 3) as suspend CoroutineScope.() -> Any?
                    )
                }
            }
            9 -> (x as FlowCollector<Any?>).emit(y as ComparisonGroup)
            // The transform in y receives a failure outcome wrapping IllegalArgumentException, and
            // whatever it returns is emitted.
            10 -> (x as FlowCollector<Any?>).emit((y as (Any?) -> Any?).invoke(Outcomes.failure(IllegalArgumentException())))
            // snapshotFlow re-runs the reader when the snapshot state it reads changes, and passes
            // each new distinct value to the bridge collector.
            11 -> snapshotFlow(SnapshotReader(7, x as ViewStateHolder)).collect(BridgeCollector(y as ViewBridge, 0))
            12 -> snapshotFlow(StateReader(x as State<*>, 8)).collect(BridgeCollector(y as ViewBridge, 1))
            // One Unit is offered to the channel after the awaited frame. trySend does not
            // suspend, so a full or closed channel just drops it. The shared flag is cleared
            // afterwards.
            13 -> {
                FrameAwaiter.await()
                (x as ProducerScope<Any?>).trySend(Unit)
                (y as Ref.BooleanRef).element = false
            }
            14 -> {
                val scope = x as ProducerScope<Any?>
                val flag = Ref.BooleanRef()
                val view = y as BridgeView
                // The listener gets a fresh flag and the producer scope, so it can send into the
                // same channel this body keeps open.
                view.listener = DestinationCallback(flag, 21, scope)
                // Close the channel once the view detaches, waiting for it to attach first if needed.
                if (view.isAttachedToWindow) {
                    if (!view.isAttachedToWindow) {
                        scope.close(null)
                    } else {
                        view.addOnAttachStateChangeListener(DetachListener(view, scope))
                    }
                } else {
                    view.addOnAttachStateChangeListener(AttachListener(view, view, scope))
                }
                // Suspends until the channel is closed or the producer is cancelled, then runs
                // CloseAction(0).
                scope.awaitClose(CloseAction(0))
            }
            15 -> {
                val pair = y as CapturePair
                val collector = x as FlowCollector<Any?>
                (pair.first as AccountRepositoryImpl).ensureLoaded()
                collector.emit(((pair.second as ComponentRef).instance as SubscriptionController).initialState)
            }
            16 -> {
                val pair = y as DependencyPair
                val collector = x as FlowCollector<Any?>
                (pair.first as ContentRefresher).refresh()
                collector.emit((pair.second as () -> Any?).invoke())
            }
            17 -> (x as FlowCollector<Any?>).emit(((y as LinkedPair).second as () -> Any?).invoke())
            18 -> {
                val activity = y as PaymentActivity
                val request = PaymentRequests.newRequest(x)
                activity.requests.emit(request)
                // onPaymentFinished runs only for a TerminalOutcome. Any other outcome leaves the
                // activity as it is.
                if (request.awaitOutcome() is TerminalOutcome) {
                    PaymentActivity.onPaymentFinished(activity)
                }
            }
            // The ref's element is read when the body runs, so the latest string stored before
            // then is submitted. A null element fails the cast.
            19 -> QueryHandler.submit(x as QueryHandler, (y as Ref.ObjectRef<*>).element as String)
            20 -> (y as SubscriptionController).events.send(x as SubscriptionEvent)
            // Every value the store emits is forwarded into the producer channel in y until the
            // store's flow ends.
            21 -> ((x as ScreenModel).host as ComponentHost).store.observe()
                .collect(ChannelForwarder(y as ProducerScope<Any?>, 3))
            22 -> {
                val pair = y as DependencyPair
                val collector = x as FlowCollector<Any?>
                val log = (pair.second as TrialTracking).log
                // The log gets code -1 and the current epoch millis before the possibly suspending
                // fetch.
                log.setCode(-1)
                log.setTimestamp(Clock.System.now().toEpochMilliseconds())
                val trial = (pair.first as TrialRepositoryImpl).fetchTrial()
                // Both branches emit, so a missing trial still yields TrialState(null).
                if (trial != null) {
                    collector.emit(TrialState(trial))
                } else {
                    collector.emit(TrialState(null))
                }
            }
            23 -> {
                val position = y as GpsPosition
                val model = x as NearbyModel
                val state = model.state
                // A load is skipped only when the state is neither Idle nor Error and the position
                // matches lastPosition. For example, an Idle state with the same position loads
                // again.
                if (state.value !is ResourceState.Idle && state.value !is ResourceState.Error) {
                    if (model.lastPosition == position) return
                    NearbyModel.load(model, position)
                } else {
                    NearbyModel.load(model, position)
                }
            }
            24 -> {
                val pair = y as LinkedPair
                val collector = x as FlowCollector<Any?>
                (pair.first as AccountRepositoryImpl).reload()
                collector.emit((pair.second as RefreshedStateFactory).invoke())
            }
            25 -> {
                val collector = x as FlowCollector<Any?>
                val slider = y as SliderInput
                val step = slider.step
                // Snap to the nearest step, capped at the maximum.
                val snapped = Rounding.nearest(slider.value / step) * step
                val max = slider.max
                collector.emit(SliderValue(if (snapped > max) max else snapped))
            }
            26 -> {
                val collector = x as FlowCollector<Any?>
                val input = y as PriceInput
                val text = input.text
                val selector = input.selector
                val price = text.toFloatOrNull()
                // For example, text "abc" emits (null, false) and "0" emits (0, false). With
                // maxValue 100, "150" emits (100, false) and "50" emits (50, true).
                if (price != null && !(price <= 0.0f)) {
                    if (price <= selector.maxValue) {
                        collector.emit(PriceValue(price, true))
                    } else {
                        collector.emit(PriceValue(selector.maxValue, false))
                    }
                } else {
                    collector.emit(PriceValue(price, false))
                }
            }
            // Uses only y. x is left null by create for this case.
            27 -> processOutgoing()
            28 -> {
                val model = x as GooglePayModel
                val handler = GooglePayEventHandler(model, y as ResultLauncher)
                // Each event from the model goes to a handler built over the model and the
                // launcher, and this suspends for as long as the events flow runs.
                model.events.collect(CollectorAdapter(handler, 17))
            }
            else -> {
                // The sheet is dismissed only when the state holds true. A non-Boolean value fails
                // the cast.
                if ((y as State<*>).value as Boolean) {
                    (x as SheetController).dismiss()
                }
            }
        }
    }

    /**
     * Drives the session in y through h_2.c. It maps each way that call can end to a close action,
     * and the finally block runs on every path.
     */
    private suspend fun processOutgoing() {
        val session = y as h_2
        val raw = session.a
        val outgoing = session.d
        // Every path ends in the finally block, which cancels the outgoing queue and closes the raw session.
        try {
            // ClosedSendChannelException, ClosedReceiveChannelException and ChannelIOException are
            // swallowed, so the finally block is their only handling.
            h_2.c(session)
        } catch (e: ClosedSendChannelException) {
        } catch (e: ClosedReceiveChannelException) {
        } catch (e: CancellationException) {
            // Cancellation is not rethrown. The session gets a NORMAL close reason with an empty
            // message instead.
            session.e(CloseReason(CloseReason.Codes.NORMAL, ""), null)
        } catch (e: ChannelIOException) {
        } catch (cause: Throwable) {
            // Any other failure is wrapped in a CancellationException passed to outgoing.l, and
            // the raw session is closed with a reason. For example, an IllegalStateException
            // yields INTERNAL_ERROR with the exception's toString text.
            outgoing.l(CancellationException("Failed to send frame", cause), true)
            SocketClosing.closeWithReason(
                raw,
                if (cause is CancellationException) {
                    CloseReason(CloseReason.Codes.NORMAL, "")
                } else {
                    CloseReason(CloseReason.Codes.INTERNAL_ERROR, cause.toString())
                }
            )
        } finally {
            outgoing.g(null)
            SocketClosing.close(raw)
        }
    }
}
