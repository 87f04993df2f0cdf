/*
 * Keeps a fixed kind and two untyped slots, primary and secondary, and each method casts those
 * slots to the types it needs, so a method only works on an instance built by the matching
 * constructor; otherwise the cast throws ClassCastException. The roles seen here include
 * forwarding surface outputs and failures for a dual-surface processor node, and merging stream
 * specifications for attached and new camera use cases. They also include driving a precomposed
 * subcomposition slot, relaying fetch results, reference-counted per-key write locks, a press
 * tracker for pointer events, and stream transformers chosen by kind. State moves between calls
 * only through the two slots, which several methods reassign.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package camera.pipeline

import app.account.AccountRouter
import adapters.ConfigAdapter
import addresses.AddressPickerRepository
import sellelia.AddressStep
import analytics.AnalyticsProvider
import anchors.HorizontalAnchor
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Pair
import android.util.Range
import android.util.Size
import android.util.SparseIntArray
import androidx.camera.core.ProcessingException
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.m3_2
import androidx.compose.ui.platform.LocalViewConfiguration
import bitmaps.BitmapPool
import callbacks.Action
import callbacks.Observer
import cameraimpl.AttachedSurface
import cameraimpl.CameraDescriptor
import cameraimpl.CameraSettings
import cameraimpl.ConfigSource
import cameraimpl.MergedConfig
import cameraimpl.ModeSetting
import cameraimpl.OptionBundle
import cameraimpl.StreamSpecification
import cameraimpl.SurfaceSetup
import captures.CaptureTypes
import cart.CartRepository
import checks.Require
import composition.PausableComposition
import configflow.ConfigStep
import content.ContentRepository
import decoding.ExceptionCatchingStream
import diagnostics.Logger
import diagnostics.TargetNames
import dialogs.DialogNavigationRouter
import extras.ExtraSource
import fetch.Dispatchable
import app.mvi.Transformer
import formflow.FormStep
import app.form.FormService
import futures.FutureCallback
import geometry.Offsets
import gestures.PressNode
import input.EventPass
import insights.InsightsRepository
import kotlinx.serialization.json.JsonArray
import json.JsonContainer
import json.JsonNumber
import kotlinx.serialization.json.JsonObject
import json.JsonString
import loaders.LoadRequest
import lockercases.LockerReader
import lockercases.LockerSync
import lockercases.LockerWriter
import lockerflow.LockerStep
import lockers.CheckoutLockerRepository
import locks.WriteLock
import mapping.KindMapper
import markers.Marker
import modifiers.LocalValues
import nodes.ProcessorNode
import pause.PauseSignal
import payloads.BytePair
import pointer.InputEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import pointer.PointerEvent
import pools.LockPool
import preconditions.Checks
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceProcessor
import profileflow.ProfileStep
import reactive.EventStream
import reactive.EventStreams
import rects.RectSizes
import registry.TaskRegistry
import remoteconfig.RemoteConfig
import routing.Router
import selectors.Selector
import setup.SetupNavigationRouter
import sizing.SizeResolver
import snapshots.Snapshots
import solver.GoalRow
import solver.Variable
import sources.SourceDescriptor
import streams.BufferedStream
import streams.Resettable
import streamspec.SpecResult
import streamspec.SpecUtils
import streamspec.TargetSpec
import subcompose.NodeState
import subcompose.PrecomposedHandle
import subcompose.PrecomposedResult
import subcompose.SubcompositionState
import support.CameraCombinations
import support.ConfigFactory
import support.SupportedCombinations
import surfaces.SurfaceSetups
import tables.LookupTable
import tasks.CompletionListener
import com.google.android.gms.tasks.Task
import tasks.TaskHandle
import ui.KindAction
import uiflow.UiStep
import usecases.CameraUseCase
import app.router.auth.UserRepository
import userweb.UserWebRepository
import wizard.WizardRepository
import wizardflow.WizardStep
import wizardload.WizardLoader
import wizardnav.WizardNavigator

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.math.abs

/** Callback object shared by several features; [kind] selects the role an instance plays. */
class SessionHolder : PrecomposedHandle, Dispatchable, CompletionListener, Transformer, Resettable, FutureCallback {
    /**
     * Set once by each constructor; transform and toString branch on it, and the other methods
     * rely on the slot layout that the same constructor chose.
     */
    @JvmField
    val kind: Int
    /**
     * Its type depends on the constructor used; a method that reads it as the wrong type throws on
     * the cast.
     */
    @JvmField
    var primary: Any? = null
    /**
     * onPointerEvent, cancelDrag, appendSuffix and setSecondary reassign this slot after
     * construction; onPointerEvent and cancelDrag use null here to mean no press is being tracked.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The first argument goes into secondary and the third into primary, the reverse of the
     * four-argument constructor below.
     */
    constructor(o: Any?, i1: Int, o1: Any?) {
        this.kind = i1
        this.secondary = o
        this.primary = o1
    }

