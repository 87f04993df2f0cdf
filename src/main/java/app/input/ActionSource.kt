/*
 * Bundles many unrelated roles into one class. The int kind, fixed by the constructor, picks the
 * role, and the untyped slots owner and state hold that role's data. Each method casts those slots
 * to the types its role needs, so calling a method on an instance built for another kind fails
 * with a ClassCastException. The roles shown are: flow transformers for repositories, a bitmap
 * cache that overflows into a secondary holder, a store of recycler layout records, a position
 * array with offset bookkeeping, edit-command application, view-to-window matrix building, an
 * interpreter for command trees, a cached settings reader, and task and completion callbacks.
 */
package app.input

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.BaseBundle
import android.os.Bundle
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.compose.ui.platform.q0_2
import androidx.compose.ui.platform.s1_2
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.d0_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.f_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.g5_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.i_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.k5
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.r_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.internal.measurement.u_2
import com.google.android.gms.internal.measurement.zzgt
import com.google.android.material.datepicker.m_2
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import app.dialog.ObjectHolder
import app.drawing.ActionModelHolder
import app.drawing.HeaderList
import app.image.cache.BoundedCache
import app.image.cache.CacheKey
import app.image.cache.CacheValue
import app.image.cache.CachedImage
import app.image.cache.SizedCache
import app.io.BufferSink
import app.io.ByteOptions
import okio.ByteString
import app.resource.LocalizedText
import ui.swipe.MutableRange
import app.b2b.attachments.B2bRepository
import app.form.submit.DynamicFormRepository
import buffer.TextBuffer
import app.review.BuybackUploadLambda
import kotlin.Function0
import app.text.Preconditions
import collection.CacheMap
import app.ui.marker.Marker
import collection.SparseCollection
import collection.Store
import kotlinx.coroutines.CoroutineStart
import coroutines.Launcher
import app.mvi.Transformer
import delivery.DeliveryRepository
import app.coroutine.blocks.SuspendLambdaBlock
import disposables.EmptyDisposable
import disposables.Subscriber
import editing.ButtonStyle
import editing.EditCommand
import app.ui2.InfoIconCache
import feedback.FeedbackProvider
import app.orders.flow.OrdersFlowContinuation
import flowops.FlowExtensions
import kotlinx.coroutines.flow.Flow
import app.flow3.FlowKt
import formatting.CommandFormatter
import graphics.MatrixConverter
import graphics.MatrixOps
import header.HeaderContent
import headers.SubscriptionObserver
import app.feedback3.CaptureUtils
import app.util2.UtilityFunctions
import json.JsonEscapes
import app.flow8.CoroutineBody
import mapping.SubscriptionMapper
import messaging.DirectExecutor
import messaging.MessageSender
import messaging.ResultContinuation
import org.koin.core.scope.Scope
import androidx.compose.ui.node.currentValueOf
import observers.CompletionObserver
import outputs.CharCursor
import plugins.ErrorPlugins
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import ranges.RangePacker
import recycler.Entry
import recycler.Holder
import recycler.ItemHolder
import registry.Pool
import app.rx.disposables.Disposable
import app.intent.IntentSupplier
import app.coroutine4.ProviderStyles
import app.coroutine4.SessionStarter
import kotlin.Function1
import sources.CompletableSource
import app.subscription2.SubscriptionRepository
import app.buyback.list2.SuspendStepLambda
import tasks.CompletionListener
import tasks.Key
import com.google.android.gms.tasks.Task
import tasks.TaskContinuation
import androidx.compose.ui.text.AnnotatedString
import app.serialization.factory.LongValue
import toolbar.Host
import toolbar.RequesterState
import tracking.DeliveryTracker
import trial.TrialRepository
import app.router.auth.UserRepository
import app.network3.WatchdogRepository
import app.pipeline.PipelineSuspendLambda

/** Shared implementation whose role is selected by [kind]. */
class ActionSource : s1_2, d0_2, Transformer, BoundedCache, CompletionListener, CompletionObserver, TaskContinuation {
    /**
     * Selects the role. Every constructor sets it once. transform and toString branch on it, and
     * the int-only constructor uses it to choose what goes into owner and state.
     */
    @JvmField
    val kind: Int

    /**
     * First role slot, whose type depends on kind. Examples are the view, the record Store, the
     * position IntArray, the handler map for evaluate, and the last ButtonStyle built by
     * applyCommands.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Second role slot, also typed by kind. applyCommands reassigns owner rather than this slot,
     * but clear sets this slot to null.
     */
    @JvmField
    var state: Any? = null

    /**
     * Sets only kind and leaves both slots null; the flag is not used. ensureSize later replaces
     * the null owner with an array on first use.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * General form that sets all three fields directly. evaluate uses it with kind 7 (a scope and
     * a variable name), and of uses it with kind 2.
     */
    constructor(owner: Any?, kind: Int, state: Any?) {
        this.kind = kind
        this.owner = owner
        this.state = state
    }

    /**
     * Kind 13, which transform routes through OrdersFlowContinuation.
     */
    constructor(feedbackProvider: FeedbackProvider, config: Function1<*, *>?) {
        kind = 13
        owner = feedbackProvider
        state = config
    }

    /**
     * Kind 21, which transform routes through BuybackUploadLambda with selector 4.
     */
    constructor(repository: DynamicFormRepository, callback: Function0<*>?) {
        kind = 21
        owner = repository
        state = callback
    }

    /**
     * Kind 10, which transform routes through SuspendLambdaBlock with selector 27.
     */
    constructor(deliveryRepository: DeliveryRepository, tracker: DeliveryTracker?) {
        kind = 10
        owner = deliveryRepository
        state = tracker
    }

    /**
     * Kind 22, which shares BuybackUploadLambda with kind 21 but passes selector 20.
     */
    constructor(b2bRepository: B2bRepository, callback: Function0<*>?) {
        kind = 22
        owner = b2bRepository
        state = callback
    }

    /**
     * Kind 28. toString renders the name followed by the parameter list.
     */
    constructor(name: String, params: ArrayList<*>?) {
        kind = 28
        owner = name
        state = params
    }

    /**
     * Kind 29 has no case of its own in transform, so that flow goes through the fallback
     * FlowExtensions.wrap branch with HeaderContent.
     */
    constructor(repository: SubscriptionRepository, mapper: SubscriptionMapper?) {
        kind = 29
        owner = repository
        state = mapper
    }

    /**
     * Kind 25, which transform routes through SuspendStepLambda with selector 23.
     */
    constructor(subscriptionRepository: SubscriptionRepository, trialProvider: TrialRepository) {
        kind = 25
        owner = subscriptionRepository
        state = trialProvider
    }

    /**
     * Kind 12. builder.b is cast to Scope and returned by url() and toString. builder.c is wrapped
     * in the SubscriptionObserver that headers() returns.
     */
    constructor(builder: k4_2) {
        kind = 12
        owner = builder.b as Scope
        val headers = builder.c as HeaderList
        state = SubscriptionObserver(headers, 0.toByte())
    }

    /**
     * Kind 27, which transform routes through PipelineSuspendLambda with selector 6.
     */
    constructor(userWebRepository: UserRepository, watchdogRepository: WatchdogRepository) {
        kind = 27
        owner = userWebRepository
        state = watchdogRepository
    }

    /**
     * Kind 20. The source argument is not stored. onComplete forwards to the observer, while
     * onSubscribe and onError work through the subscriber kept in state.
     */
    constructor(source: CompletableSource?, observer: CompletionObserver?, disposable: Subscriber?) {
        kind = 20
        owner = observer
        state = disposable
    }

