package app.flow.sink

/**
 * Result of loading the products of the complaint guide: the loaded selection or an [Error].
 */
abstract class ProductState
