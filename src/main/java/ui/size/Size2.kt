package ui.size

import dimension.Dimension

data class Size(val width: Dimension, val height: Dimension) {
    companion object {
        /**
         * Both axes use DefaultDimension rather than a numeric zero.
         */
        val ZERO = Size(DefaultDimension, DefaultDimension)
    }
}
