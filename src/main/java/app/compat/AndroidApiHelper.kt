/*
 * Gathers static wrappers over platform calls for camera capture options, color spaces,
 * accessibility data, text layout, cursor anchor info, input configuration and activity options;
 * @JvmStatic lets Java call them. Most methods pass their arguments to one platform call and
 * return its result, and none keeps state between calls. Only setSettingsOverride checks the SDK
 * level itself, so for every other method the caller decides when it may run. getRangeForRect and
 * addVisibleLines hold the real logic: the first picks word or grapheme segmentation for a text
 * hit test, and the second turns the lines inside a visible rectangle into cursor anchor bounds.
 */
package app.compat

import app.flow.collect5.ByteAdapter
import android.app.ActivityOptions
import android.content.Context
import android.graphics.ColorSpace
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.text.GraphemeClusterSegmentFinder
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.widget.TextView
import androidx.compose.ui.text.TextLayoutResult
import captureconfig.CaptureOptionsBuilder
import colorspace.ColorSpace2
import colorspace.ColorSpaceSpec
import androidx.compose.ui.geometry.Rect as GeometryRect
import delayed.payment.proxy.ComposeLambdaDispatcher
import segments.WordBoundarySegmentFinder
import app.messaging.internal.CoroutineHelpers
import textlayout.TextLayoutHolder

object AndroidApiHelper {

    @JvmStatic
    fun setSettingsOverride(builder: CaptureOptionsBuilder) {
        // Below SDK 34 the builder is left untouched and the call does nothing.
        if (Build.VERSION.SDK_INT >= 34) {
            builder.setCaptureRequestOption(
                CaptureRequest.CONTROL_SETTINGS_OVERRIDE,
                1,
            )
        }
    }

    @JvmStatic
    fun toColorSpace(colorSpace: ColorSpaceSpec): android.graphics.ColorSpace? {
        // Matching is by equality against the two ColorSpace2 constants, and each maps to the
        // platform's named instance; every other spec yields null.
        return when (colorSpace) {
            ColorSpace2.bt2020Hlg -> android.graphics.ColorSpace.get(
                android.graphics.ColorSpace.Named.BT2020_HLG,
            )
            ColorSpace2.bt2020Pq -> android.graphics.ColorSpace.get(
                android.graphics.ColorSpace.Named.BT2020_PQ,
            )
            else -> null
        }
    }

    @JvmStatic
    fun isRequestFromAccessibilityTool(service: AccessibilityManager): Boolean {
        return service.isRequestFromAccessibilityTool
    }

    @JvmStatic
    fun setEventAccessibilityDataSensitive(
        event: AccessibilityEvent,
        sensitive: Boolean,
    ) {
        event.isAccessibilityDataSensitive = sensitive
    }

    @JvmStatic
    fun setAccessibilityDataSensitive(node: AccessibilityNodeInfo, sensitive: Boolean) {
        node.isAccessibilityDataSensitive = sensitive
    }

    @JvmStatic
    fun isAccessibilityDataSensitive(node: AccessibilityNodeInfo): Boolean {
        return node.isAccessibilityDataSensitive
    }

    @JvmStatic
    fun setLineHeightWithUnit(textView: TextView, unit: Int, lineHeight: Float) {
        textView.setLineHeight(unit, lineHeight)
    }

    @JvmStatic
    fun getContainerTitle(node: AccessibilityNodeInfo): CharSequence? {
        return node.containerTitle
    }

    @JvmStatic
    fun getBoundsInWindow(node: AccessibilityNodeInfo, outBounds: Rect) {
        node.getBoundsInWindow(outBounds)
    }

    @JvmStatic
    fun getScrollInDirectionAction(): AccessibilityNodeInfo.AccessibilityAction {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION
    }

    @JvmStatic
    fun getDeviceIdFromContext(context: Context): Int {
        return context.deviceId
    }

    @JvmStatic
    fun createDeviceContext(context: Context, id: Int): Context {
        return context.createDeviceContext(id)
    }

    @JvmStatic
    fun getDeviceIdCompat(context: Context): Int {
        return context.deviceId
    }

    @JvmStatic
    fun getAxisVelocity(velocityTracker: VelocityTracker, axis: Int): Float {
        return velocityTracker.getAxisVelocity(axis)
    }

