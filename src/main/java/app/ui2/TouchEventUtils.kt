/*
 * Adapts Compose input and text-shadow types to Android. It unwraps the platform MotionEvent from
 * an indirect pointer event and classifies a touch-navigation device by the axes it reports. It
 * also interpolates two Shadow values field by field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui2

import android.view.InputDevice
import android.view.MotionEvent
import androidx.compose.ui.input.indirect.AndroidIndirectPointerEvent

/**
 * The cast throws ClassCastException when the event is not an AndroidIndirectPointerEvent.
 */
fun androidx.compose.ui.input.indirect.IndirectPointerEvent.toMotionEvent(): MotionEvent {
    return (this as AndroidIndirectPointerEvent).nativeEvent
}

// Returns 1 when the X axis dominates the device's motion ranges, 2 when the Y axis does, 0 otherwise.
fun classifyTouchSource(motionEvent: MotionEvent): Int {
    // Callers must pass only touch-navigation events. Any other source throws
    // IllegalArgumentException instead of returning 0.
    if (motionEvent.isFromSource(InputDevice.SOURCE_TOUCH_NAVIGATION)) {
        val device = motionEvent.getDevice()
        if (device == null) {
            return 0
        }
        val motionRange = device.getMotionRange(MotionEvent.AXIS_X)
        val motionRange1 = device.getMotionRange(MotionEvent.AXIS_Y)
        if (motionRange != null && motionRange1 == null) {
            return 1
        }
        if (motionRange1 != null && motionRange == null) {
            return 2
        }
        // Reached only when both motion ranges are missing.
        if (motionRange == null || motionRange1 == null) {
            return 0
        }
        val range = motionRange.getRange()
        val range1 = motionRange1.getRange()
        // An axis wins only when the other axis has zero range or is at least five times smaller.
        // Ranges 500 and 100 give 1, while 400 and 100 give 0.
        return if (range > range1 && (range1 == 0.0f || range / range1 >= 5.0f)) {
            1
        } else if (range1 > range && (range == 0.0f || range1 / range >= 5.0f)) {
            2
        } else {
            0
        }
    } else {
        throw IllegalArgumentException("MotionEvent must be a touch navigation source")
    }
}

/**
 * Blends color, offset and blur radius by the same fraction f. An f of 0 gives span's values and
 * an f of 1 gives span1's.
 */
fun lerpSpan(span: androidx.compose.ui.graphics.Shadow, span1: androidx.compose.ui.graphics.Shadow, f: Float): androidx.compose.ui.graphics.Shadow {
    val lerp = androidx.compose.ui.graphics.lerp(span.color, span1.color, f)
    // The offset is packed as two floats (x in the high bits, y in the low bits) in one long.
    val j = span.offset.packedValue
    val j2 = span1.offset.packedValue
    val x = androidx.compose.ui.util.lerp(Float.fromBits((j shr 32).toInt()), Float.fromBits((j2 shr 32).toInt()), f)
    val y = androidx.compose.ui.util.lerp(
        Float.fromBits((j and 0xffffffffL).toInt()),
        Float.fromBits((j2 and 0xffffffffL).toInt()),
        f,
    )
    // Repacks the blended floats. Masking y stops its sign-extended bits from overwriting x in the
    // high half.
    val lerpedPacked = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    return androidx.compose.ui.graphics.Shadow(lerp, androidx.compose.ui.geometry.Offset(lerpedPacked), androidx.compose.ui.util.lerp(span.blurRadius, span1.blurRadius, f))
}