    /**
     * primary must be a SurfaceEdge. A cancellation on an edge whose targets value is 2 only logs;
     * any other failure first passes the targets value to TargetNames.describe and then logs under
     * the same tag.
     */
    override fun onFailure(e1: Throwable) {
        val targetNode = primary as SurfaceEdge
        if (targetNode.targets == 2 && e1 is CancellationException) {
            Logger.debug("DualSurfaceProcessorNode")
        } else {
            TargetNames.describe(targetNode.targets)
            Logger.debug("DualSurfaceProcessorNode")
        }
    }

    /**
     * Drops the handle held in primary from the pending map of the registry held in secondary; if
     * the handle is absent, the map is left as it was.
     */
    override fun onRemoved(task: Task<*>) {
        @Suppress("UNCHECKED_CAST")
        ((secondary as TaskRegistry).pending as MutableMap<Any?, Any?>).remove(primary as TaskHandle?)
    }

    /**
     * Wraps the source in a step built from this holder and a fixed integer chosen by kind; any
     * kind not listed falls to ConfigStep with 10. Example: a holder from the
     * RemoteConfig/ExtraSource constructor has kind 29, matches no branch and gets
     * ConfigStep(null, this, 10), while kind 28 gets ConfigStep with 6.
     */
    override fun transform(source: EventStream): EventStream {
        return when (this.kind) {

            9 -> EventStreams.transformWith(source, LockerStep(null, this, 26))

            10 -> EventStreams.transformWith(source, LockerStep(null, this, 29))

            11 -> EventStreams.transformWith(source, UiStep(null, this, 21))

            12 -> EventStreams.transformWith(source, AddressStep(null, this, 1))

            14 -> EventStreams.transformWith(source, ProfileStep(null, this, 8))

            15 -> EventStreams.transformWith(source, ProfileStep(null, this, 18))

            17 -> EventStreams.transformWith(source, FormStep(null, this, 20))

            18 -> EventStreams.transformWith(source, FormStep(null, this, 25))

            20 -> EventStreams.transformWith(source, FormStep(null, this, 28))

            25 -> EventStreams.transformWith(source, WizardStep(null, this, 24))

            28 -> EventStreams.transformWith(source, ConfigStep(null, this, 6))

            else -> EventStreams.transformWith(source, ConfigStep(null, this, 10))
        }
    }

    /**
     * Holds the stream's own monitor so the new mark limit, equal to the current buffer length, is
     * written under the same lock as other code that synchronizes on the stream.
     */
    override fun resetCount() {
        val stream = primary as BufferedStream
        synchronized(stream) { stream.markLimit = stream.buffer.size }
    }

    /**
     * Settles the slot's node, if lookupNode finds one, before asking the state for the handle
     * keyed by secondary, so the handle reflects the settled node.
     */
    override fun apply(): PrecomposedResult {
        val state = this.primary as SubcompositionState
        val node = lookupNode()
        if (node != null) {
            state.settle(node, false)
        }
        return state.handleFor(this.secondary)
    }

    /**
     * Only ProcessingException from the processor is caught and logged; any other exception
     * reaches the caller.
     */
    override fun dispatch(o: Any?) {
        val output = o as SurfaceOutput
        try {
            ((secondary as ProcessorNode).processor as SurfaceProcessor).onOutputSurface(output)
        } catch (e: ProcessingException) {
            Logger.debug("DualSurfaceProcessorNode")
        }
    }

