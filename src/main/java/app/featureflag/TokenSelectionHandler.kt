package app.featureflag

/**
 * One of the router types the Koin graph hands FeatureFlagHolder out as (it implements it with
 * AccountRouter and AccountCallback); no code calls a member on it, so none is declared here.
 */
interface TokenSelectionHandler
