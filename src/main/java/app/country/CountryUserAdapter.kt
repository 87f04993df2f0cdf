package app.country

import app.api.CountryUserApi

/**
 * Adapter exposing CountryUserApi; holds the country provider it delegates to.
 */
class CountryUserAdapter(
    private val countryUserProvider: CountryUserProvider
): CountryUserApi
