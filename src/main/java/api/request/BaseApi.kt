package api.request

import network.HttpClient

/**
 * Subclasses share the HttpClient passed in here; this class adds no behaviour of its own.
 */
abstract class BaseApi(
    val httpClient: HttpClient
)
