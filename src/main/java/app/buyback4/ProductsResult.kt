package app.buyback4

/** A products load result: ProductsSuccess or ProductsError. */
sealed class ProductsResult
