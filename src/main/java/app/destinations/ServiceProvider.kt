/*
 * Looks up a service in a Koin Scope by an index fixed at construction and returns it through the
 * Supplier2 get method. Each get call performs a new scope lookup with no qualifier and casts the
 * result to the requested type.
 */
package app.destinations

import app.api.retry.OrderRemoteRepository
import app.cache.Supplier2
import app.device.DeviceInfoProvider
import app.pagination.coroutine.DiscussionRepository
import app.feedback.RatingRemoteDataSource
import app.feedback.data.FeedbackNavigationLoader
import app.network3.WatchdogRepository
import app.newsinfo.data.CartApiClient
import app.rpc.ContactsRepository
import api.password.IsicService
import app.form.FormService
import io.ktor.client.HttpClient
import org.koin.core.scope.Scope
import sirepository.SiRepository

class ServiceProvider(val scope: Scope, val index: Int) : Supplier2 {

    override fun get(): Any {
        // Indexes 1, 3 and 7 and every index outside 0 to 13, including negatives, all resolve
        // FormService, so several indexes share one lookup.
        return when (index) {
            // Each cast throws ClassCastException if the scope returns another type, so the class
            // passed to get and the cast must name the same type.
            0 -> scope.get(CartApiClient::class, null) as CartApiClient
            1 -> scope.get(FormService::class, null) as FormService
            2 -> scope.get(RatingRemoteDataSource::class, null) as RatingRemoteDataSource
            3 -> scope.get(FormService::class, null) as FormService
            4 -> scope.get(IsicService::class, null) as IsicService
            5 -> scope.get(HttpClient::class, null) as HttpClient
            6 -> scope.get(DeviceInfoProvider::class, null) as DeviceInfoProvider
            7 -> scope.get(FormService::class, null) as FormService
            8 -> scope.get(DiscussionRepository::class, null) as DiscussionRepository
            9 -> scope.get(ContactsRepository::class, null) as ContactsRepository
            10 -> scope.get(OrderRemoteRepository::class, null) as OrderRemoteRepository
            11 -> scope.get(SiRepository::class, null) as SiRepository
            12 -> scope.get(FeedbackNavigationLoader::class, null) as FeedbackNavigationLoader
            13 -> scope.get(WatchdogRepository::class, null) as WatchdogRepository
            else -> scope.get(FormService::class, null) as FormService
        }
    }
}