    /**
     * Reports the failure only while this request is still the fetch's active one, compared by
     * identity, so errors from a replaced request are ignored.
     */
    override fun onError(e1: Exception) {
        val fetch = secondary as SourceFetch
        val request = primary as LoadRequest
        if (fetch.activeRequest != null && fetch.activeRequest === request) {
            fetch.callback.onFetchFailed(fetch.originalKey, e1, request.fetcher, request.fetcher.dataSource())
        }
    }

    /**
     * Cancels the slot only when its node state has a composition; a missing node or composition
     * makes this a no-op.
     */
    override fun cancel() {
        val node = lookupNode()
        if (node?.composition != null) {
            SubcompositionState.cancelSlot(primary as SubcompositionState, secondary)
        }
    }

    /**
     * Returns true when there is nothing to resume: no node, no composition, or a composition
     * already complete. Otherwise it resumes inside the current snapshot with the root's r flag
     * set for the call. The finally block restores the previous snapshot and read observer even if
     * resume throws.
     */
    override fun tryApply(signal: PauseSignal): Boolean {
        val node = lookupNode()
        var observer: Observer? = null
        val composition = node?.composition
        if (composition != null && !composition.isComplete()) {
            val state = primary as SubcompositionState
            val snapshot = Snapshots.current()
            if (snapshot != null) {
                observer = snapshot.readObserver()
            }
            val previous = Snapshots.enter(snapshot)
            try {
                // The root layout node is flagged only while the composition resumes and cleared
                // once resume returns.
                val root: LayoutNode = state.root
                root.r = true
                val result = composition.resume(signal)
                root.r = false
                return result
            } finally {
                Snapshots.restore(snapshot, previous, observer)
            }
        }
        return true
    }

    /**
     * Ignores results for a request that is no longer active. Null data, or data from a source the
     * cache policy rejects, is handed straight to the callback; cacheable data is parked in
     * pendingData and the callback is rescheduled. Example: non-null data from a cacheable source
     * takes the second path and is not delivered here.
     */
    override fun onResult(data: Any?) {
        val fetch = secondary as SourceFetch
        val request = primary as LoadRequest
        if (fetch.activeRequest != null && fetch.activeRequest === request) {
            val policy = fetch.helper.cachePolicy
            if (data == null || !policy.isCacheable(request.fetcher.dataSource())) {
                fetch.callback.onFetchReady(request.key, data, request.fetcher, request.fetcher.dataSource(), fetch.originalKey)
            } else {
                fetch.pendingData = data
                fetch.callback.reschedule()
            }
        }
    }

    /**
     * A missing node or a missing composition counts as finished, which matches tryApply returning
     * true in the same cases.
     */
    override fun isFinished(): Boolean {
        val targetObject = lookupNode() ?: return true
        return targetObject.composition?.isComplete() ?: true
    }

    /**
     * If the wrapped stream recorded an exception, the bitmap goes back to the pool so it is not
     * leaked, and the exception is rethrown. With no exception this does nothing.
     */
    override fun deliverBitmap(bitmap: Bitmap?, pool: BitmapPool) {
        val exceptionB = (secondary as ExceptionCatchingStream).exception
        if (exceptionB != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exceptionB
        }
    }

    /**
     * Pairs the two slots as byte arrays; either may be null, for example before setPrimary or
     * setSecondary has been called.
     */
    fun buildPayload(): BytePair = BytePair(
        primary as ByteArray?,
        secondary as ByteArray?
    )

