package composite

/**
 * Reads from [first] (a value deferred on the application holder) and then from [second] (the
 * scope-backed value), in that order.
 */
class CompositeSource(@JvmField val first: Any, @JvmField val second: Any)
