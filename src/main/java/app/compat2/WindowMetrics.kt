/*
 * Holds a window's bounds together with its display density as one immutable value; the Rect
 * constructor wraps the rectangle in Bounds first. Equality, hashing and toString all use both
 * fields, so equal bounds with different densities are unequal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.compat2

import android.graphics.Rect
import androidx.window.core.Bounds

public class WindowMetrics(bounds: Bounds, density: Float) {

    public constructor(bounds: Rect, density: Float) : this(Bounds(bounds), density)

    private val _bounds: Bounds = bounds

    public val bounds: Bounds
        get() = _bounds

    public val density: Float

    public override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other == null || javaClass != other.javaClass -> return false
        }

        other as WindowMetrics

        when {
            _bounds != other._bounds -> return false
            density != other.density -> return false
            else -> return true
        }
    }

    public override fun hashCode(): Int {
        var result: Int = _bounds.hashCode()
        // The usual 31-multiplier mix: a bounds hash of 2 and a density hash of d give 62 + d.
        result = 31 * result + density.hashCode()
        return result
    }

    public override fun toString(): String {
        return "WindowMetrics(_bounds=" + _bounds + ", " +
                "density=" + density + ')'
    }

    init {
        this.density = density
    }
}
