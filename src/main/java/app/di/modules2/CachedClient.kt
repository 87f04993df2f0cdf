/*
 * Pairs an HttpClient with the variable key it was built for.
 */
package app.di.modules2

import io.ktor.client.HttpClient

data class CachedClient(
    val variableKey: String,
    val client: HttpClient,
)
