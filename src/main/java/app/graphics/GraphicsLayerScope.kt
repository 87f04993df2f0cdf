/*
 * Holds the mutable layer properties that a block writes, and also acts as a Density whose
 * conversions all delegate to the density field. Each setter writes its field only when the value
 * differs, and then ORs a distinct bit into changedFlags, so a reader can tell which properties
 * changed since the flags were last cleared. reset restores defaults through those same setters
 * and then assigns changedFlags = 0, so the flags are always clear afterwards. Fields with no
 * setter, and any direct write to a public field, change nothing in changedFlags.
 */
package app.graphics

import app.support.holder.ValueHolderBase
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import lazyutils.LazyUtils
import ui.indication.DensityConversions

class GraphicsLayerScope : Density {
    @JvmField
    var scaleX: Float = 1f
    @JvmField
    var scaleY: Float = 1f
    @JvmField
    var alpha: Float = 1f
    @JvmField
    var translationX: Float = 0f
    @JvmField
    var translationY: Float = 0f
    @JvmField
    var shadowElevation: Float = 0f
    @JvmField
    var rotationX: Float = 0f
    @JvmField
    var rotationY: Float = 0f
    @JvmField
    var rotationZ: Float = 0f
    /**
     * Default 8f, which is the value reset compares against and restores.
     */
    @JvmField
    var cameraDistance: Float = 8f

    @JvmField
    var transformOrigin: Long = TransformOriginFactory.Center
    @JvmField
    var shape: OrderTextState = ColorFactory.defaultShape
    @JvmField
    var clip: Boolean = false
    @JvmField
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    @JvmField
    var renderEffect: ValueHolderBase? = null

    @JvmField
    var compositingStrategy: Int = 0

    @JvmField
    var colorFilter: Outline2? = null

    /**
     * The default 3 is the value reset restores, setting bit 0x80000 only when the field held
     * something else.
     */
    @JvmField
    var blendMode: Int = 3


    @JvmField
    var density: Density = LazyUtils.defaultDensity()

    override fun fontScale() = density.fontScale()
    /**
     * Rounds the float result of toPx with Math.round, so 2.5f px becomes 3 and 2.4f becomes 2.
     */
    override fun roundToPx(l: Long) = Math.round(toPx(l))
    override fun roundToPx(f: Float) = DensityConversions.roundToPx(f, this)
    override fun toSize(l: Long) = DensityConversions.toSize(l, this)
    override fun toDpSize(l: Long) = DensityConversions.toDpSize(l, this)
    override val densityValue: Float get() = density.densityValue

    /**
     * Pixels = value × density; for example, 4 at density 2.5 gives 10.
     */
    override fun toPx(f: Float) = f * densityValue

    override fun toPx(l: Long) = DensityConversions.toPx(l, this)

    /**
     * Divides by density, so 10 px at density 2.5 gives 4; a density of 0 yields Infinity or NaN
     * rather than an exception.
     */
    override fun toDp(i: Int) = i / densityValue

    override fun toDp(f: Float) = f / densityValue

    override fun toDp(s: Long) = DensityConversions.toDp(s, this)

    /**
     * Converts to dp first, then passes the dp value on to the sp conversion.
     */
    override fun toSp(f: Float) = DensityConversions.toSp(toDp(f), this)


    @JvmField
    var size: Long = 9205357640488583168L

    @JvmField
    var position: Long = ColorConstants.defaultColor

    /**
     * Initialised from position, so it must stay declared after position; declared earlier, it
     * would read the Long default of 0.
     */
    @JvmField
    var pivotOffset: Long = position

    /**
     * Setters compare with float !=, so passing NaN always counts as a change and sets the bit
     * again.
     */
    fun setScaleX(scaleX: Float) {
        if (this.scaleX != scaleX) {
            changedFlags = changedFlags or 0x1
            this.scaleX = scaleX
        }
    }

    fun setScaleY(scaleY: Float) {
        if (this.scaleY != scaleY) {
            changedFlags = changedFlags or 0x2
            this.scaleY = scaleY
        }
    }

    fun setAlpha(alpha: Float) {
        if (this.alpha != alpha) {
            changedFlags = changedFlags or 0x4
            this.alpha = alpha
        }
    }