    @JvmStatic
    fun getHandwritingSlop(config: ViewConfiguration): Float {
        // The scaled slop is an Int in pixels, widened to Float for callers that work in float
        // coordinates.
        return config.scaledHandwritingSlop.toFloat()
    }

    @JvmStatic
    fun getHandwritingGestureLineMargin(config: ViewConfiguration): Float {
        return config.scaledHandwritingGestureLineMargin.toFloat()
    }

    @JvmStatic
    fun getRangeForRect(
        textLayout: TextLayoutHolder,
        area: RectF,
        granularity: Int,
        adapter: ComposeLambdaDispatcher,
    ): IntArray? {
        // Granularity 1 segments the text by words; any other value, not only a grapheme constant,
        // falls through to grapheme clusters.
        return if (granularity == 1) {
            // The word finder wraps the layout text together with the holder's word breaker, and
            // both branches hit-test against the same layout.
            val segments = WordBoundarySegmentFinder(
                ByteAdapter(
                    textLayout.layout.text,
                    13,
                    textLayout.wordBreaker(),
                ),
            )
            // The lambda is the inclusion strategy: the platform passes it each segment's bounds
            // and the area, and adapter decides whether that segment counts. The result is the
            // start and end offsets of the matched text, or null when no segment matches.
            textLayout.layout.getRangeForRect(area, segments) { given0, given1 ->
                adapter.invoke(given0, given1)
            }
        } else {
            val segments = GraphemeClusterSegmentFinder(
                textLayout.layout.text,
                textLayout.textPaint,
            )
            textLayout.layout.getRangeForRect(area, segments) { given0, given1 ->
                adapter.invoke(given0, given1)
            }
        }
    }

    @JvmStatic
    fun addVisibleLines(
        builder: CursorAnchorInfo.Builder,
        v: TextLayoutResult,
        visibleBounds: GeometryRect,
    ) {
        // An empty visible rectangle adds no bounds, so the builder is left as it was.
        if (visibleBounds.isEmpty()) return

        val textLayoutInput = v.multiParagraph
        // Index of the last line, never below zero so the clamp range stays valid.
        var lastLineIndex = textLayoutInput.lineCount - 1
        if (lastLineIndex < 0) {
            lastLineIndex = 0
        }
        val textLayoutResult = v.multiParagraph
        val firstLineVisible = CoroutineHelpers.coerceIn(
            textLayoutResult.getLineForVerticalPosition(visibleBounds.top),
            0,
            lastLineIndex,
        )
        val lastLineVisible = CoroutineHelpers.coerceIn(
            textLayoutResult.getLineForVerticalPosition(visibleBounds.bottom),
            0,
            lastLineIndex,
        )

        // The range is inclusive, so each line from first to last visible adds one entry; if the
        // first index were above the last, the range would be empty and nothing would be added.
        for (index in firstLineVisible..lastLineVisible) {
            // Horizontal extents come from the TextLayoutResult and vertical extents from its
            // multiParagraph, both indexed by the same line number.
            val lineLeft = v.getLineLeft(index)
            val lineRight = v.getLineRight(index)
            val lineTop = textLayoutInput.getLineTop(index)
            val lineBottom = textLayoutInput.getLineBottom(index)

            builder.addVisibleLineBounds(lineLeft, lineTop, lineRight, lineBottom)
        }
    }

    @JvmStatic
    fun getMinimumFlingVelocity(
        config: ViewConfiguration,
        deviceId: Int,
        source: Int,
        axis: Int,
    ): Int {
        // Returns the platform threshold for the given device, input source and axis; nothing is
        // cached here, so each call asks ViewConfiguration again.
        return config.getScaledMinimumFlingVelocity(deviceId, source, axis)
    }

    @JvmStatic
    fun getMaximumFlingVelocity(
        config: ViewConfiguration,
        deviceId: Int,
        source: Int,
        axis: Int,
    ): Int {
        return config.getScaledMaximumFlingVelocity(deviceId, source, axis)
    }

    @JvmStatic
    fun disableShareIdentity(
        options: ActivityOptions,
    ) {
        // Always passes false, so this helper can only turn sharing of the caller identity off,
        // never on.
        options.setShareIdentityEnabled(false)
    }
}
