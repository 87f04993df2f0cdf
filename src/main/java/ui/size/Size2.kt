package ui.size

import coil.size.Dimension

data class Size(val width: Dimension, val height: Dimension) {
    companion object {
        /**
         * Both axes use Dimension.Undefined rather than a numeric zero.
         */
        val ZERO = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
