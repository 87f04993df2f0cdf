package app.country

import app.router.auth.UserObserver as CountryUserApi

/**
 * Adapter exposing CountryUserApi; holds the country provider it delegates to.
 */
class CountryUserAdapter(
    private val countryUserProvider: CountryUserProvider
): CountryUserApi