    /**
     * Fills the slots from kind alone. Every kind other than 17, 19 and 23 gets the current
     * thread's Choreographer and Looper; Looper.myLooper() gives null on a thread without a
     * looper.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // launchToolbarRequest calls Preconditions.fail while state still holds this marker,
            // so something must replace it before the first request.
            17 -> state = RequesterState.Uninitialized
            19 -> {
                // The Store maps item holders to layout records for addToPostLayout,
                // popFromLayoutStep and clearDisappearedFlag. The SparseCollection is searched by
                // removeViewHolder.
                owner = Store(0)
                state = SparseCollection(null)
            }
            23 -> {
                owner = AtomicLong()
                state = AtomicLong()
            }
            else -> {
                owner = Choreographer.getInstance()
                state = Looper.myLooper()
            }
        }
    }

    /**
     * Kind 3. owner is a scratch matrix that transformMatrixToWindow overwrites on every step.
     * state is a two-element array that getLocationInWindow fills for the root view.
     */
    constructor(matrix: FloatArray?) {
        kind = 3
        owner = matrix
        state = IntArray(2)
    }

    /**
     * Kind 4. owner is the ExtraSupportedOutputSizeQuirk found in DeviceQuirks, or null when there
     * is none. The text is wrapped in a CharCursor.
     */
    constructor(text: String) {
        kind = 4
        owner = DeviceQuirks.getAll().get(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?
        state = CharCursor(text, '\u0000')
    }

    constructor(view: View?) {
        kind = 0
        owner = view
        // LazyThreadSafetyMode.NONE applies no locking, so the IntentSupplier runs on the first
        // inputMethodManager() call without any guard against concurrent first access.
        state = lazy(LazyThreadSafetyMode.NONE, IntentSupplier(27, this))
    }

    /**
     * Kind 11 image cache. state is a SizedCache bounded by maxSize, with this passed to it. owner
     * receives bitmaps too large for it, as decided in store.
     */
    constructor(maxSize: Int, weakCache: ObjectHolder?) {
        kind = 11
        owner = weakCache
        state = SizedCache(maxSize, this)
    }

    /**
     * Kind 5 holds the label and click action that text() and onClickAction() return.
     */
    constructor(text: LocalizedText, onClick: Function0<*>) {
        kind = 5
        owner = text
        state = onClick
    }

    /**
     * Removes this task's Key from the Pool's entries while holding the Pool lock, so the removal
     * cannot interleave with other threads touching that map under the same lock.
     */
    override fun onTaskComplete(task: Task<*>) {
        val registry = owner as Pool
        val source = state as Key
        synchronized(registry.lock) { registry.entries.remove(source) }
    }

    /**
     * The same Flow extension serves every flow kind. Kinds 10, 13, 21, 22, 25 and 27 each pass
     * this instance and a fixed selector to their own lambda through FlowKt.transformWith. Any
     * other kind is wrapped by HeaderContent.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> {
        when (kind) {
            10 -> return FlowKt.transformWith(this, SuspendLambdaBlock(null, this@ActionSource, 27))
            13 -> return FlowKt.transformWith(this, OrdersFlowContinuation(null, this@ActionSource, 13))
            21 -> return FlowKt.transformWith(this, BuybackUploadLambda(null, this@ActionSource, 4))
            22 -> return FlowKt.transformWith(this, BuybackUploadLambda(null, this@ActionSource, 20))
            25 -> return FlowKt.transformWith(this, SuspendStepLambda(null, this@ActionSource, 23))
            27 -> return FlowKt.transformWith(this, PipelineSuspendLambda(null, this@ActionSource, 6))
            else -> return FlowExtensions.wrap(this, HeaderContent(this@ActionSource, null, 5))
        }
    }

    /**
     * Creates a child of the owner scope and declares the name held in state bound to o. The
     * kind-7 instance built in evaluate's FOR_OF_LET branch has exactly this owner and state,
     * giving each item its own child scope.
     */
    override fun a(o: o_2): ActionModelHolder {
        val d = (owner as ActionModelHolder).createChild()
        d.declare(state as String, o)
        return d
    }

    /**
     * Resets fs before accumulating, so values left in the caller's array do not leak into the
     * view-to-window matrix built by transformMatrixToWindow.
     */
    override fun b(view: View, fs: FloatArray) {
        MatrixOps.reset(fs)
        transformMatrixToWindow(view, fs)
    }

    /**
     * Keeps a bitmap in the sized cache when its allocation size is no larger than the limit. For
     * example, with maxSize 4000, a bitmap of 4000 is stored there, while one of 5000 goes to the
     * owner holder.
     */
    override fun store(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        val n = CaptureUtils.allocationSize(bitmap)
        val cache: CacheMap = state as SizedCache
        val limit: Int
        // maxSize is read under the cache's own lock, because other threads may change the limit
        // while this call runs.
        synchronized(cache.lock) { limit = cache.maxSize }
        if (n <= limit) {
            (state as SizedCache).put(key, CacheValue(bitmap, extras, n))
            return
        }
        (state as SizedCache).remove(key)
        (owner as ObjectHolder).store(key, bitmap, extras, n)
    }

    /**
     * Hands the new Disposable to the Subscriber kept in state, which onError later replaces with
     * EmptyDisposable.
     */
    override fun onSubscribe(b: Disposable) {
        (state as Subscriber).replace(b)
    }

    /**
     * Passes a failed task through unchanged. A successful task is re-sent only when its result
     * Bundle has the "google.messenger" key; the extras in state then go out through the
     * MessageSender and the reply is mapped by ResultContinuation on the calling thread.
     */
    override fun then(task: Task<*>): Any? {
        val sender = owner as MessageSender
        val extras = state as Bundle
        if (!task.isSuccessful()) {
            return task
        }
        val bundle: BaseBundle? = task.result as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) sender.send(extras)
            .continueWith(DirectExecutor.instance, ResultContinuation.instance) else task
    }

