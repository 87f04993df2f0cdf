/*
 * Adapts many unrelated interfaces onto one class: the integer kind and the object held in target
 * decide the behavior, and each interface method casts target to the type it expects and forwards
 * the call, so a method only works on an instance built with a matching target. Constructors set
 * kind and target together; transform, c, onError and toString branch on kind, while the other
 * methods rely on target alone. The companion helpers rewrap camera image proxies and check that a
 * stream combination has the use case it needs. Three drag handlers walk one node list in order,
 * updating matching state nodes and offering the marker to handler nodes until one accepts it.
 */
package app.adapters

import app.camera.j4
import actionflows.ActionFlowLambda
import app.messaging.internal.ActionResolver
import kotlinx.coroutines.flow.Flow
import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.util.Size
import android.view.Surface
import android.widget.EditText
import app.mvi.Transformer
import callbacks.ResolverCallback
import com.google.android.gms.internal.measurement.k4_2
import app.base.DataRepository
import dynamicform.DynamicFormEventDefaults
import dynamicform.DynamicFormFlowLambda
import dynamicform.DynamicFormStateDefaults
import f0.h1_2
import f0.l1_2
import f0.t0_2
import f0.v1_2
import f0.z0_2
import app.ui2.hc
import app.ui2.v0_2
import app.state2.m1_2
import app.state2.n1_2
import app.state2.u0_2
import app.state2.x_2
import app.state2.z_2
import io.reactivex.exceptions.CompositeException
import j1.a0_2
import j1.c0_2
import j1.p_2
import j1.q_2
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import l0.a1_2
import l0.b1_2
import l0.i2_2
import l0.n0_2
import l0.o0_2
import lambdas.ResolverLambda
import ne.h_2
import rb.t_2
import repository.Repository
import actionresolving.ActionResolvingProvider
import app.productdetail.state.DynamicFormNavigationRouter
import steps.RepositoryFlowLambda
import transforms.RepositoryStepLambda
import app.cart.collect.c6_2
import vd1.n_2
import xc1.o_2
import kotlinx.coroutines.flow.transformLatest

