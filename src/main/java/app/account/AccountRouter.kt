package app.account

/**
 * The account navigation the Koin graph hands out (FeatureFlagHolder implements it); the code that
 * names this type calls no member on it, so none is declared here.
 */
interface AccountRouter