    /**
     * Expects primary to be a ConfigFactory and secondary a SupportedCombinations. list1 holds use
     * cases that already have an attached spec, and list holds those still to resolve. Each
     * attached use case becomes an AttachedSurface, with lookups from surface to use case and from
     * use case to its current spec. Target configs are then computed for the new use cases, and
     * map4 does the resolving.
     */
    fun resolveConfigs(
        i1: Int,
        cameraInfoInternal: CameraDescriptor,
        list: ArrayList<*>,
        list1: ArrayList<*>,
        cameraConfig: CameraSettings,
        targetFrameRate: Range<*>,
        z: Boolean
    ): SpecResult {
        val list2 = mutableListOf<AttachedSurface>()
        val s = cameraInfoInternal.cameraId()
        val map = LinkedHashMap<CameraUseCase, StreamSpecification>()
        val map1 = LinkedHashMap<AttachedSurface, CameraUseCase>()
        list1.forEach { item ->
            val useCase = item as CameraUseCase
            // Any use case in list1 without an attached spec fails here with
            // IllegalArgumentException, before any surface is built.
            val targetConfig = requireNotNull(
                useCase.attachedSpec
            ) { "Attached stream spec cannot be null for already attached use cases." }
            val combinations = checkNotNull(secondary as SupportedCombinations?)
            val format = useCase.currentConfig.imageFormat()
            val resolution = requireNotNull(useCase.attachedSpec?.resolution) {
                "Attached surface resolution cannot be null for already attached use cases."
            }

            val streamSetting = useCase.currentConfig.streamSetting()
            // The combinations table is keyed by camera id; an id with no entry is rejected by the
            // check below before the non-null assertion runs.
            val cameraCombinations = combinations.byCameraId[s] as CameraCombinations?
            Checks.argument("No such camera id in supported combination list: $s", cameraCombinations != null)
            val sizeDefinition = cameraCombinations!!.sizeDefinitionFor(format)
            val configSource = ConfigSource.CAPTURE_SESSION_TABLES
            val defaultSetting = SurfaceSetup.DEFAULT_SETTING
            // Maps the attached format and resolution, together with i1 and the stream setting, to
            // a surface setup using the capture-session tables.
            val surfaceSetup = SurfaceSetups.transform(
                format,
                resolution,
                sizeDefinition,
                i1,
                configSource,
                streamSetting
            )
            val edgeContainer = useCase.currentConfig.imageFormat()
            val attachedSurface = AttachedSurface(
                surfaceSetup,
                edgeContainer,
                useCase.attachedSpec?.resolution!!,
                targetConfig.dynamicRange,
                CaptureTypes.of(useCase),
                targetConfig.options,
                useCase.currentConfig.sessionKind(),
                requireNotNull(useCase.currentConfig.retrieveRange(StreamSpecification.frameRateOption)),
                useCase.currentConfig.requiresStrict()
            )
            list2.add(attachedSurface)
            map1[attachedSurface] = useCase
            map[useCase] = targetConfig
        }
        // first maps each use case to its current spec, and second maps each surface back to its
        // use case; map4 uses second to turn resolver output back into use cases.
        val pair = Pair(map, map1)
        val unresolvedList = pair.second

        val adapter = cameraConfig as ConfigAdapter

        val bundle = adapter.options() as OptionBundle
        // Reads the mode setting from the camera config's options and falls back to the default
        // when none is set.
        val outputTargetConfigs = SpecUtils.targetConfigs(
            list,
            bundle.retrieve(CameraSettings.modeOption, ModeSetting.DEFAULT) as ModeSetting,
            primary as ConfigFactory,
            targetFrameRate
        )

        return map4(
            cameraInfoInternal,
            list,
            cameraInfoInternal.cameraId(),
            pair.first,
            unresolvedList,
            outputTargetConfigs,
            i1,
            z
        )
    }

