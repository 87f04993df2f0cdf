/*
 * Shares one set of fields across several roles, and each role is picked by the constructor that
 * filled them. As an ImageReader wrapper, tag is the lock, imageRecorder the reader and stopped
 * marks a detached listener. As a text selection observer, imageRecorder is a
 * TextSelectionManager, tag a remembered TextRange and stopped a pending multi-click finish. It
 * also serves as a key/value/flag holder, and as a lock plus future with a done flag. The
 * companion resolves dynamic ranges by matching a request against fully specified candidates,
 * filtering by a supported set and intersecting constraint sets. Every member casts the fields to
 * the type its role expects, so a member from another role fails its cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.camera

import android.media.Image
import android.media.ImageReader
import android.text.TextUtils
import android.view.Surface
import app.camera.compat.ConstraintProvider
import app.camera.compat.ConstraintsHolder
import androidx.camera.core.DynamicRange
import app.camera.core.ImageAvailableListener
import androidx.camera.core.ImageProxy
import app.camera.core.ImageProxyImpl
import app.camera.executor.Handlers
import app.camera.impl.ImageListener
import app.camera.impl.ImageOutput
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.cart.CartStateLambda
import app.check.Checks
import app.flow.FlowOperators
import app.flow.FlowTransformer
import app.log.Logger
import app.product.ProductDetailRepository
import app.text.TextRange
import text.editing.TextFieldValue
import app.text.focus.FocusTarget
import app.text.selection.SelectionAdjustment
import app.text.selection.SelectionAdjustments
import app.text.selection.SelectionObserver
import app.text.selection.TextSelectionManager
import app.ui.content.CursorMode
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.flow.Flow

class ImageReaderOutput : ImageOutput, SelectionObserver, FlowTransformer {
    var tag: Any? = null
    var stopped = false
    var imageRecorder: Any? = null

    constructor(
        cartItemsRepository: CartItemsRepository,
        productDetailRepository: ProductDetailRepository,
        flag: Boolean
    ) {
        this.tag = cartItemsRepository
        this.imageRecorder = productDetailRepository
        this.stopped = flag
    }

    constructor(first: String?, second: String?, flag: Boolean) {
        this.tag = first
        this.imageRecorder = second
        this.stopped = flag
    }

    /**
     * A private lock object is made here; stopped stays true until setImageListener attaches a
     * listener.
     */
    constructor(reader: ImageReader) {
        this.tag = Any()
        this.stopped = true
        this.imageRecorder = reader
    }

    /**
     * Only the lock is set; imageRecorder stays null until setScheduledFuture stores a future, and
     * stopped starts false.
     */
    constructor(lock: Any?) {
        this.tag = lock
    }

    constructor()

    companion object {
        @JvmStatic
        fun matchesRange(requested: DynamicRange, candidate: DynamicRange): Boolean {
            val fullySpecified = candidate.isFullySpecified()
            val candidateEncoding = candidate.encoding
            Checks.checkArgument("Fully specified range is not actually fully specified.", fullySpecified)
            val requestedEncoding = requested.encoding
            // A request with encoding 2 rejects a candidate with encoding 1; a request with
            // encoding 2 or 0 accepts any other candidate encoding; any other request needs an
            // equal encoding. For example, requested (0, depth 10) against candidate (3, 10)
            // passes, while requested (2, 0) against (1, 8) fails.
            if ((requestedEncoding != 2 || candidateEncoding != 1) &&
                (requestedEncoding == 2 || requestedEncoding == 0 || requestedEncoding == candidateEncoding)
            ) {
                val requestedBitDepth = requested.bitDepth
                // A requested bit depth of 0 accepts any candidate depth; otherwise the depths
                // must be equal.
                if (requestedBitDepth == 0 || requestedBitDepth == candidate.bitDepth) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun matchesSupportedRange(
            requested: DynamicRange,
            candidate: DynamicRange,
            supported: HashSet<DynamicRange>
        ): Boolean {
            // A candidate outside the supported set is rejected before any encoding or depth
            // comparison.
            if (!supported.contains(candidate)) {
                requested.toString()
                candidate.toString()
                Logger.debug("DynamicRangeResolver")
                return false
            }
            return matchesRange(requested, candidate)
        }

        @JvmStatic
        fun findMatchingRange(
            requested: DynamicRange,
            candidates: LinkedHashSet<DynamicRange>,
            supported: HashSet<DynamicRange>
        ): DynamicRange? {
            // A request with encoding 1 gets null at once; otherwise candidates are tried in
            // insertion order and the first supported match is returned.
            if (requested.encoding != 1) {
                for (candidate in candidates) {
                    Checks.checkNotNull(candidate, "Fully specified DynamicRange cannot be null.")
                    val encoding = candidate.encoding
                    Checks.checkArgument(
                        "Fully specified DynamicRange must have fully defined encoding.",
                        candidate.isFullySpecified()
                    )
                    // Candidates with encoding 1 are skipped even when the request could accept
                    // them.
                    if (encoding == 1 || !matchesSupportedRange(requested, candidate, supported)) {
                        continue
                    }
                    return candidate
                }
            }
            return null
        }

        @JvmStatic
        fun updateConstraints(constraints: HashSet<Any?>, range: DynamicRange, holder: ConstraintsHolder) {
            // The caller's set is narrowed in place, so it must hold at least one constraint
            // beforehand.
            Checks.checkArgument("Cannot update already-empty constraints.", !constraints.isEmpty())
            val rangeConstraints = (holder.provider as ConstraintProvider).getConstraints(range)
            // An empty constraint set for the range leaves the caller's set untouched. Otherwise
            // {A, B} intersected with {B, C} becomes {B}, and intersecting with {C} throws.
            if (!rangeConstraints.isEmpty()) {
                // The copy is taken before retainAll so the error message can still list the
                // original constraints.
                val existing = HashSet(constraints)
                constraints.retainAll(rangeConstraints)
                if (constraints.isEmpty()) {
                    val joinedRange = TextUtils.join("\n  ", rangeConstraints)
                    val joinedExisting = TextUtils.join("\n  ", existing)
                    val message = "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " +
                        range + "\nConstraints:\n  " + joinedRange + "\nExisting constraints:\n  " + joinedExisting
                    throw IllegalArgumentException(message)
                }
            }
        }
    }

    override fun Flow<Any?>.transform(): Flow<Any?> {
        return FlowOperators.decorate(this, CartStateLambda(null, this@ImageReaderOutput, 4))
    }

    override fun setImageListener(
        listener: ImageListener,
        executor: Executor
    ) {
        // Clearing stopped and attaching the listener under the lock keeps this from interleaving
        // with stop, close or image acquisition.
        synchronized(tag!!) {
            stopped = false
            // Image callbacks arrive on the main-thread handler, and the wrapper passes them to
            // the caller's listener through the given executor.
            val imageListener =
                ImageAvailableListener(
                    this,
                    executor,
                    listener
                )
            (imageRecorder as ImageReader).setOnImageAvailableListener(
                imageListener,
                Handlers.main()
            )
        }
    }

    /**
     * The reader properties are all read under the same lock as close and stop.
     */
    override val height: Int
        get() {
            synchronized(tag!!) { return (imageRecorder as ImageReader).getHeight() }
        }

    override val imageFormat2: Int
        get() {
            synchronized(tag!!) { return (imageRecorder as ImageReader).getImageFormat() }
        }

    override val surface: Surface
        get() {
            synchronized(tag!!) { return (imageRecorder as ImageReader).getSurface() }
        }

    override val maxImages2: Int
        get() {
            synchronized(tag!!) { return (imageRecorder as ImageReader).maxImages }
        }

    override val width2: Int
        get() {
            synchronized(tag!!) { return (imageRecorder as ImageReader).width }
        }

    /**
     * Both a null image and the one tolerated failure message yield null. Any other
     * RuntimeException propagates, and a real image is wrapped in ImageProxyImpl.
     */
    override fun acquireLatestImage2(): ImageProxy? {
        synchronized(tag!!) {
            val image: Image? = try {
                (imageRecorder as ImageReader).acquireLatestImage()
            } catch (e: RuntimeException) {
                // This particular failure is treated as "no image available".
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
                null
            }
            if (image != null) {
                return ImageProxyImpl(image)
            }
        }
        return null
    }

    /**
     * Unlike acquireLatestImage2, this takes the next queued image instead of dropping older ones.
     */
    override fun acquireNextImage2(): ImageProxy? {
        synchronized(tag!!) {
            val image: Image? = try {
                (imageRecorder as ImageReader).acquireNextImage()
            } catch (e: RuntimeException) {
                // This particular failure is treated as "no image available".
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
                null
            }
            if (image != null) {
                return ImageProxyImpl(image)
            }
        }
        return null
    }

    override fun close() {
        synchronized(tag!!) { (imageRecorder as ImageReader).close() }
    }

    /**
     * The flag is set before the listener is removed, both under the lock, so a concurrent
     * setImageListener runs entirely before or after this.
     */
    override fun stop() {
        synchronized(tag!!) {
            stopped = true
            (imageRecorder as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    /**
     * Extension needs an enabled manager, non-empty text and a computed layout result, and it
     * always uses the default adjustment.
     */
    override fun extendWithDrag(position: Long): Boolean {
        val manager = imageRecorder as TextSelectionManager
        if (manager.isEnabled() && manager.currentValue().annotatedString.text.length != 0) {
            val layoutState = manager.layoutState
            if (layoutState != null && layoutState.layoutResult() != null) {
                updateSelection(manager.currentValue(), position, false, SelectionAdjustments.DEFAULT)
                return true
            }
        }
        return false
    }

    /**
     * Only a multi-click selection whose range has not changed since startSelection reaches
     * finishSelection, which receives the remembered range.
     */
    override fun finishDrag() {
        if (stopped) {
            TextSelectionManager.finishSelection(imageRecorder as TextSelectionManager, tag as TextRange)
        }
    }

    /**
     * Focus is requested first, then the drag start is recorded and previousOffset is reset to -1.
     * The selection is then updated as a start of selection from that position.
     */
    override fun startSelection(position: Long, adjustment: SelectionAdjustment, clickCount: Int): Boolean {
        val manager = imageRecorder as TextSelectionManager
        if (manager.isEnabled() && manager.currentValue().annotatedString.text.length != 0) {
            val layoutState = manager.layoutState
            if (layoutState != null && layoutState.layoutResult() != null) {
                val focusTarget = manager.focusTarget
                if (focusTarget != null) {
                    FocusTarget.request(focusTarget)
                }
                manager.dragStartPosition = position
                manager.previousOffset = -1
                manager.setDragging(true)
                val range = updateSelection(manager.currentValue(), manager.dragStartPosition, true, adjustment)
                // A multi-click selection remembers its range until the drag ends.
                if (clickCount >= 2) {
                    stopped = true
                    tag = TextRange(range)
                }
                return true
            }
        }
        return false
    }

    /**
     * Same guards as extendWithDrag, but the caller's adjustment is used.
     */
    override fun dragSelection(position: Long, adjustment: SelectionAdjustment): Boolean {
        val manager = imageRecorder as TextSelectionManager
        if (manager.isEnabled() && manager.currentValue().annotatedString.text.length != 0) {
            val layoutState = manager.layoutState
            if (layoutState != null && layoutState.layoutResult() != null) {
                updateSelection(manager.currentValue(), position, false, adjustment)
                return true
            }
        }
        return false
    }

    /**
     * Unlike the drag methods, this does not require non-empty text, and it resets previousOffset
     * and requests focus before updating.
     */
    override fun extendSelection(position: Long): Boolean {
        val manager = imageRecorder as TextSelectionManager
        val layoutState = manager.layoutState
        if (layoutState != null && layoutState.layoutResult() != null && manager.isEnabled()) {
            manager.previousOffset = -1
            val focusTarget = manager.focusTarget
            if (focusTarget != null) {
                FocusTarget.request(focusTarget)
            }
            updateSelection(manager.currentValue(), position, false, SelectionAdjustments.DEFAULT)
            return true
        }
        return false
    }

    fun key(): String? {
        return tag as String?
    }

    fun value(): String? {
        return imageRecorder as String?
    }

    fun getFlag(): Boolean {
        return stopped
    }

    /**
     * Setting stopped under the lock means any later setScheduledFuture call is ignored, so the
     * returned future is the last one stored.
     */
    fun markDoneAndGetFuture(): Future<*>? {
        synchronized(tag!!) {
            stopped = true
            return imageRecorder as Future<*>?
        }
    }

    fun setScheduledFuture(future: ScheduledFuture<*>?) {
        synchronized(tag!!) {
            // A future arriving after markDoneAndGetFuture is never stored.
            if (!stopped) {
                imageRecorder = future
            }
        }
    }

    fun updateSelection(
        value: TextFieldValue,
        position: Long,
        isStartOfSelection: Boolean,
        adjustment: SelectionAdjustment
    ): Long {
        val manager = imageRecorder as TextSelectionManager
        // Both extra flags passed to the manager are always false here.
        val range = TextSelectionManager.updateSelection(
            manager, value, position, isStartOfSelection, false, adjustment, false
        )
        // Once the selection moves away from the remembered multi-click range, stopped is cleared
        // and finishDrag no longer finishes that range.
        if (!TextRange.matches(range, tag as TextRange?)) {
            stopped = false
        }
        // A collapsed range shows the cursor handle; any other range shows selection handles.
        manager.setHandleState(if (TextRange.isCollapsed(range)) CursorMode.Cursor else CursorMode.Selection)
        return range
    }
}
