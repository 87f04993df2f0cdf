package util

/** [x] limited to [min]..[max]; a value below [min] gives [min], one above [max] gives [max]. */
fun clamp(x: Double, min: Double, max: Double): Double = if (x < min) min else if (x > max) max else x