    /**
     * With no new use cases the limit is Int.MAX_VALUE and the result holds only the attached
     * specs. Otherwise each new use case gets a merged config and its supported sizes, the
     * per-camera combinations resolve them all, and the new and updated attached specs are mapped
     * back to their use cases.
     */
    private fun map4(
        cameraInfoInternal: CameraDescriptor,
        list: ArrayList<*>,
        s: String,
        map: Map<CameraUseCase, StreamSpecification>,
        unresolvedList: Map<*, *>,
        outputTargetConfigs: Map<*, *>,
        i1: Int,
        z: Boolean
    ): SpecResult {
        val map7 = LinkedHashMap<Any?, Any?>()
        val c: Int
        if (list.isNotEmpty()) {
            val map3 = LinkedHashMap<MergedConfig, CameraUseCase>()
            val linkedHashMap = LinkedHashMap<MergedConfig, Any?>()
            var rect: Rect? = null
            // A NullPointerException from the sensor lookup is treated as an unknown sensor size,
            // so the size resolver is built with null.
            try {
                rect = cameraInfoInternal.sensorRect()
            } catch (e: NullPointerException) {
            }
            val size1: Size? = if (rect != null) RectSizes.sizeOf(rect) else null
            val surfaceSizeDefinition = SizeResolver(cameraInfoInternal, size1)
            var shouldUseExtraSupportedOutputSizes = false
            for (item in list) {
                val useCase = item as CameraUseCase
                val targetConfig = requireNotNull(outputTargetConfigs[useCase]) as TargetSpec
                // Merged configs are map keys, so two use cases with equal merged configs share
                // one entry, and the later one replaces the earlier in map3.
                val mergedConfig = useCase.mergeConfigs(
                    cameraInfoInternal,
                    targetConfig.extended,
                    targetConfig.defaults
                )
                map3[mergedConfig] = useCase
                linkedHashMap[mergedConfig] = surfaceSizeDefinition.supportedSizes(mergedConfig)
                // A merged config with capture mode 2 turns on the extra supported output sizes
                // for the whole resolve call.
                if (mergedConfig.captureMode() == 2) {
                    shouldUseExtraSupportedOutputSizes = true
                }
            }
            val combinations = checkNotNull(secondary as SupportedCombinations?)
            val arrayList2 = ArrayList(unresolvedList.keys)
            // Passes true when any new use case qualifies under SpecUtils.qualifies.
            val hasCustomOrdering = list.any { SpecUtils.qualifies(it as CameraUseCase) }
            Checks.argument(
                "No new use cases to be bound.", !linkedHashMap.isEmpty()
            )
            val cameraCombinations = combinations.byCameraId[s] as CameraCombinations?
            Checks.argument("No such camera id in supported combination list: $s", cameraCombinations != null)
            val optimalResolutionRate = cameraCombinations!!.resolveSpecs(
                i1,
                arrayList2,
                linkedHashMap,
                shouldUseExtraSupportedOutputSizes,
                hasCustomOrdering,
                z
            )
            val a2 = optimalResolutionRate.newSpecs
            val b = optimalResolutionRate.attachedSpecs
            val c2 = optimalResolutionRate.limit
            // The resolver must return a spec for every merged config; a missing one fails in
            // requireNotNull.
            for ((key, value) in map3.entries) {
                val spec = requireNotNull(
                    a2[key]
                )
                map7[value] = spec
            }
            // Only surfaces known from the attached use cases are mapped back; other entries in
            // the resolver's attached specs are skipped.
            for ((key, value) in b.entries) {
                if (unresolvedList.containsKey(key)) {
                    val useCase = requireNotNull(
                        unresolvedList[key]
                    )
                    map7[useCase] = value
                }
            }
            c = c2
        } else {
            c = Int.MAX_VALUE
        }

        // Existing attached specs go in first, so resolved specs overwrite them. Example: use case
        // A attached with spec S1, whose surface the resolver reassigns to S2, ends up mapped to
        // S2.
        val map7B = mutableMapOf<Any?, Any?>()
        map7B.putAll(map)
        map7B.putAll(map7)

        return SpecResult(c, map7B)
    }

    /**
     * Looks up the slot in two steps, from the slot key in secondary to a LayoutNode and then to
     * its node state; it returns null if the node is absent.
     */
    fun lookupNode(): NodeState? {
        val state = primary as SubcompositionState
        val node = state.slotNodes.lookup(secondary) as LayoutNode?
        if (node != null) {
            return state.nodeStates.lookup(node) as NodeState?
        }
        return null
    }

    fun sendPosition(
        anchor: HorizontalAnchor,
        f1: Float,
        f2: Float
    ) {
        val i1 = anchor.side
        // Only side 1 yields "bottom"; every other value, including 0, yields "top".
        var s = if (i1 != 0 && i1 == 1) "bottom" else "top"
        // Builds the array as [id as string, side label, f1, f2] and stores it in the JSON object
        // in primary under the key held in secondary.
        val array: JsonContainer = JsonArray(CharArray(0))
        array.add(JsonString.of(anchor.id.toString()))
        array.add(JsonString.of(s))
        array.add(JsonNumber(f1))
        array.add(JsonNumber(f2))
        (primary as JsonObject).put(secondary as String?, array)
    }