    /**
     * Takes the existing record for the holder, or a pooled one, stores the post-layout info, and
     * sets bit 8. popFromLayoutStep treats that bit as POST.
     */
    fun addToPostLayout(holder: ItemHolder, info: MutableRange?) {
        val records = owner as Store
        var record = records.get(holder) as Holder?
        if (record == null) {
            record = Holder.obtain()
            records.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    /**
     * Levels of 40 and up trim to -1, the lowest target given to trimToSize. Levels 10 to 19 halve
     * the current size, so 800 becomes 400. Levels below 10 and from 20 to 39 change nothing.
     */
    override fun trimMemory(level: Int) {
        if (level >= 40) {
            (state as SizedCache).trimToSize(-1)
            return
        }
        if (10 <= level && level < 20) {
            val cache: CacheMap = state as SizedCache
            val size: Int
            synchronized(cache.lock) { size = cache.currentSize }
            cache.trimToSize(size / 2)
        }
    }

    /**
     * Applies every EditCommand to the m_2 buffer in state, in list order. It then builds a
     * ButtonStyle from the buffer text, the selection and the composition. That ButtonStyle
     * becomes owner, and the next batch compares its selection against it.
     */
    fun applyCommands(list: List<*>): ButtonStyle {
        var selectionRange: LongValue? = null
        var command: EditCommand? = null
        try {
            val size = list.size
            for (i in 0 until size) {
                // Kept outside the loop so that the error path can hand the failing command to
                // CommandFormatter.
                command = list[i] as EditCommand
                command.applyTo(state as m_2)
            }
        } catch (e: Exception) {
            // The message captures the buffer length, composition and selection as they stand
            // after the partial batch, because commands already applied are not undone.
            val builder = StringBuilder()
            val length = ((state as m_2).f as TextBuffer).length()
            val composition = (state as m_2).c().toString()
            val buffer = state as m_2
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + LongValue.asString(RangePacker.pack(buffer.b, buffer.c)) + "):"
            )
            builder.append('\n')
            // Lists each command of the batch on its own line, and CommandFormatter receives the
            // command that threw. The original exception is kept as the cause.
            list.joinTo(builder, "\n", transform = CommandFormatter(command, this))
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = state as m_2
        val text = (buffer.f as TextBuffer).toString()
        val annotated = AnnotatedString(text)
        val current = state as m_2
        val packed = RangePacker.pack(current.b, current.c)
        val range = LongValue(packed)
        // A reversed previous selection gets the new range with its ends swapped.
        if (!LongValue.isReversed((owner as ButtonStyle).selection)) {
            selectionRange = range
        }
        // Packs the max end before the min end. For a buffer range of 2 to 5 this gives a
        // selection running from 5 to 2.
        val selection = if (selectionRange != null) selectionRange.packed else RangePacker.pack(
            LongValue.max(packed),
            LongValue.min(packed)
        )
        val composition = (state as m_2).c()
        val value = ButtonStyle(annotated, selection, composition)
        // Storing the result here is what lets the next call see whether this selection was
        // reversed.
        owner = value
        return value
    }

    /**
     * Reads only the sized cache and returns a new CachedImage with the stored bitmap and extras.
     * A miss returns null, even when store handed that key to the owner holder.
     */
    override fun lookup(key: CacheKey): CachedImage? {
        val entry = (state as SizedCache).get(key) as CacheValue?
        if (entry != null) {
            return CachedImage(entry.bitmap, entry.extras)
        }
        return null
    }

    /**
     * Marks every slot with -1, the value all unused slots hold, and drops the entry list. A null
     * array is left as null.
     */
    fun clear() {
        val b1 = owner as IntArray?
        if (b1 != null) Arrays.fill(b1, -1)
        state = null
    }

    /**
     * A null array becomes max(i1, 10) + 1 slots of -1; for example, i1 = 3 gives 11. A full array
     * of 11 with i1 = 30 doubles to 22 and then 44, copies the 11 values, and fills slots 11 to 43
     * with -1.
     */
    fun ensureSize(i1: Int) {
        val b1 = owner as IntArray?
        if (b1 == null) {
            owner = IntArray(Math.max(i1, 10) + 1)
            Arrays.fill(owner as IntArray, -1)
        }
        else if (i1 >= b1.size) {
            var length = b1.size
            while (length <= i1) length *= 2
            val nb = IntArray(length)
            System.arraycopy(b1, 0, nb, 0, b1.size)
            owner = nb
            Arrays.fill(nb, b1.size, nb.size, -1)
        }
    }

    /**
     * The first call runs the lazy initializer from the view constructor, and later calls return
     * the same instance. Only kind-0 instances hold a Lazy here.
     */
    fun inputMethodManager(): InputMethodManager { return (state as Lazy<*>).value as InputMethodManager }

    /**
     * Returns the stored click action. This works only on kind-5 instances; on others the cast
     * throws.
     */
    fun onClickAction(): Function0<*> { return state as Function0<*> }

    /**
     * Returns the kind-5 label. On instances whose owner is not a LocalizedText, the cast throws.
     */
    fun text(): LocalizedText { return owner as LocalizedText }

    /**
     * Returns the SubscriptionObserver built by the k4_2 constructor, so it works on kind-12
     * instances.
     */
    fun headers(): SubscriptionObserver { return state as SubscriptionObserver }

    /**
     * Returns the Scope that the k4_2 constructor took from builder.b; toString prints the same
     * value for kind 12.
     */
    fun url(): Scope { return owner as Scope }

    /**
     * Forwards completion to the CompletionObserver stored in owner by the kind-20 constructor.
     */
    override fun onComplete() { (owner as CompletionObserver).onComplete() }

    // Completes instead of forwarding the error.
    override fun onError(e: Throwable) {
        // The subscriber is switched to EmptyDisposable before the observer completes. A
        // NullPointerException is rethrown as is, and fatal errors are rethrown by InfoIconCache.
        val observer = owner as CompletionObserver
        try {
            (state as Subscriber).replace(EmptyDisposable.INSTANCE)
            observer.onComplete()
        } catch (e1: NullPointerException) {
            throw e1
        } catch (e1: Throwable) {
            InfoIconCache.rethrowIfFatal(e1)
            ErrorPlugins.onError(e1)
            // Any other failure is reported to ErrorPlugins and then thrown as a
            // NullPointerException with the real error as its cause, so this method only ever
            // throws that type outward.
            val e2: Throwable = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            e2.initCause(e1)
            throw e2
        }
    }

    /**
     * Opens i2 slots at i1 and shifts the rest right. For example, with i1 = 1 and i2 = 2, slots 1
     * and 2 become -1, the old slot 1 moves to 3, and entries at position 1 or more gain 2.
     */
    fun offsetForAddition(i1: Int, i2: Int) {
        val b1 = owner as IntArray?
        if (b1 != null) {
            if (i1 < b1.size) {
                val i3 = i1 + i2
                // Grows the array past i1 + i2 so that the shifted copy's destination fits.
                ensureSize(i3)
                val b2 = owner as IntArray
                // Copies size - i1 - i2 values, so the last i2 values of the array fall off the
                // end.
                System.arraycopy(b2, i1, b2, i3, b2.size - i1 - i2)
                Arrays.fill(owner as IntArray, i1, i3, -1)
                val c1 = state as ArrayList<*>?
                if (c1 != null) for (i4 in c1.size - 1 downTo 0) {
                    val a1 = (state as ArrayList<*>)[i4] as Entry
                    val a = a1.position
                    if (a >= i1) a1.position = a + i2
                }
            }
        }
    }

    /**
     * Closes i2 slots at i1, shifts the tail left, and fills the freed end with -1. For example,
     * with i1 = 2 and i2 = 3, entries at positions 2 to 4 are removed and position 7 becomes 4.
     */
    fun offsetForRemoval(i1: Int, i2: Int) {
        val b1 = owner as IntArray?
        if (b1 != null && i1 < b1.size) {
            val i3 = i1 + i2
            // Ensures the array is longer than i1 + i2, so the copy source that starts at i3 is in
            // bounds.
            ensureSize(i3)
            val b2 = owner as IntArray
            System.arraycopy(b2, i3, b2, i1, b2.size - i1 - i2)
            val b3 = owner as IntArray
            Arrays.fill(b3, b3.size - i2, b3.size, -1)
            val c1 = state as ArrayList<*>?
            if (c1 != null) for (i4 in c1.size - 1 downTo 0) {
                val a1 = (state as ArrayList<*>)[i4] as Entry
                val a = a1.position
                if (a >= i1) {
                    // Entries inside the removed range are dropped. Because the walk runs
                    // backwards, removeAt does not shift entries that are still to be visited.
                    if (a < i3) (state as ArrayList<*>).removeAt(i4) else a1.position = a - i2
                }
            }
        }
    }

    /**
     * Clears one phase bit and returns the info for that phase. Flag 4 gives preInfo and flag 8
     * gives postInfo; any other flag throws, but only when the record has that bit set. Without a
     * record or the bit, the result is null.
     */
    fun popFromLayoutStep(holder: ItemHolder, flag: Int): MutableRange? {
        val records = owner as Store
        val index = records.indexOfKey(holder)
        if (index >= 0) {
            val record = records.valueAt(index) as Holder?
            if (record != null) {
                val flags = record.flags
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.flags = remaining
                    val info: MutableRange?
                    if (flag == 4) {
                        info = record.preInfo
                    } else {
                        if (flag != 8) throw IllegalArgumentException("Must provide flag PRE or POST")
                        info = record.postInfo
                    }
                    // Only bits 4 and 8 keep a record. Flags 13 popped with 4 leaves 9 and the
                    // record stays; popping 8 then leaves 1, so the record is removed and recycled
                    // even though bit 1 is still set.
                    if ((remaining and 0xc) == 0) {
                        records.removeAt(index)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        Holder.pool.release(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    /**
     * Clears bit 1 of the holder's record, and does nothing when the holder has none. Clearing
     * this bit alone never releases a record; only popFromLayoutStep and removeViewHolder do.
     */
    fun clearDisappearedFlag(holder: ItemHolder) {
        val record = (owner as Store).get(holder) as Holder? ?: return
        record.flags = record.flags and 1.inv()
    }

    /**
     * Kind 28 prints the name, a space and the parameters joined by semicolons, so "n" with p and
     * q gives "n ; p;q", and an empty list leaves "n ". Kind 12 prints the scope.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> "Request{url=" + (owner as Scope) + "}"
            28 -> {
                val builder = StringBuilder().append(owner as String).append(' ')
                val params = state as ArrayList<*>
                builder.append(if (params.isEmpty()) "" else "; " + params.joinToString(";")).toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Searches the old holders from the end by identity and puts the removed marker in the first
     * matching slot. It sets the garbage flag only if the slot was not already marked, leaving
     * compaction to SparseCollection.
     */
    fun removeViewHolder(holder: ItemHolder) {
        val oldHolders = state as SparseCollection
        var i1 = oldHolders.size() - 1
        while (i1 >= 0) {
            if (holder !== oldHolders.valueAt(i1)) {
                i1--
                continue
            }
            val values = oldHolders.values
            val current = values[i1]
            val removed = Marker.removed
            if (current !== removed) {
                values[i1] = removed
                oldHolders.garbage = true
            }
            break
        }
        // The layout record is cleared and returned to the pool whether or not the holder was
        // found among the old holders.
        val record = (owner as Store).remove(holder) as Holder?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            Holder.pool.release(record)
        }
    }

    /**
     * Launches only when the host is attached, has no active job, and provides a SessionStarter.
     * Storing the new job on the host stops repeat calls from launching again while that job is
     * active.
     */
    fun launchToolbarRequest() {
        if (state as RequesterState? === RequesterState.Uninitialized) {
            Preconditions.fail("ToolbarRequester is not initialized.")
        }
        val host = owner as Host?
        if (host != null && host.isAttached) {
            val job = host.job
            if (job == null || !job.isActive()) {
                val starter = host.currentValueOf(ProviderStyles.key) as SessionStarter?
                if (starter != null) {
                    val scope = host.coroutineScope()
                    val start = CoroutineStart.DEFAULT
                    host.job = Launcher.launch(scope, null, CoroutineBody(host, starter, null, 5), 1)
                }
            }
        }
    }

    /**
     * Recurses to the root first, so ancestor transforms are handed to q0_2.r before the child's.
     * Each view contributes its negated scroll, then its offset, then its own matrix.
     */
    fun transformMatrixToWindow(view: View, fs: FloatArray) {
        val b1 = owner as FloatArray
        val parent = view.parent
        if (parent is View) {
            transformMatrixToWindow(parent, fs)
            // The scroll offsets are negated: a view scrolled down by 30 contributes a translation
            // of -30 on y.
            val f1 = -view.scrollX.toFloat()
            val f2 = -view.scrollY.toFloat()
            MatrixOps.reset(b1)
            MatrixOps.translate(b1, f1, f2)
            q0_2.r(fs, b1)
            val f3 = view.left.toFloat()
            val f4 = view.top.toFloat()
            MatrixOps.reset(b1)
            MatrixOps.translate(b1, f3, f4)
            q0_2.r(fs, b1)
        } else {
            val c1 = state as IntArray
            // The root has no View parent, so its offset is taken from getLocationInWindow rather
            // than from left and top.
            view.getLocationInWindow(c1)
            val f1 = -view.scrollX.toFloat()
            val f2 = -view.scrollY.toFloat()
            MatrixOps.reset(b1)
            MatrixOps.translate(b1, f1, f2)
            q0_2.r(fs, b1)
            val f3 = c1[0].toFloat()
            val f4 = c1[1].toFloat()
            MatrixOps.reset(b1)
            MatrixOps.translate(b1, f3, f4)
            q0_2.r(fs, b1)
        }
        val matrix: Matrix = view.matrix
        // An identity view matrix is skipped, which avoids converting it into the scratch array
        // for nothing.
        if (!matrix.isIdentity) {
            MatrixConverter.setFrom(matrix, b1)
            q0_2.r(fs, b1)
        }
    }

    // Interprets a command node through the handler group registered for its name.
    fun evaluate(scope: ActionModelHolder, value: o_2): o_2 {
        // handlers maps command names to handler groups, filled by registerCommands. state is the
        // fallback handler for names with no entry.
        val handlers = owner as HashMap<*, *>
        g5_2.k(scope)
        if (value is r_2) {
            val args = value.b
            val name = value.a
            // A name with no entry falls back to state. Its group then decides the branch, and a
            // name unknown to that group reaches handler.c and the NullPointerException.
            val handler: t_2 = if (handlers.containsKey(name)) handlers[name] as t_2 else state as t_2
            // Arguments are evaluated through the scope's own evaluator, not through this, so the
            // ActionSource set on scope decides how nested nodes run.
            fun evalArg(arg: Any?): o_2 = (scope.evaluator as ActionSource).evaluate(scope, arg as o_2)
            return when (handler.b) {
                // Group 0 runs integer bitwise operations on g5_2.p of each operand and returns
                // the result as a double in h_2. The left operand is evaluated first.
                0 -> when (g5_2.d(name)) {
                    g0_2.BITWISE_AND -> {
                        g5_2.l(g0_2.BITWISE_AND, 2, args)
                        val left = g5_2.p(evalArg(args[0]).p())
                        val right = evalArg(args[1])
                        h_2((g5_2.p(right.p()) and left).toDouble())
                    }
                    g0_2.BITWISE_LEFT_SHIFT -> {
                        g5_2.l(g0_2.BITWISE_LEFT_SHIFT, 2, args)
                        val left = g5_2.p(evalArg(args[0]).p())
                        // Shift counts are masked with 0x1f, so only the low five bits count:
                        // shifting by 33 shifts by 1.
                        h_2((left shl (g5_2.p(evalArg(args[1]).p()).toLong() and 0x1fL).toInt()).toDouble())
                    }
                    g0_2.BITWISE_NOT -> {
                        g5_2.l(g0_2.BITWISE_NOT, 1, args)
                        h_2(g5_2.p(evalArg(args[0]).p()).inv().toDouble())
                    }
                    g0_2.BITWISE_OR -> {
                        g5_2.l(g0_2.BITWISE_OR, 2, args)
                        val left = g5_2.p(evalArg(args[0]).p())
                        h_2((g5_2.p(evalArg(args[1]).p()) or left).toDouble())
                    }
                    g0_2.BITWISE_RIGHT_SHIFT -> {
                        g5_2.l(g0_2.BITWISE_RIGHT_SHIFT, 2, args)
                        val left = g5_2.p(evalArg(args[0]).p())
                        h_2((left shr (g5_2.p(evalArg(args[1]).p()).toLong() and 0x1fL).toInt()).toDouble())
                    }
                    g0_2.BITWISE_UNSIGNED_RIGHT_SHIFT -> {
                        g5_2.l(g0_2.BITWISE_UNSIGNED_RIGHT_SHIFT, 2, args)
                        // Masking with 0xffffffff turns the left value into its unsigned 32-bit
                        // form, so -1 shifted right by 28 gives 15.
                        val left = g5_2.p(evalArg(args[0]).p()).toLong() and 0xffffffffL
                        h_2((left ushr (g5_2.p(evalArg(args[1]).p()).toLong() and 0x1fL).toInt()).toDouble())
                    }
                    g0_2.BITWISE_XOR -> {
                        g5_2.l(g0_2.BITWISE_XOR, 2, args)
                        val left = g5_2.p(evalArg(args[0]).p())
                        h_2((g5_2.p(evalArg(args[1]).p()) xor left).toDouble())
                    }
                    else -> {
                        handler.c(name)
                        throw NullPointerException()
                    }
                }
                // Group 1 evaluates both operands before comparing. GREATER_THAN and
                // GREATER_THAN_EQUALS reuse the less-than helpers with swapped operands, so a > b
                // is checked as b < a.
                1 -> {
                    g5_2.i(2, g5_2.d(name).name, args)
                    val left = evalArg(args[0])
                    val right = evalArg(args[1])
                    val matches = when (g5_2.d(name)) {
                        g0_2.EQUALS -> t_2.d(left, right)
                        g0_2.GREATER_THAN -> t_2.f(right, left)
                        g0_2.GREATER_THAN_EQUALS -> t_2.g(right, left)
                        g0_2.IDENTITY_EQUALS -> g5_2.n(left, right)
                        g0_2.IDENTITY_NOT_EQUALS -> !g5_2.n(left, right)
                        g0_2.LESS_THAN -> t_2.f(left, right)
                        g0_2.LESS_THAN_EQUALS -> t_2.g(left, right)
                        g0_2.NOT_EQUALS -> !t_2.d(left, right)
                        else -> {
                            handler.c(name)
                            throw NullPointerException()
                        }
                    }
                    // A true comparison gives o_2.W and a false one gives o_2.a0.
                    if (matches) o_2.W else o_2.a0
                }
                // Group 2 covers control flow. BREAK, CONTINUE and RETURN produce values that
                // loops and SWITCH inspect instead of throwing.
                2 -> when (g5_2.d(name)) {
                    g0_2.APPLY -> {
                        g5_2.l(g0_2.APPLY, 3, args)
                        val target = evalArg(args[0])
                        val functionName = evalArg(args[1]).i()
                        val arguments = evalArg(args[2])
                        // The third argument must evaluate to an e_2 list and the name must be
                        // non-empty. target.q then receives the name, the scope and the list's
                        // contents.
                        if (arguments !is e_2) {
                            throw IllegalArgumentException(
                                UtilityFunctions.concat(
                                    "Function arguments for Apply are not a list found ",
                                    arguments.javaClass.canonicalName
                                )
                            )
                        }
                        if (functionName.isEmpty()) {
                            throw IllegalArgumentException("Function name for apply is undefined")
                        }
                        target.q(functionName, scope, arguments.z())
                    }
                    // BLOCK evaluates in a fresh child of scope, whereas CASE, IF and the loops
                    // call evaluateBlock on scope itself.
                    g0_2.BLOCK -> scope.createChild().evaluateBlock(e_2(args))
                    g0_2.BREAK -> {
                        g5_2.l(g0_2.BREAK, 0, args)
                        o_2.U
                    }
                    g0_2.CASE, g0_2.DEFAULT -> {
                        // With no arguments, or a body that does not evaluate to an e_2 list, the
                        // case yields o_2.Q, which TYPEOF reports as undefined.
                        var caseResult: o_2 = o_2.Q
                        if (!args.isEmpty()) {
                            val body = evalArg(args[0])
                            if (body is e_2) {
                                caseResult = scope.evaluateBlock(body)
                            }
                        }
                        caseResult
                    }
                    g0_2.CONTINUE -> {
                        g5_2.l(g0_2.BREAK, 0, args)
                        o_2.S
                    }
                    // Builds the function with t_2.b and assigns it in scope under its own name,
                    // or under the empty string when the name is null. The function itself is the
                    // result.
                    g0_2.DEFINE_FUNCTION -> {
                        g5_2.t(g0_2.DEFINE_FUNCTION, 2, args)
                        val function = t_2.b(scope, args)
                        val functionName = function.a
                        if (functionName == null) {
                            scope.assign("", function)
                        } else {
                            scope.assign(functionName, function)
                        }
                        function
                    }
                    g0_2.FN -> t_2.b(scope, args)
                    // Both branch arguments are evaluated as values before the condition picks
                    // one, and the chosen block runs in scope.
                    g0_2.IF -> {
                        g5_2.t(g0_2.IF, 2, args)
                        val condition = evalArg(args[0])
                        val thenBlock = evalArg(args[1])
                        var elseBlock: o_2? = null
                        if (args.size > 2) {
                            elseBlock = evalArg(args[2])
                        }
                        val undefined: u_2 = o_2.Q
                        val branch: o_2 = if (condition.b()) {
                            scope.evaluateBlock(thenBlock as e_2)
                        } else if (elseBlock != null) {
                            scope.evaluateBlock(elseBlock as e_2)
                        } else {
                            undefined
                        }
                        // Only an i_2 control value, such as a return, leaves IF. Any other block
                        // result is replaced by undefined.
                        if (branch is i_2) branch else undefined
                    }
                    // QUOTE returns the arguments unevaluated, wrapped in an e_2 list.
                    g0_2.QUOTE -> e_2(args)
                    g0_2.RETURN -> {
                        if (args.isEmpty()) {
                            // A bare RETURN yields o_2.V. With a value it yields an i_2 tagged
                            // "return" that carries the evaluated value.
                            o_2.V
                        } else {
                            g5_2.l(g0_2.RETURN, 1, args)
                            i_2("return", evalArg(args[0]))
                        }
                    }
                    // Case values are compared with == against the subject, and only until the
                    // first match. After that, fallThrough runs each later body without comparing.
                    g0_2.SWITCH -> {
                        g5_2.l(g0_2.SWITCH, 3, args)
                        val subject = evalArg(args[0])
                        val caseValues = evalArg(args[1])
                        val caseBodies = evalArg(args[2])
                        if (caseValues !is e_2) {
                            throw IllegalArgumentException("Malformed SWITCH statement, cases are not a list")
                        }
                        if (caseBodies !is e_2) {
                            throw IllegalArgumentException("Malformed SWITCH statement, case statements are not a list")
                        }
                        var fallThrough = false
                        var index = 0
                        while (index < caseValues.t()) {
                            // For values [1, 2, 3], bodies [A, B, C, D] and subject 2, B and then
                            // C run. The trailing D runs after them as well, because the default
                            // check below does not depend on a match.
                            if (fallThrough || subject == evalArg(caseValues.r(index))) {
                                val outcome = evalArg(caseBodies.r(index))
                                if (outcome is i_2) {
                                    // A "break" from a case body ends the switch with undefined.
                                    // Any other control value, such as "return" or "continue", is
                                    // passed outward unchanged.
                                    if (outcome.b != "break") {
                                        return outcome
                                    }
                                    return o_2.Q
                                }
                                fallThrough = true
                            }
                            index++
                        }
                        // A trailing extra body is the default case.
                        if (caseValues.t() + 1 == caseBodies.t()) {
                            val outcome = evalArg(caseBodies.r(caseValues.t()))
                            if (outcome is i_2) {
                                val type = outcome.b
                                // A "break" from the default body is dropped and the switch ends
                                // with undefined.
                                if (type == "return" || type == "continue") {
                                    return outcome
                                }
                            }
                        }
                        o_2.Q
                    }
                    // Only the chosen branch is evaluated, so side effects in the other branch
                    // never run.
                    g0_2.TERNARY -> {
                        g5_2.l(g0_2.TERNARY, 3, args)
                        if (evalArg(args[0]).b()) evalArg(args[1]) else evalArg(args[2])
                    }
                    else -> {
                        handler.c(name)
                        throw NullPointerException()
                    }
                }
                // Group 3 covers logic. AND and OR short-circuit and return the deciding operand
                // itself, not a converted boolean, while NOT always builds an f_2.
                3 -> when (g5_2.d(name)) {
                    g0_2.AND -> {
                        g5_2.l(g0_2.AND, 2, args)
                        val first = evalArg(args[0])
                        if (!first.b()) first else evalArg(args[1])
                    }
                    g0_2.NOT -> {
                        g5_2.l(g0_2.NOT, 1, args)
                        f_2(!evalArg(args[0]).b())
                    }
                    g0_2.OR -> {
                        g5_2.l(g0_2.OR, 2, args)
                        val first = evalArg(args[0])
                        if (first.b()) first else evalArg(args[1])
                    }
                    else -> {
                        handler.c(name)
                        throw NullPointerException()
                    }
                }
                4 -> when (g5_2.d(name)) {
                    // Each item is declared directly in scope. FOR_IN_LET, by contrast, declares
                    // each item in a fresh child. A null iterator from g() means no iterations.
                    g0_2.FOR_IN -> {
                        g5_2.l(g0_2.FOR_IN, 3, args)
                        if (args[0] !is q_2) {
                            throw IllegalArgumentException("Variable name in FOR_IN must be a string")
                        }
                        val variable = (args[0] as o_2).i()
                        val collection = evalArg(args[1])
                        val body = evalArg(args[2])
                        val iterator = collection.g()
                        if (iterator != null) {
                            while (iterator.hasNext()) {
                                scope.declare(variable, iterator.next() as o_2)
                                val outcome = scope.evaluateBlock(body as e_2)
                                // A "continue" control value is not matched here, so the loop
                                // simply moves to the next item.
                                if (outcome is i_2) {
                                    val type = outcome.b
                                    if ("break" == type) {
                                        return o_2.Q
                                    }
                                    if ("return" == type) {
                                        return outcome
                                    }
                                }
                            }
                        }
                        o_2.Q
                    }
                    g0_2.FOR_IN_CONST -> {
                        g5_2.l(g0_2.FOR_IN_CONST, 3, args)
                        if (args[0] !is q_2) {
                            throw IllegalArgumentException("Variable name in FOR_IN_CONST must be a string")
                        }
                        val variable = (args[0] as o_2).i()
                        val collection = evalArg(args[1])
                        val body = evalArg(args[2])
                        // The const form hands iteration to t_2.a with a b0_2 binder built with
                        // flag 0. FOR_OF uses flag 1 for the same binder type.
                        t_2.a(b0_2(scope, variable, 0), collection.g(), body)
                    }
                    g0_2.FOR_IN_LET -> {
                        g5_2.l(g0_2.FOR_IN_LET, 3, args)
                        if (args[0] !is q_2) {
                            throw IllegalArgumentException("Variable name in FOR_IN_LET must be a string")
                        }
                        val variable = (args[0] as o_2).i()
                        val collection = evalArg(args[1])
                        val body = evalArg(args[2])
                        val iterator = collection.g()
                        if (iterator != null) {
                            while (iterator.hasNext()) {
                                val item = iterator.next() as o_2
                                // A new child scope per item gives every iteration its own binding
                                // of the variable.
                                val child = scope.createChild()
                                child.declare(variable, item)
                                val outcome = child.evaluateBlock(body as e_2)
                                if (outcome is i_2) {
                                    val type = outcome.b
                                    if ("break" == type) {
                                        return o_2.Q
                                    }
                                    if ("return" == type) {
                                        return outcome
                                    }
                                }
                            }
                        }
                        o_2.Q
                    }
                    // The condition and update arguments stay unevaluated and are run again on
                    // each pass. The initializer list must evaluate to an e_2 list of variable
                    // names.
                    g0_2.FOR_LET -> {
                        g5_2.l(g0_2.FOR_LET, 4, args)
                        val initializers = evalArg(args[0])
                        if (initializers !is e_2) {
                            throw IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList")
                        }
                        val condition = args[1] as o_2
                        val update = args[2] as o_2
                        val body = evalArg(args[3])
                        var loopScope = scope.createChild()
                        for (i in 0 until initializers.t()) {
                            val variable = initializers.r(i).i()
                            // Snapshots each named variable's current value from scope into the
                            // first loop scope.
                            loopScope.assign(variable, scope.lookup(variable))
                        }
                        while (evalArg(condition).b()) {
                            val outcome = scope.evaluateBlock(body as e_2)
                            if (outcome is i_2) {
                                val type = outcome.b
                                if ("break" == type) {
                                    break
                                }
                                if ("return" == type) {
                                    return outcome
                                }
                            }
                            // After each pass, the loop variables are copied from the previous
                            // loop scope into a fresh child. The update runs there, and that child
                            // becomes the loop scope for the next pass.
                            val nextScope = scope.createChild()
                            for (i in 0 until initializers.t()) {
                                val variable = initializers.r(i).i()
                                nextScope.assign(variable, loopScope.lookup(variable))
                            }
                            nextScope.evaluate(update)
                            loopScope = nextScope
                        }
                        o_2.Q
                    }
                    g0_2.FOR_OF -> {
                        g5_2.l(g0_2.FOR_OF, 3, args)
                        if (args[0] !is q_2) {
                            throw IllegalArgumentException("Variable name in FOR_OF must be a string")
                        }
                        val variable = (args[0] as o_2).i()
                        val collection = evalArg(args[1])
                        val body = evalArg(args[2])
                        t_2.e(b0_2(scope, variable, 1), collection, body)
                    }
                    g0_2.FOR_OF_CONST -> {
                        g5_2.l(g0_2.FOR_OF_CONST, 3, args)
                        if (args[0] !is q_2) {
                            throw IllegalArgumentException("Variable name in FOR_OF_CONST must be a string")
                        }
                        val variable = (args[0] as o_2).i()
                        val collection = evalArg(args[1])
                        val body = evalArg(args[2])
                        t_2.e(b0_2(scope, variable, 0), collection, body)
                    }
                    g0_2.FOR_OF_LET -> {
                        g5_2.l(g0_2.FOR_OF_LET, 3, args)
                        if (args[0] !is q_2) {
                            throw IllegalArgumentException("Variable name in FOR_OF_LET must be a string")
                        }
                        val variable = (args[0] as o_2).i()
                        val collection = evalArg(args[1])
                        val body = evalArg(args[2])
                        // Each item is bound by the kind-7 ActionSource, whose a() declares the
                        // variable in a new child scope.
                        t_2.e(ActionSource(scope, 7, variable), collection, body)
                    }
                    g0_2.WHILE -> {
                        // Expects four unevaluated parts in this order: condition, update,
                        // first-pass condition, body. The body is evaluated once up front and
                        // reused on every pass.
                        g5_2.l(g0_2.WHILE, 4, args)
                        val condition = args[0] as o_2
                        val update = args[1] as o_2
                        val firstCondition = args[2] as o_2
                        val body = evalArg(args[3])
                        // The first pass is gated by its own condition and skips the update.
                        var skipLoop = false
                        if (evalArg(firstCondition).b()) {
                            val outcome = scope.evaluateBlock(body as e_2)
                            if (outcome is i_2) {
                                val type = outcome.b
                                if ("break" == type) {
                                    skipLoop = true
                                } else if ("return" == type) {
                                    return outcome
                                }
                            }
                        }
                        if (!skipLoop) {
                            // After the first pass, each round checks the condition, runs the body
                            // and then the update. A false first-pass condition still lets this
                            // loop run; a break from the first pass skips it entirely.
                            while (evalArg(condition).b()) {
                                val outcome = scope.evaluateBlock(body as e_2)
                                if (outcome is i_2) {
                                    val type = outcome.b
                                    if ("break" == type) {
                                        break
                                    }
                                    if ("return" == type) {
                                        return outcome
                                    }
                                }
                                scope.evaluate(update)
                            }
                        }
                        o_2.Q
                    }
                    else -> {
                        handler.c(name)
                        throw NullPointerException()
                    }
                }
                // Group 5 covers arithmetic on the values p() returns, wrapped back into h_2.
                5 -> when (g5_2.d(name)) {
                    g0_2.ADD -> {
                        g5_2.l(g0_2.ADD, 2, args)
                        val left = evalArg(args[0])
                        val right = evalArg(args[1])
                        // If either side is a j_2 or a q_2, which TYPEOF reports as a string, the
                        // i() forms are concatenated. Otherwise the values are added as numbers.
                        if (left !is j_2 && left !is q_2 && right !is j_2 && right !is q_2) {
                            val leftValue = left.p()
                            h_2(right.p() + leftValue)
                        } else {
                            q_2(UtilityFunctions.concat(left.i(), right.i()))
                        }
                    }
                    g0_2.DIVIDE -> {
                        g5_2.l(g0_2.DIVIDE, 2, args)
                        val dividend = evalArg(args[0]).p()
                        h_2(dividend / evalArg(args[1]).p())
                    }
                    g0_2.MODULUS -> {
                        g5_2.l(g0_2.MODULUS, 2, args)
                        val dividend = evalArg(args[0]).p()
                        h_2(dividend % evalArg(args[1]).p())
                    }
                    g0_2.MULTIPLY -> {
                        g5_2.l(g0_2.MULTIPLY, 2, args)
                        val factor = evalArg(args[0]).p()
                        h_2(factor * evalArg(args[1]).p())
                    }
                    g0_2.NEGATE -> {
                        g5_2.l(g0_2.NEGATE, 1, args)
                        h_2(evalArg(args[0]).p() * -1.0)
                    }
                    // Post forms return the value of the first argument as it was before
                    // evaluating the second, and only the second argument's evaluation in scope
                    // performs the change.
                    g0_2.POST_DECREMENT, g0_2.POST_INCREMENT -> {
                        g5_2.i(2, name, args)
                        val previous = evalArg(args[0])
                        scope.evaluate(args[1] as o_2)
                        previous
                    }
                    g0_2.PRE_DECREMENT, g0_2.PRE_INCREMENT -> {
                        g5_2.i(1, name, args)
                        // Pre forms evaluate just the first argument and return its result, so the
                        // change is assumed to be expressed inside that argument.
                        evalArg(args[0])
                    }
                    g0_2.SUBTRACT -> {
                        g5_2.l(g0_2.SUBTRACT, 2, args)
                        val left = evalArg(args[0])
                        // Subtraction is computed as left plus the negated right, so 7 and 3 give
                        // 7 + (-3) = 4.
                        val negated = evalArg(args[1]).p() * -1.0
                        h_2(left.p() + negated)
                    }
                    else -> {
                        handler.c(name)
                        throw NullPointerException()
                    }
                }
                // Group 6 calls user functions. The name must be non-empty, defined in scope, and
                // bound to a k_2, which receives the scope and the raw, unevaluated arguments.
                6 -> {
                    if (name == null || name.isEmpty() || !scope.isDefined(name)) {
                        throw IllegalArgumentException(UtilityFunctions.concat("Command not found: ", name))
                    }
                    val command = scope.lookup(name)
                    if (command !is k_2) {
                        throw IllegalArgumentException(UtilityFunctions.concatThreeStrings("Function ", name, " is not defined"))
                    }
                    command.a(scope, args)
                }
                else -> when (g5_2.d(name)) {
                    // Assignment requires the evaluated target to be a q_2 name already defined in
                    // scope. The assigned value is returned, so assignments can nest.
                    g0_2.ASSIGN -> {
                        g5_2.l(g0_2.ASSIGN, 2, args)
                        val target = evalArg(args[0])
                        if (target !is q_2) {
                            throw IllegalArgumentException(
                                UtilityFunctions.concat("Expected string for assign var. got ", target.javaClass.canonicalName)
                            )
                        }
                        val variable = target.a
                        if (!scope.isDefined(variable)) {
                            throw IllegalArgumentException(UtilityFunctions.concat("Attempting to assign undefined value ", variable))
                        }
                        val assigned = evalArg(args[1])
                        scope.assign(variable, assigned)
                        assigned
                    }
                    g0_2.CONST -> {
                        g5_2.t(g0_2.CONST, 2, args)
                        // Names and values must come in pairs: four arguments declare two
                        // constants, and three throw. Each name is also marked true in
                        // scope.constants.
                        if (args.size % 2 != 0) {
                            throw IllegalArgumentException(
                                UtilityFunctions.concatStringAndInt("CONST requires an even number of arguments, found ", args.size)
                            )
                        }
                        var i = 0
                        while (i < args.size - 1) {
                            val constName = evalArg(args[i])
                            if (constName !is q_2) {
                                throw IllegalArgumentException(
                                    UtilityFunctions.concat("Expected string for const name. got ", constName.javaClass.canonicalName)
                                )
                            }
                            val variable = constName.a
                            scope.declare(variable, evalArg(args[i + 1]))
                            (scope.constants as HashMap<Any?, Any?>)[variable] = true
                            i += 2
                        }
                        o_2.Q
                    }
                    g0_2.CREATE_ARRAY -> {
                        if (args.isEmpty()) {
                            e_2()
                        } else {
                            val array = e_2()
                            val size = args.size
                            var i = 0
                            var index = 0
                            while (i < size) {
                                val element = args[i]
                                i++
                                val item = evalArg(element)
                                // Elements are evaluated in order and stored at consecutive
                                // indices. A control value such as a return inside an element
                                // aborts array creation.
                                if (item is i_2) {
                                    throw IllegalStateException("Failed to evaluate array element")
                                }
                                array.w(index, item)
                                index++
                            }
                            array
                        }
                    }
                    g0_2.CREATE_OBJECT -> {
                        if (args.isEmpty()) {
                            n_2()
                        } else {
                            if (args.size % 2 != 0) {
                                throw IllegalArgumentException(
                                    UtilityFunctions.concatStringAndInt("CREATE_OBJECT requires an even number of arguments, found ", args.size)
                                )
                            }
                            val result = n_2()
                            var i = 0
                            while (i < args.size - 1) {
                                val key = evalArg(args[i])
                                val entryValue = evalArg(args[i + 1])
                                // Keys are converted with i() before storing, and a control value
                                // in either a key or a value aborts object creation.
                                if (key is i_2 || entryValue is i_2) {
                                    throw IllegalStateException("Failed to evaluate map entry")
                                }
                                result.m(key.i(), entryValue)
                                i += 2
                            }
                            result
                        }
                    }
                    // Evaluates every expression in order and returns the last value. A control
                    // value anywhere in the list throws instead of escaping.
                    g0_2.EXPRESSION_LIST -> {
                        g5_2.t(g0_2.EXPRESSION_LIST, 1, args)
                        var last: o_2 = o_2.Q
                        var i = 0
                        while (i < args.size) {
                            last = evalArg(args[i])
                            if (last is i_2) {
                                throw IllegalStateException("ControlValue cannot be in an expression list")
                            }
                            i++
                        }
                        last
                    }
                    g0_2.GET -> {
                        g5_2.l(g0_2.GET, 1, args)
                        val variable = evalArg(args[0])
                        if (variable !is q_2) {
                            throw IllegalArgumentException(
                                UtilityFunctions.concat("Expected string for get var. got ", variable.javaClass.canonicalName)
                            )
                        }
                        scope.lookup(variable.a)
                    }
                    // Both opcodes check arity under the GET_PROPERTY name. For a string, "length"
                    // is checked before indexing: "abc" with key 1 gives "b", and with key 5 gives
                    // undefined.
                    g0_2.GET_INDEX, g0_2.GET_PROPERTY -> {
                        g5_2.l(g0_2.GET_PROPERTY, 2, args)
                        val target = evalArg(args[0])
                        val key = evalArg(args[1])
                        if (target is e_2 && g5_2.u(key)) {
                            target.r(key.p().toInt())
                        } else if (target is j_2) {
                            target.d(key.i())
                        } else if (target is q_2 && "length" == key.i()) {
                            h_2(target.a.length.toDouble())
                        } else if (target is q_2 && g5_2.u(key) && key.p() < target.a.length) {
                            q_2(target.a[key.p().toInt()].toString())
                        } else {
                            o_2.Q
                        }
                    }
                    g0_2.NULL -> {
                        g5_2.l(g0_2.NULL, 0, args)
                        o_2.R
                    }
                    // Setting on undefined or null throws. A list needs an h_2 key and a j_2
                    // accepts any key converted with i(); other combinations change nothing, but
                    // the value is still returned.
                    g0_2.SET_PROPERTY -> {
                        g5_2.l(g0_2.SET_PROPERTY, 3, args)
                        val target = evalArg(args[0])
                        val key = evalArg(args[1])
                        val assigned = evalArg(args[2])
                        if (target === o_2.Q || target === o_2.R) {
                            throw IllegalStateException(UtilityFunctions.concatAll("Can't set property ", key.i(), " of ", target.i()))
                        }
                        if (target is e_2 && key is h_2) {
                            target.w(key.a.toInt(), assigned)
                        } else if (target is j_2) {
                            target.m(key.i(), assigned)
                        }
                        assigned
                    }
                    g0_2.TYPEOF -> {
                        g5_2.l(g0_2.TYPEOF, 1, args)
                        val operand = evalArg(args[0])
                        val typeName: String
                        // Unevaluated r_2 nodes and i_2 control values are rejected. Any type not
                        // listed before them reports "object".
                        if (operand is u_2) {
                            typeName = "undefined"
                        } else if (operand is f_2) {
                            typeName = "boolean"
                        } else if (operand is h_2) {
                            typeName = "number"
                        } else if (operand is q_2) {
                            typeName = "string"
                        } else if (operand is p_2) {
                            typeName = "function"
                        } else {
                            if (operand is r_2 || operand is i_2) {
                                throw IllegalArgumentException(String.format("Unsupported value type %s in typeof", operand))
                            }
                            typeName = "object"
                        }
                        q_2(typeName)
                    }
                    g0_2.UNDEFINED -> {
                        g5_2.l(g0_2.UNDEFINED, 0, args)
                        o_2.Q
                    }
                    g0_2.VAR -> {
                        g5_2.t(g0_2.VAR, 1, args)
                        val size = args.size
                        var i = 0
                        // Every name must evaluate to a q_2 and is declared in scope with o_2.Q,
                        // the undefined value.
                        while (i < size) {
                            val element = args[i]
                            i++
                            val variable = evalArg(element)
                            if (variable !is q_2) {
                                throw IllegalArgumentException(
                                    UtilityFunctions.concat("Expected string for var name. got ", variable.javaClass.canonicalName)
                                )
                            }
                            scope.declare(variable.a, o_2.Q)
                        }
                        o_2.Q
                    }
                    else -> {
                        handler.c(name)
                        throw NullPointerException()
                    }
                }
            }
        }
        // Values that are not r_2 nodes are returned unchanged, so literals evaluate to
        // themselves.
        return value
    }

    // Reads a cached service setting, loading prefixed keys in bulk when possible.
    fun readValue(): Any? {
        // owner is a k4_2 whose b must be a Context, and state is the key to read. All instances
        // share the single b4_2.a object as both the lock and the cache.
        val holder = owner as k4_2
        val key = state as String
        val contentResolver = (holder.b as Context).contentResolver
        val a = b4_2.a
        if (contentResolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        val version: Any?
        synchronized(a) {
            // The first use creates the cache map and a fresh version token, and registers a
            // content observer on a4_2.a. Later calls find a.b set to true only after a change,
            // and then clear all five maps and replace the token.
            if (a.c == null) {
                (a.b as AtomicBoolean).set(false)
                a.c = HashMap<Any?, Any?>(16, 1.0f)
                a.h = Any()
                contentResolver.registerContentObserver(a4_2.a, true, e4_2(a))
            } else if ((a.b as AtomicBoolean).getAndSet(false)) {
                (a.c as HashMap<*, *>).clear()
                (a.d as HashMap<*, *>).clear()
                (a.e as HashMap<*, *>).clear()
                (a.f as HashMap<*, *>).clear()
                (a.g as HashMap<*, *>).clear()
                a.h = Any()
                a.a = false
            }
            // The token taken here lets the write at the end skip caching a value fetched after
            // the cache was reset.
            version = a.h
            if ((a.c as HashMap<*, *>).containsKey(key)) {
                return (a.c as HashMap<*, *>)[key] as String?
            }
            // A key with a listed prefix is answered from a bulk load of all prefixed entries,
            // done at most once per cache reset because a.a is set after a successful load. A
            // prefixed key still missing afterwards returns null.
            for (prefix in a.i as Array<String>) {
                if (key.startsWith(prefix)) {
                    if (!a.a) {
                        val prefixes = a.i as Array<String>
                        val loaded = try {
                            k5.d(contentResolver, prefixes, k5(1)) as HashMap<Any?, Any?>
                        } catch (e: zzgt) {
                            // A zzgt failure leaves loaded null and a.a false, so the bulk load is
                            // retried on the next prefixed read.
                            null
                        }
                        if (loaded != null) {
                            if (!loaded.isEmpty()) {
                                val keys = loaded.keys
                                // Keys already present in the a.d, a.e, a.f or a.g maps are
                                // removed from the bulk result, so they are not copied into the
                                // string cache.
                                keys.removeAll((a.d as HashMap<*, *>).keys)
                                keys.removeAll((a.e as HashMap<*, *>).keys)
                                keys.removeAll((a.f as HashMap<*, *>).keys)
                                keys.removeAll((a.g as HashMap<*, *>).keys)
                            }
                            if (!loaded.isEmpty()) {
                                if ((a.c as HashMap<*, *>).isEmpty()) {
                                    a.c = loaded
                                } else {
                                    (a.c as HashMap<Any?, Any?>).putAll(loaded)
                                }
                            }
                            a.a = true
                        }
                        if ((a.c as HashMap<*, *>).containsKey(key)) {
                            return (a.c as HashMap<*, *>)[key] as String?
                        }
                    }
                    return null
                }
            }
        }
        // The single-key read runs outside the lock, so slow provider calls do not block other
        // readers. A zzgt failure returns null and caches nothing.
        var value: String?
        try {
            value = k5.c(contentResolver, key)
        } catch (e: zzgt) {
            return null
        }
        if (value != null && value.equals(null)) {
            value = null
        }
        synchronized(a) {
            // The result is stored only if no reset replaced the version token while the lock was
            // released.
            if (version === a.h) {
                (a.c as HashMap<Any?, Any?>)[key] = value
            }
        }
        return value
    }

    /**
     * Maps each command in handler.a, by its g0_2 string form, to this handler in owner's map. A
     * later registration for the same command replaces the earlier one, and evaluate then uses it.
     */
    fun registerCommands(handler: t_2) {
        val commands = handler.a
        val size = commands.size
        var i1 = 0
        while (i1 < size) {
            val command = commands[i1]
            i1++
            val key = (command as g0_2).toString()
            (owner as HashMap<String, t_2>)[key] = handler
        }
    }

    companion object {
        // Builds options from the JSON-quoted forms of the given strings, without the leading quote.
        @JvmStatic
        fun of(vararg ss: String): ActionSource {
            // One buffer is reused for every string. Each iteration reads the buffer out
            // completely, so the next string starts from an empty buffer.
            try {
                val ls = arrayOfNulls<ByteString>(ss.size)
                val buffer = BufferSink()
                for (i1 in ss.indices) {
                    val s = ss[i1]
                    val replacements = JsonEscapes.replacementChars
                    buffer.writeByte(34)
                    val length = s.length
                    var start = 0
                    for (i3 in 0 until length) {
                        val charAt = s[i3]
                        val replacement: String
                        if (charAt < '\u0080') {
                            // Characters below 0x80 are replaced only where JsonEscapes has an
                            // entry, and the line and paragraph separators are escaped too. Runs
                            // of unchanged characters between replacements are copied in bulk with
                            // writeRange.
                            replacement = replacements[charAt.code] ?: continue
                        } else if (charAt == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (charAt != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (start < i3) {
                            buffer.writeRange(start, i3, s)
                        }
                        buffer.writeString(replacement)
                        start = i3 + 1
                    }
                    if (start < length) {
                        buffer.writeRange(start, length, s)
                    }
                    buffer.writeByte(34)
                    // Discards the opening quote byte, so "ab" is written as the quoted form and
                    // stored as ab followed by the closing quote.
                    buffer.readByte()
                    ls[i1] = buffer.readByteString(buffer.size)
                }
                // The strings are cloned into owner, and state holds the ByteOptions built from
                // the encoded forms. The result has kind 2.
                return ActionSource(ss.clone(), 2, ByteOptions.of(ls))
            } catch (e: IOException) {
                // BufferSink's declared IOException is turned into an AssertionError.
                throw AssertionError(e)
            }
        }
    }
}
