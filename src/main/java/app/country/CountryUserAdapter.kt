package app.country

import app.router.auth.UserObserver

/**
 * Adapter exposing CountryUserApi; holds the country provider it delegates to.
 */
class CountryUserAdapter(
    private val countryUserProvider: CountryUserProvider
): UserObserver