    /**
     * Works as a small press tracker: secondary holds the change that started the current press,
     * or null. On the main pass it starts a press on a new down, cancels when a held pointer
     * drifts too far, releases when every pointer lifts unconsumed, and cancels when any change
     * was consumed. On the final pass it cancels if another handler consumed some other change.
     */
    fun onPointerEvent(event: InputEvent, pass: EventPass, onRelease: Action) {
        val b = primary as PressNode
        if (pass == EventPass.Main) {
            val c = secondary as PointerInputChange?
            if (c != null) {
                val c1 = c.position
                val changes = (event as PointerEvent).changes
                var z = false
                for (i2 in changes.indices) {
                    val change = changes[i2] as PointerInputChange
                    // Checks whether any pointer stayed down across this event, which means the
                    // press is still in progress.
                    if (change.pressed && change.previousPressed) {
                        z = true
                        break
                    }
                }
                if (z) {
                    // Distance is measured from the press start to the first change's current
                    // position, and compared with the threshold read from LocalViewConfiguration.
                    // Example: with a threshold of 8 and a drag of 10, the press is cancelled.
                    val distance = (changes[0] as PointerInputChange).position
                    val delta = Offsets.subtract(distance, c1)
                    val maxDistance = (LocalValues.readLocal(
                        b,
                        LocalViewConfiguration
                    ) as m3_2).g()
                    if (abs(
                            Offsets.length(delta)
                        ) > maxDistance
                    ) {
                        cancelDrag()
                        return
                    }
                } else {
                    val changes2 = changes
                    var noChanges = true
                    var i3 = 0
                    while (true) {
                        if (i3 >= changes2.size) {
                            break
                        }
                        val change = changes2[i3] as PointerInputChange
                        // A release needs every change to be unconsumed, up now and down before;
                        // one change failing any of these rules out a release for this event.
                        if (change.isConsumed || change.pressed || !change.previousPressed) {
                            noChanges = false
                            break
                        }
                        i3++
                    }
                    if (noChanges) {
                        (changes[0] as PointerInputChange).consume()
                        b.release(
                            true,
                            c1
                        )
                        onRelease.invoke()
                        secondary = null
                        return
                    }
                    val changes3 = changes
                    var noResets = true
                    var i4 = 0
                    while (true) {
                        if (i4 >= changes3.size) {
                            break
                        }
                        if ((changes3[i4] as PointerInputChange).isConsumed) {
                            noResets = false
                            break
                        }
                        i4++
                    }
                    // No clean release took place; if any change was consumed elsewhere the press
                    // is cancelled, and otherwise it stays tracked.
                    if (!noResets) {
                        cancelDrag()
                    }
                    return
                }
            } else {
                val changes4 = (event as PointerEvent).changes
                var i5 = 0
                while (i5 < changes4.size) {
                    val change = changes4[i5] as PointerInputChange
                    // A new down is detected on any change, but the first change in the list is
                    // the one recorded and pressed, then consumed so later handlers see it as
                    // taken.
                    if (change.pressed && !change.previousPressed) {
                        val first = changes4[0] as PointerInputChange
                        secondary = first
                        b.press(
                            true,
                            first.position
                        )
                        first.consume()
                        return
                    }
                    i5++
                }
            }
        } else {
            if (pass == EventPass.Final) {
                if (secondary as PointerInputChange? != null) {
                    var noChanges2 = false
                    val changes5 = (event as PointerEvent).changes
                    var i6 = 0
                    while (true) {
                        if (i6 >= changes5.size) {
                            break
                        }
                        val change = changes5[i6] as PointerInputChange
                        // A consumed change other than the tracked one means another handler took
                        // the gesture, so the press is cancelled.
                        if (!change.isConsumed || change.equals(secondary as PointerInputChange?)) {
                            i6++
                        } else {
                            noChanges2 = true
                            break
                        }
                    }
                    if (noChanges2) {
                        cancelDrag()
                        return
                    }
                }
            }
            return
        }
    }

