package app.graphics

/**
 * The direction a closed contour is added to a path in. The order is read by
 * PathDirectionMapper.toDirection: ordinal 0 is counter-clockwise, 1 clockwise.
 */
enum class ArcDirection {
    CounterClockwise,
    Clockwise,
}
