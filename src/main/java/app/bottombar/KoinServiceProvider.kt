/*
 * Supplies one dependency from a Koin scope, choosing it by an integer index fixed at
 * construction. Each call to get maps that index to a type and asks the scope for its unqualified
 * instance. Nothing is held between calls, so every call repeats the scope lookup. The index is
 * never validated, and any value without its own branch falls through to a default type.
 */
package app.bottombar

import androidx.work.WorkManager
import android.content.ContentResolver
import android.content.pm.PackageManager
import auth.callback.AddAttachmentContinuation
import app.cache.Supplier2
import c81.AccountStatusUseCase
import cz.pridador.base.lib.device.model.NfcAdapterState
import app.shoppinglist2.ShoppingListApi
import org.koin.core.scope.Scope
import j20.Analytics
import app.eventlog.EventLogHelper
import l30.Preferences
import app.router.auth.UserRepository
import app.network2.ApiRequestExecutor
import model.serial.HttpClientHolder
import app.fetch2.AuthServiceClient
import app.fetch2.LogoutRequestHandler
import serverconfig.ServerConfigRepository
import app.inbox4.InboxNotificationManager
import app.data.continuation.SettingsHolder
import catalog.repository.UrlInfoRepository
import app.form.FormService
import refresh.RefreshTokenProvider
import app.deeplink.DeepLinkTarget
import app.newsinfo.data.CartApiClient

/**
 * The scope must hold an unqualified definition for the type mapped to index, or the scope lookup
 * throws when get is called.
 */
class KoinServiceProvider(private val scope: Scope, private val index: Int) : Supplier2 {

    /**
     * Declared Any? to match Supplier2, although every branch yields a non-null T from resolve.
     */
    override fun get(): Any? {
        // Indices are positional, so renumbering or reordering branches changes what a holder of a
        // given index receives. Several indices resolve the same type, such as WorkManager at 5, 23,
        // 24 and 28, and so perform identical lookups.
        return when (index) {
            0 -> resolve<AddAttachmentContinuation>()
            1 -> resolve<DeepLinkTarget>()
            2 -> resolve<Analytics>()
            3 -> resolve<CartApiClient>()
            4 -> resolve<UrlInfoRepository>()
            5 -> resolve<WorkManager>()
            6 -> resolve<RefreshTokenProvider>()
            7 -> resolve<EventLogHelper>()
            8 -> resolve<AccountStatusUseCase>()
            9 -> resolve<HttpClientHolder>()
            10 -> resolve<PackageManager>()
            11 -> resolve<ContentResolver>()
            12 -> resolve<NfcAdapterState>()
            13 -> resolve<ShoppingListApi>()
            14 -> resolve<Preferences>()
            15 -> resolve<ServerConfigRepository>()
            16 -> resolve<UserRepository>()
            17 -> resolve<SettingsHolder>()
            18 -> resolve<InboxNotificationManager>()
            19 -> resolve<ApiRequestExecutor>()
            // Repeats index 14; in the same way, 22 repeats 19 and 26 repeats 25.
            20 -> resolve<Preferences>()
            21 -> resolve<FormService>()
            22 -> resolve<ApiRequestExecutor>()
            23 -> resolve<WorkManager>()
            24 -> resolve<WorkManager>()
            25 -> resolve<AuthServiceClient>()
            26 -> resolve<AuthServiceClient>()
            27 -> resolve<LogoutRequestHandler>()
            // This is the highest mapped index, so any other value, such as 29 or -1, takes the
            // else branch and resolves ContentResolver, just as index 11 does.
            28 -> resolve<WorkManager>()
            else -> resolve<ContentResolver>()
        }
    }

    // Looks up the instance registered for T in the scope, without a qualifier
    private inline fun <reified T : Any> resolve(): T = scope.get(T::class, null) as T
}