    /**
     * Expects primary to be a HashMap from key to WriteLock and secondary a LockPool, as built by
     * the Int constructor's default branch. The count is updated under this holder's monitor, and
     * the lock itself is unlocked only afterwards, outside the monitor.
     */
    fun releaseLock(s: String) {
        val writeLock: WriteLock
        synchronized(this) {
            val found = (primary as HashMap<*, *>)[s]
            Require.notNull(found, "Argument must not be null")
            writeLock = found as WriteLock
            val b = writeLock.interestedThreads
            // Example: a count of 2 drops to 1 and the entry stays; a count of 1 drops to 0, the
            // entry is removed and the lock object goes back to the pool. A count of 0 throws
            // without unlocking.
            if (b >= 1) {
                writeLock.interestedThreads = b - 1
                if (writeLock.interestedThreads == 0) {
                    @Suppress("UNCHECKED_CAST")
                    val removed = (primary as HashMap<Any?, Any?>).remove(s) as WriteLock
                    // The object removed must be the same lock that was just looked up under the
                    // key; a mismatch means the map changed unexpectedly, and the call throws.
                    if (!removed.equals(writeLock)) {
                        throw IllegalStateException(
                            "Removed the wrong lock, expected to remove: $writeLock, but actually removed: $removed, safeKey: $s"
                        )
                    }
                    (secondary as LockPool).offer(removed)
                }
            } else {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: $s, interestedThreads: " + writeLock.interestedThreads
                )
            }
        }
        writeLock.lock.unlock()
    }

    /**
     * Clears the tracked press before cancelling it on the press node; with no press tracked
     * nothing happens.
     */
    fun cancelDrag() {
        if (secondary as PointerInputChange? != null) {
            secondary = null
            (primary as PressNode).cancelPress(true)
        }
    }

    fun setPrimary(b: ByteArray) {
        primary = b
    }

    fun setSecondary(c: ByteArray) {
        secondary = c
    }

    /**
     * Does nothing when secondary is null; otherwise it replaces secondary with the extended
     * string. Example: "top" with "-x" becomes "top-x".
     */
    fun appendSuffix(s: String) {
        val c = secondary as String? ?: return
        secondary = c.plus(s)
    }

    /**
     * Only kind 22 overrides the default text. It lists nine strengths from the Variable in
     * primary, followed by that Variable. With primary null the result is "[ ] null", and the
     * kind-22 constructor leaves primary null.
     */
    override fun toString(): String {
        if (this.kind != 22) {
            return super.toString()
        } else {
            var s = "[ "
            if (primary as Variable? != null) {
                var i = 0
                while (i < 9) {
                    var sb = StringBuilder()
                    sb.append(s)
                    s = sb.toString()
                    sb = StringBuilder()
                    sb.append(s)
                    sb.append((primary as Variable).strengths[i].toString())
                    sb.append(" ")
                    s = sb.toString()
                    i++
                }
            }
            val sb1 = StringBuilder()
            sb1.append(s)
            sb1.append("] ")
            sb1.append(primary as Variable?)
            return sb1.toString()
        }
    }

    /**
     * The first argument goes into primary and the second into secondary; kind comes from the last
     * argument.
     */
    constructor(o: Any?, w: Any?, via2: Boolean, i1: Int) {
        this.kind = i1
        this.primary = o
        this.secondary = w
    }

    constructor(c: String, b: SourceDescriptor, marker: Marker) {
        this.kind = 1
        this.secondary = c
        this.primary = b
    }

    /**
     * Rejects tags longer than 23 characters with IllegalArgumentException. Example: a
     * 24-character tag fails, while a 23-character one is accepted. A null or empty second
     * argument stores null in secondary.
     */
    constructor(s: String, c: String?) {
        this.kind = 7
        val length = s.length
        val o1 = arrayOf<Any?>(s, 23)
        require(length <= 23) { String.format("tag \"%s\" is longer than the %d character maximum", *o1) }
        this.primary = s
        this.secondary = if (c == null || c.length <= 0) null else c
    }

    /**
     * Kind 29 matches no branch in transform, so these holders get ConfigStep with 10.
     */
    constructor(remoteConfig: RemoteConfig, extraSource: ExtraSource) {
        this.kind = 29
        primary = remoteConfig
        secondary = extraSource
    }

    constructor(repository: ContentRepository, router: Router) {
        this.kind = 28
        primary = repository
        this.secondary = router
    }

    /**
     * Builds its own loader and navigator around the repository, with fresh Selector(17),
     * KindMapper(21) and KindAction(19) values; transform then uses WizardStep with 24.
     */
    constructor(
        wizardRepository: WizardRepository,
        setupNavigationRouter: SetupNavigationRouter,
        selector: Selector,
        action: KindAction
    ) {
        kind = 25
        primary = WizardLoader(wizardRepository, Selector(17), KindAction(19))
        secondary = WizardNavigator(wizardRepository, setupNavigationRouter, KindMapper(21), KindAction(19))
    }

    /**
     * The caller picks the kind. 8 pairs a SparseIntArray with the default lookup table, 23 leaves
     * both slots null, and 24 creates two LinkedHashMaps. Any other value creates the HashMap and
     * LockPool(11) that releaseLock expects.
     */
    constructor(i1: Int) {
        this.kind = i1
        when (i1) {
            8 -> {
                val d1 = LookupTable.DEFAULT
                primary = SparseIntArray()
                secondary = d1
            }

            23 -> {}

            24 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }

            else -> {
                primary = HashMap<Any?, Any?>()
                secondary = LockPool(11)
            }
        }
    }

    /**
     * Kinds set by this and the following four constructors (12, 15, 14, 17, 20) each have their
     * own branch in transform.
     */
    constructor(addressPickerRepository: AddressPickerRepository, accountNavigationRouter: AccountRouter) {
        this.kind = 12
        primary = addressPickerRepository
        secondary = accountNavigationRouter
    }

    constructor(repository: InsightsRepository, analyticsNavigationRouter: AnalyticsProvider) {
        this.kind = 15
        primary = repository
        secondary = analyticsNavigationRouter
    }

    constructor(remoteConfig: RemoteConfig, userDataRepository: UserRepository) {
        this.kind = 14
        this.primary = remoteConfig
        this.secondary = userDataRepository
    }

    constructor(formServiceKtor: FormService, analyticsApiProvider: AnalyticsProvider) {
        this.kind = 17
        this.primary = formServiceKtor
        this.secondary = analyticsApiProvider
    }

    constructor(cartRepository: CartRepository, dialogNavigationRouter: DialogNavigationRouter) {
        this.kind = 20
        this.primary = cartRepository
        this.secondary = dialogNavigationRouter
    }

    /**
     * Reader and writer wrap the same repository; kind 10 uses LockerStep with 29 in transform.
     */
    constructor(valroTecRepository: CheckoutLockerRepository) {
        this.kind = 10
        this.primary = LockerReader(valroTecRepository)
        this.secondary = LockerWriter(valroTecRepository)
    }

    /**
     * secondary is a nested kind-10 holder built from the same repository.
     */
    constructor(valroTecRepository: CheckoutLockerRepository, userWebRepository: UserWebRepository) {
        this.kind = 9
        this.primary = LockerSync(valroTecRepository, userWebRepository)
        this.secondary = SessionHolder(valroTecRepository)
    }

    /**
     * Only the GoalRow is stored, in secondary; primary stays null, so toString prints no
     * strengths.
     */
    constructor(c: GoalRow) {
        this.kind = 22
        this.secondary = c
    }

    /**
     * The side label follows the same rule as sendPosition: 1 gives "bottom" and anything else
     * gives "top".
     */
    constructor(i1: Int, b: JsonObject) {
        this.kind = 19
        primary = b
        secondary = if (i1 != 0 && i1 == 1) "bottom" else "top"
    }

    /**
     * primary holds the ConfigFactory that resolveConfigs reads, but secondary starts null, so it
     * must hold SupportedCombinations before resolveConfigs is called.
     */
    constructor(b: ConfigFactory) {
        this.kind = 13
        this.primary = b
        secondary = null
    }

    /**
     * Sets up the press tracker used by onPointerEvent and cancelDrag, starting with no press
     * tracked.
     */
    constructor(b: PressNode) {
        this.kind = 2
        this.primary = b
    }
}
