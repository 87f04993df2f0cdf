package app.productdetail.ui

import cz.pridador.base.utils.repository.ApiRepositoryException

import io.ktor.client.plugins.ClientRequestException

import java.net.UnknownHostException

suspend fun androidx.compose.foundation.lazy.LazyListState.runTarget(start: Int, length: Int) {
    f(start, length)
}

/**
 * Runs a single request; only one client status is swallowed, other client errors and DNS failures
 * surface as exceptions.
 */
suspend fun yb1.j_2.runWithRetry() {
    try {
        try {
            b(d81.a_2(2, 1, null))
        } catch (e: ClientRequestException) {
            // One status code counts as success, every other client error is converted and rethrown
            if (e.a.f() != bc1.j0_2.m) {
                throw wd.e_2.d0(e)
            }
        }
    } catch (e: UnknownHostException) {
        throw ApiRepositoryException.NetworkConnectionUnavailable(0)
    }
}