class TaggedWrapper : Transformer, le.f_2, xc1.b_2, hf.b_2, ib.g_2, ve.c_2, bd1.c_2, q_2, b1_2, o_2,
    l0.u_2 {

    /**
     * Selects the branch in transform, c, onError and toString; constructors without a kind
     * parameter fix it, e.g. 8 for a DataRepository, 15 for an InputStream, 22 for the spring
     * array.
     */
    @JvmField
    val kind: Int

    /**
     * The wrapped object, whose runtime type must match the cast in whichever method is called, or
     * that method throws ClassCastException; setRolloutAssignments is the only method that
     * reassigns it after construction.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    companion object {

        /**
         * Null in gives null out; otherwise the image is rewrapped with d() as the Size width and
         * getHeight() as its height, plus a tag bundle from i2_2.b paired with the timestamp read
         * from the image's a0().
         */
        @JvmStatic
        fun wrapImageProxy(image: z0_2?): l1_2? {
            if (image == null) {
                return null
            }
            val tagBundle = i2_2.b
            return l1_2(
                image, Size(image.d(), image.getHeight()),
                p0.c_2(i4.b_2(null, tagBundle, image.a0().getTimestamp()))
            )
        }

        /**
         * Returns null when the list covers the stream combination, else a j0.d_2 naming what is
         * missing. Ordinals 0 to 2 need a preview or video capture use case, ordinal 3 needs image
         * capture; for example ordinal 3 with only a preview in the list yields IMAGE_CAPTURE, and
         * any other ordinal throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun validateUseCaseCombination(streams: g0.a_2, useCases: List<v1_2>): j0.d_2? {
            val hasImageCapture = useCases.any { it is t0_2 }
            val hasPreviewOrVideoCapture = useCases.any { it is h1_2 || p0.e_2.F(it) }
            // Names the use case that the stream combination needs but the list lacks, if any.
            val missingUseCase: String? = when (streams.a().ordinal) {
                0, 1, 2 -> {
                    var required: String? = "${androidx.camera.core.impl.UseCaseConfigFactory.CaptureType.PREVIEW} or ${androidx.camera.core.impl.UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE}"
                    if (hasPreviewOrVideoCapture) {
                        required = null
                    }
                    required
                }
                3 -> {
                    var required: String? = androidx.camera.core.impl.UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE.toString()
                    if (hasImageCapture) {
                        required = null
                    }
                    required
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return if (missingUseCase != null) j0.d_2(missingUseCase, streams) else null
        }
    }

    /**
     * The option lookups D, H, T, d0, g, l, v and p each hand this wrapper, plus their arguments,
     * to the matching jf1.c_2 helper.
     */
    override fun D(option: l0.g_2): Boolean {
        return jf1.c_2.a(this, option)
    }

    override fun H(option: l0.g_2): n0_2 {
        return jf1.c_2.e(this, option)
    }

    /**
     * The j4 receives the caller's listener wrapped in an a1.c_2 built with this wrapper and tag
     * 21, not the listener itself.
     */
    override fun N(listener: a1_2, executor: Executor) {
        (target as j4).N(a1.c_2(this, 21, listener), executor)
    }

    override fun T(option: l0.g_2): Any? {
        return jf1.c_2.F(this, option)
    }

    /**
     * Drag start: nodes are scanned in list order; an m1_2 whose b equals the marker has its state
     * activated, positioned at marker.a() and set to START, while an x_2 is offered the marker
     * through its k callback and the scan stops once that returns true.
     */
    override fun U(marker: h_2) {
        val nodes = (target as z_2).g
        val size = nodes.size
        var i = 0
        while (i < size) {
            val node = nodes[i] as u0_2
            i++
            if (node is m1_2) {
                val state: n1_2 = node.c
                if (node.b == marker) {
                    val position = marker.a()
                    state.b(true)
                    state.d(position)
                    state.c.value = fk.q_2.START
                    // When the Unit flag is true, only the first matching m1_2 node is
                    // updated; otherwise every match is updated.
                    if (Unit.equals(true)) {
                        return
                    }
                    continue
                }
            }
            // A non-matching m1_2 also falls through to this check; nodes that are not x_2 are
            // skipped.
            if (node !is x_2) {
                continue
            }
            val onDragStart = node.k.value as kotlin.Function1<Any?, Any?>?
            if (onDragStart != null && onDragStart.invoke(marker) == true) {
                break
            }
        }
    }

    /**
     * Each call counts the latch down by one, releasing its waiters when the count reaches zero.
     */
    override fun V(task: ve.g_2) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Kinds 0, 6, 7, 8, 17, 18 and 24 each map to a lambda type and tag; any other kind, e.g. 15,
     * falls to DynamicFormFlowLambda tag 4. transformLatest cancels the running block whenever the
     * upstream emits again.
     */
    override fun Flow.transform(): Flow<Any?> {
        return when (kind) {
            0 -> this.transformLatest(RepositoryStepLambda(null, this@TaggedWrapper, 2))
            6 -> this.transformLatest(RepositoryStepLambda(null, this@TaggedWrapper, 29))
            7 -> this.transformLatest(RepositoryFlowLambda(null, this@TaggedWrapper, 5))
            8 -> this.transformLatest(RepositoryFlowLambda(null, this@TaggedWrapper, 13))
            17 -> this.transformLatest(ActionFlowLambda(null, this@TaggedWrapper, 24))
            18 -> this.transformLatest(ActionFlowLambda(null, this@TaggedWrapper, 28))
            24 -> this.transformLatest(DynamicFormFlowLambda(null, this@TaggedWrapper, 3))
            else -> this.transformLatest(DynamicFormFlowLambda(null, this@TaggedWrapper, 4))
        }
    }

    /**
     * Reads from the wrapped j4 and rewraps through wrapImageProxy, so a null result stays null;
     * e0 does the same.
     */
    override fun a(): z0_2? {
        return wrapImageProxy((target as j4).a())
    }

    /**
     * The single value is packed into a one-element array before being passed to the b function of
     * the id1.b0_2 target.
     */
    override fun apply_2(value: Any): Any {
        return (target as id1.b0_2).b.apply_2(arrayOf<Any>(value))
    }

    override fun b(value: Any) {
        (target as o_2).b(value)
    }

    override fun b0(): Int {
        return (target as j4).b0()
    }

    /**
     * Kind 5 forwards to an xc1.b_2 target; any other kind expects an o_2 target.
     */
    override fun c(disposable: zc1.b_2) {
        when (kind) {
            5 -> (target as xc1.b_2).c(disposable)
            else -> (target as o_2).c(disposable)
        }
    }

    override fun close() {
        (target as j4).close()
    }

    override fun d(): Int {
        return (target as j4).d()
    }

    override fun d0(option: l0.g_2, defaultValue: Any?): Any? {
        return jf1.c_2.G(this, option, defaultValue)
    }

    override fun e0(): z0_2? {
        return wrapImageProxy((target as j4).e0())
    }

    override fun f() {
        (target as t_2).f()
    }

    override fun g(option: l0.g_2): Set<n0_2> {
        return jf1.c_2.g(this, option)
    }

    /**
     * A null target throws IllegalStateException instead of producing an empty state, so the list
     * must first be set by setRolloutAssignments or a constructor.
     */
    fun buildRolloutsState(): hh.h1_2 {
        val assignments = target as List<*>?
        if (assignments == null) {
            throw IllegalStateException("Missing required properties: rolloutAssignments")
        }
        return hh.h1_2(assignments)
    }

    /**
     * Indexes the array built by the Float, Float, p_2 constructor; an index outside 0 until the
     * vector size throws.
     */
    override fun get(index: Int): a0_2 {
        return (target as Array<c0_2>)[index]
    }

    override fun getHeight(): Int {
        return (target as j4).getHeight()
    }

    override fun getSurface(): Surface? {
        return (target as j4).getSurface()
    }

    /**
     * Drag update: the same scan as U, except matching m1_2 state is set to DRAG and x_2 nodes are
     * offered the marker through their i callback.
     */
    override fun h(marker: h_2) {
        val nodes = (target as z_2).g
        val size = nodes.size
        var i = 0
        while (i < size) {
            val node = nodes[i] as u0_2
            i++
            if (node is m1_2) {
                val state: n1_2 = node.c
                if (node.b == marker) {
                    val position = marker.a()
                    state.b(true)
                    state.d(position)
                    state.c.value = fk.q_2.DRAG
                    if (Unit.equals(true)) {
                        return
                    }
                    continue
                }
            }
            if (node !is x_2) {
                continue
            }
            val onDrag = node.i.value as kotlin.Function1<Any?, Any?>?
            if (onDrag != null && onDrag.invoke(marker) == true) {
                break
            }
        }
    }

    /**
     * maximumVelocity packs two components read by l5.q_2.d and l5.q_2.e; a non-positive one is
     * reported through k4.a_2.b but the computation still runs. Each axis tracker computes its
     * value from its own component and ge.c0_2.a combines the pair.
     */
    fun computeVelocity(maximumVelocity: Long): Long {
        val tracker = target as i4.b_2
        if (!(l5.q_2.d(maximumVelocity) > 0.0f) || !(l5.q_2.e(maximumVelocity) > 0.0f)) {
            k4.a_2.b("maximumVelocity should be a positive value. You specified=" + l5.q_2.i(maximumVelocity))
        }
        return ge.c0_2.a(
            (tracker.b as i4.d_2).b(l5.q_2.d(maximumVelocity)),
            (tracker.c as i4.d_2).b(l5.q_2.e(maximumVelocity))
        )
    }

    override fun j(): Int {
        return (target as j4).j()
    }

    /**
     * Searches feature subsets depth-first: at each index it first recurses with the feature
     * added, then without it, returning the first j0.a_2. At the end of the list the selection is
     * merged with the session's set and checked by the l0.z_2 target; failure gives j0.b_2.a. For
     * features [A, B] the order is {A,B}, {A}, {B}, {}, so up to 2^n checks for n features.
     */
    fun resolveFeatures(
        sessionConfig: f0.b1_2,
        features: ArrayList<Any?>,
        index: Int,
        selected: List<Any?>
    ): j0.e_2 {
        if (index >= features.size) {
            val featureSet = wd.e_2.V(sessionConfig.f as Set<Any?>, selected)
            featureSet.toString()
            Objects.toString(sessionConfig.d as List<*>?)
            hc.c("DefaultFeatureGroupResolver")
            if ((target as l0.z_2).m(h0.d_2(featureSet), sessionConfig)) {
                return j0.a_2(h0.d_2(featureSet))
            }
            return j0.b_2.a
        }
        val nextIndex = index + 1
        // First try the group that includes the feature at this index, then the one without it.
        val result = resolveFeatures(sessionConfig, features, nextIndex, (selected).plus(features[index]))
        if (result is j0.a_2) {
            return result
        }
        return resolveFeatures(sessionConfig, features, nextIndex, selected)
    }

    override fun l(option: l0.g_2, priority: n0_2): Any? {
        return jf1.c_2.H(this, option, priority)
    }

    fun ensureSupported() {
        val configFlag = l0.t_2.a
        if ((n() as l0.m1_2).d0(l0.u_2.f0, null) != null) {
            throw ClassCastException()
        }
    }

    /**
     * Each call opens a new connection from the URL target; URL.openConnection does not connect by
     * itself.
     */
    @Throws(IOException::class)
    fun openUrlConnection(): URLConnection {
        return (target as URL).openConnection()
    }

    /**
     * Returns the fixed l0.m1_2.c instance whatever kind or target this wrapper holds.
     */
    override fun n(): o0_2 {
        return l0.m1_2.c
    }

    /**
     * Clears both axis trackers of the i4.b_2 target: each one's d is passed to n_2.i1 with null
     * and its e reset to 0, then tracker.a is set to 0.
     */
    fun resetTracker() {
        val tracker = target as i4.b_2
        val xTracker = tracker.b as i4.d_2
        n_2.i1(xTracker.d, null)
        xTracker.e = 0
        val yTracker = tracker.c as i4.d_2
        n_2.i1(yTracker.d, null)
        yTracker.e = 0
        tracker.a = 0L
    }

    /**
     * Seeks the same descriptor back to offset 0 and returns it, so later reads start from the
     * beginning; an ErrnoException from lseek is rethrown as IOException.
     */
    fun rewindFileDescriptor(): ParcelFileDescriptor {
        val descriptor = target as ParcelFileDescriptor
        try {
            Os.lseek(descriptor.fileDescriptor, 0L, OsConstants.SEEK_SET)
            return descriptor
        } catch (e: ErrnoException) {
            throw IOException(e)
        }
    }

    override fun onComplete() {
        (target as xc1.b_2).onComplete()
    }

    override fun onError(e: Throwable) {
        when (kind) {
            // Errors are swallowed and reported downstream as completion.
            5 -> (target as xc1.b_2).onComplete()
            else -> {
                // Reading the message can itself throw; then the inner failure is reported to
                // v0_2.b and both are combined in a CompositeException before being forwarded to
                // the o_2 target.
                var error = e
                try {
                    e.message
                } catch (inner: Throwable) {
                    v0_2.b(inner)
                    error = CompositeException(e, inner)
                }
                (target as o_2).onError(error)
            }
        }
    }

    override fun p(matcher: a1.c_2) {
        jf1.c_2.b(this, matcher)
    }

    /**
     * Null is rejected with NullPointerException; a non-null list replaces whatever target held so
     * buildRolloutsState can read it.
     */
    fun setRolloutAssignments(assignments: List<*>?) {
        if (assignments == null) {
            throw NullPointerException("Null rolloutAssignments")
        }
        target = assignments
    }

    override fun q() {
        (target as j4).q()
    }

    /**
     * Kind 11 prints the wrapped URL's text; every other kind uses the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> (target as URL).toString()
            else -> super.toString()
        }
    }

    /**
     * Calls reset on the t_2 target and hands back that same stream rather than a new one; the
     * InputStream constructor sets the mark it returns to.
     */
    override fun u(): Any {
        val stream = target as t_2
        stream.reset()
        return stream
    }

    override fun v(): Set<l0.g_2> {
        return jf1.c_2.q(this)
    }

    /**
     * Drag end: as in U, except matching m1_2 state is activated, positioned, then deactivated
     * with b(false) before being set to END, and x_2 nodes are offered the marker through their j
     * callback.
     */
    override fun y(marker: h_2) {
        val nodes = (target as z_2).g
        val size = nodes.size
        var i = 0
        while (i < size) {
            val node = nodes[i] as u0_2
            i++
            if (node is m1_2) {
                val state: n1_2 = node.c
                if (node.b == marker) {
                    val position = marker.a()
                    state.b(true)
                    state.d(position)
                    state.b(false)
                    state.c.value = fk.q_2.END
                    if (Unit.equals(true)) {
                        return
                    }
                    continue
                }
            }
            if (node !is x_2) {
                continue
            }
            val onDragEnd = node.j.value as kotlin.Function1<Any?, Any?>?
            if (onDragEnd != null && onDragEnd.invoke(marker) == true) {
                break
            }
        }
    }

    /**
     * The owner argument is not stored; only kind and target are kept.
     */
    constructor(owner: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(repository: DataRepository) {
        kind = 8
        target = repository
    }

    constructor(input: InputStream, arrayPool: lb.f_2) {
        kind = 15
        val stream = t_2(input, arrayPool)
        target = stream
        // Keeps up to 5 MiB buffered so the stream can be rewound.
        stream.mark(5242880)
    }

    constructor(repository: Repository) {
        kind = 0
        target = repository
    }

    /**
     * Builds a new ActionResolver from the provider plus fixed c6_2, ResolverLambda and
     * ResolverCallback helpers; kind 18 makes transform use ActionFlowLambda tag 28.
     */
    constructor(actionResolvingProvider: ActionResolvingProvider) {
        kind = 18
        target = ActionResolver(actionResolvingProvider, c6_2(19), ResolverLambda(10), ResolverCallback(16))
    }

    constructor(dynamicFormNavigationRouter: DynamicFormNavigationRouter) {
        this.kind = 24
        val formState = DynamicFormStateDefaults
        val formEvent = DynamicFormEventDefaults
        target = dynamicFormNavigationRouter
    }

    constructor(text: EditText) {
        kind = 14
        target = k4_2(text)
    }

    /**
     * Builds one c0_2 per vector component, each sharing the damping ratio and stiffness; a
     * 3-component vector gives entries reachable through get(0) to get(2).
     */
    constructor(dampingRatio: Float, stiffness: Float, vector: p_2) {
        kind = 22
        val size = vector.b()
        target = Array(size) { i -> c0_2(dampingRatio, stiffness, vector.a(i)) }
    }

    /**
     * Only kinds 13 and 29 get a target here: 13 a new i4.b_2 for computeVelocity and
     * resetTracker, 29 an l0.h_2 built around a fresh lock object; any other kind leaves target
     * null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> target = i4.b_2()
            29 -> {
                val lock = Any()
                target = l0.h_2(lock)
            }
        }
    }

}
