package app.expiry

/**
 * Passed validation: the counterpart of [Invalid]. Callers compare a field's validation with it
 * (`validation == Valid`), so it carries no data.
 */
object Valid : ExpiryBase()
