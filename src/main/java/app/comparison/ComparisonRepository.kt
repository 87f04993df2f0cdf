package app.comparison

/**
 * Repository of the product comparison that the product list and product detail bundles hand on to
 * their use cases; those bundles call no member through it.
 */
interface ComparisonRepository
