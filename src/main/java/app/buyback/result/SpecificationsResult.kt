package app.buyback.result

/**
 * The outcome of loading the buyback specifications: SpecificationsSuccess, SpecificationsError or
 * loading; the callers handle exactly these.
 */
public abstract class SpecificationsResult
