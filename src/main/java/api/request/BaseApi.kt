/*
 * Abstract base class that gives each API subclass one shared Ktor HttpClient.
 */
package api.request

import io.ktor.client.HttpClient

abstract class BaseApi(
    val httpClient: HttpClient
)
