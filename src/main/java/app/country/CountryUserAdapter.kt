package app.country

import app.router.auth.UserObserver

/**
 * Adapter exposing UserObserver; holds the country provider it delegates to.
 */
class CountryUserAdapter(
    private val countryUserProvider: CountryUserProvider
): UserObserver
