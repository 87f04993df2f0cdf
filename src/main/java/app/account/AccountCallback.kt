package app.account

/**
 * One of the router types the Koin graph hands FeatureFlagHolder out as (beside AccountRouter); no
 * code calls a member on it, so none is declared here.
 */
interface AccountCallback
