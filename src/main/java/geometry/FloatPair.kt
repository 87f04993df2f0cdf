package geometry

/**
 * Two floats read and written as one value; app.ui2.OffsetLerpHelper interpolates each half
 * separately.
 */
class FloatPair(@JvmField val first: Float, @JvmField val second: Float)
