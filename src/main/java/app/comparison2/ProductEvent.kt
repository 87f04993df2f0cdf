package app.comparison2

/** A product event of the comparison: ProductPicked or ErrorState. */
sealed class ProductEvent