    fun setTranslationX(translationX: Float) {
        if (this.translationX != translationX) {
            changedFlags = changedFlags or 0x8
            this.translationX = translationX
        }
    }

    fun setTranslationY(translationY: Float) {
        if (this.translationY != translationY) {
            changedFlags = changedFlags or 0x10
            this.translationY = translationY
        }
    }

    fun setShadowElevation(shadowElevation: Float) {
        if (this.shadowElevation != shadowElevation) {
            changedFlags = changedFlags or 0x20
            this.shadowElevation = shadowElevation
        }
    }

    /**
     * The rotation bits skip 0x40 and 0x80, which setPosition and setPivotOffset use.
     */
    fun setRotationX(rotationX: Float) {
        if (this.rotationX != rotationX) {
            changedFlags = changedFlags or 0x100
            this.rotationX = rotationX
        }
    }

    fun setRotationY(rotationY: Float) {
        if (this.rotationY != rotationY) {
            changedFlags = changedFlags or 0x200
            this.rotationY = rotationY
        }
    }

    fun setRotationZ(rotationZ: Float) {
        if (this.rotationZ != rotationZ) {
            changedFlags = changedFlags or 0x400
            this.rotationZ = rotationZ
        }
    }

    fun setPosition(position: Long) {
        // position and pivotOffset are compared with ColorValue.isEqual, not ==.
        if (!ColorValue.isEqual(this.position, position)) {
            changedFlags = changedFlags or 0x40
            this.position = position
        }
    }

    fun setPivotOffset(pivotOffset: Long) {
        if (!ColorValue.isEqual(this.pivotOffset, pivotOffset)) {
            changedFlags = changedFlags or 0x80
            this.pivotOffset = pivotOffset
        }
    }

    fun setTransformOrigin(transformOrigin: Long) {
        if (!TransformOriginFactory.isEqual(this.transformOrigin, transformOrigin)) {
            changedFlags = changedFlags or 0x1000
            this.transformOrigin = transformOrigin
        }
    }

    fun setShape(shape: OrderTextState) {
        // Shape is compared with !=, that is equals, so an equal but distinct shape object is not
        // stored.
        if (this.shape != shape) {
            changedFlags = changedFlags or 0x2000
            this.shape = shape
        }
    }

    fun setClip(clip: Boolean) {
        if (this.clip != clip) {
            changedFlags = changedFlags or 0x4000
            this.clip = clip
        }
    }

    fun setRenderEffect(renderEffect: ValueHolderBase?) {
        if (this.renderEffect != renderEffect) {
            changedFlags = changedFlags or 0x20000
            this.renderEffect = renderEffect
        }
    }

    /**
     * Bits accumulate across setter calls; inside this class only reset clears them.
     */
    @JvmField
    var changedFlags: Int = 0

    /**
     * Each changed field sets its bit on the way, but the final assignment clears them all;
     * density and layoutDirection are not restored.
     */
    fun reset() {
        setScaleX(1f)
        setScaleY(1f)
        setAlpha(1f)
        setTranslationX(0f)
        setTranslationY(0f)
        setShadowElevation(0f)
        setPivotOffset(ColorConstants.defaultColor)
        setPosition(ColorConstants.defaultColor)
        setRotationX(0f)
        setRotationY(0f)
        setRotationZ(0f)
        // cameraDistance, compositingStrategy and blendMode have no setter, so reset compares and
        // flags them inline.
        if (cameraDistance != 8f) {
            changedFlags = changedFlags or 0x800
            cameraDistance = 8f
        }
        setTransformOrigin(TransformOriginFactory.Center)
        setShape(ColorFactory.defaultShape)
        setClip(false)
        setRenderEffect(null)
        if (compositingStrategy != 0) {
            changedFlags = changedFlags or 0x8000
            compositingStrategy = 0
        }
        if (blendMode != 3) {
            changedFlags = changedFlags or 0x80000
            blendMode = 3
        }
        // size and colorFilter are reset without setting any flag bit.
        size = 9205357640488583168L
        colorFilter = null
        changedFlags = 0
    }
}
