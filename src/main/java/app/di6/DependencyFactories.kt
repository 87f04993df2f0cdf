/*
 * Holds, in one when expression, the construction code for many Koin definitions and a few Compose
 * lambdas. Each instance is tied to one branch by the kind given at construction. Definition
 * branches read collaborators from the scope passed as o1, so those definitions must be registered
 * in the same container, and several branches return existing objects instead of new instances.
 * Branches 24 to 26 draw Compose UI through the Composer passed in, 27 computes a lazy list item
 * span, and 28 builds a string key from a pair of products.
 */
package app.di6

import app.auth.token.ServerUrlProvider
import app.cart.collect.ButtonComposable
import material.IconKt
import app.channel2.GeneralChannel
import app.channel2.MarketingChannel
import androidx.compose.runtime.Composer
import app.content.ContentStatus
import app.deeplink.DeepLinkAction
import app.di11.DependencyHolder
import app.di3.KoinServiceProvider
import app.dynamicform5.UploadFileHandler
import featureflag.FeatureFlagRepository
import app.feedback.marker.SuggestCommandFactory
import filecache.FileCacheHelper
import app.form.FormService
import app.http.ApiHttpClient
import app.identity.auth.AdminLoginClient
import app.json.ReviewApiClient
import app.lazy.ItemSpan
import app.lazy.LazyDefaults
import androidx.compose.foundation.lazy.LazyItemScope
import app.lazyutil.LazyUtils
import webnavigation.WebNavigationRouter
import app.network.NetworkStatus
import app.permission.AppProvider
import app.permission.SettingsStore
import remoteconfig.RemoteConfig
import app.review2.ReviewCommandFactory
import app.review3.ReviewRepository
import serverconfig.ServerConfigRepository
import app.util2.getApiServer
import app.text.join
import app.textsettings.ContentSettings
import app.theme.color.ColorTheme
import app.theme.style.LocalColorTheme
import errorhandling.ErrorHandlerHolder
import app.ui.layout.padding
import app.ui.layout.size
import androidx.compose.ui.Modifier
import app.webnav.NavigationStore
import app.webnav.WebNavigationHandler
import connection.ConnectionApi
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.lib.catalog.model.data.NewsItem
import cz.pridador.base.utils.navigation.model.data.Meta
import orderfilter.OrderFilterItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Definition and composable lambdas, dispatched by [kind]. */
class DependencyFactories(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The kind value selects both the branch and the meaning of o1 and o2. Definition branches
     * expect a Scope and a ParametersHolder, branches 24 to 26 expect a Composer and an Int,
     * 27 expects a LazyItemScope and a NewsItem, and 28 expects an Int and a Pair. Passing the
     * wrong types for a kind throws ClassCastException.
     */
    override operator fun invoke(o1: Any?, o2: Any?): Any? {
        // Because kind never changes, one DependencyFactories object always runs the same branch.
        // Any kind not listed below, including negative values and values above 28, falls to the
        // UploadFileHandler branch.
        return when (kind) {
            /** SuggestCommandFactory */ 0 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                // All three collaborators are resolved when this branch runs, so a missing
                // definition for any of them makes this lookup fail with Koin's resolution error.
                SuggestCommandFactory(
                    deepLinkAction = scope.get<DeepLinkAction>(),
                    featureFlagRepository = scope.get<FeatureFlagRepository>(),
                    remoteConfig = scope.get<RemoteConfig>(),
                )
            }
            /** WebNavigationHandler */ 1 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                // Branches 1 and 2 build the same type from the same router, so the two kinds
                // yield equivalent handlers.
                WebNavigationHandler(
                    webNavigationRouter = scope.get<WebNavigationRouter>()
                )
            }
            /** WebNavigationHandler */ 2 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                WebNavigationHandler(
                    webNavigationRouter = scope.get<WebNavigationRouter>()
                )
            }
            /** SharedState */ 3 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                // Takes no dependencies and builds a new SharedState on each call, so whether one
                // instance is shared depends on how the definition is registered.
                SharedState()
            }
            /** NavigationStore */ 4 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                NavigationStore()
            }
            /** Meta */ 5 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                // The server configuration is read once, when this branch runs, and the user
                // navigation path is joined onto its base URL to form the Meta url.
                Meta(
                    url = getApiServer(scope.get<ServerConfigRepository>())
                        .serverConfig.url.join("/api/catalog/v2/homePage/userNavigation")
                )
            }
            /** DependencyHolder */ 6 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                DependencyHolder()
            }
            /** ServerUrlProvider */ 7 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                // Branch 8 resolves ServerUrlProvider from the scope, so this definition must be
                // registered before an AdminLoginClient can be built.
                ServerUrlProvider(
                    serverConfigRepo = scope.get<ServerConfigRepository>(),
                    appProvider = scope.get<AppProvider>()
                )
            }
            /** AdminLoginClient */ 8 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                // The HTTP client argument is a KoinServiceProvider over the current scope with
                // kind 4, not a resolved client, while the URL provider is resolved directly.
                AdminLoginClient(
                    httpClient = KoinServiceProvider(scope, 4),
                    serverUrlProvider = scope.get<ServerUrlProvider>()
                )
            }
            /** ClosedContinuation */ 9 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                ClosedContinuation()
            }
            /** SignalRUpdatesClient */ 10 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                // The alias at the end of the file names SignalRConnectionFactory, so this
                // resolves that factory type, and the client creates its hub connection from it
                // during construction.
                SignalRUpdatesClient(
                    factory = scope.get<SignalRConnectionFactoryAlias>()
                )
            }
            /** ConnectionApi */ 11 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                // ConnectionApi is served by resolving the SignalRUpdatesClient definition and
                // upcasting it. Both types therefore get whatever instance that definition yields,
                // and no second client is built.
                val connectionApi: ConnectionApi = scope.get<SignalRUpdatesClient>()
                connectionApi
            }
            /** ConfirmZipState */ 12 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                ConfirmZipState(
                    appProvider = scope.get<AppProvider>()
                )
            }
            /** NetworkStatus */ 13 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                // Branches 13 to 18 return existing object instances named by the type, so
                // repeated calls yield the same instance even under a factory registration.
                NetworkStatus
            }
            /** ContentSettings */ 14 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                ContentSettings
            }
            /** GeneralChannel */ 15 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                GeneralChannel
            }
            /** MarketingChannel */ 16 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                MarketingChannel
            }
            /** OrderFilterItem */ 17 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                OrderFilterItem
            }
            /** ContentStatus */ 18 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                ContentStatus
            }
            /** ButtonStyle */ 19 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                // ButtonStyle receives the repository itself, not a value read from it.
                ButtonStyle(
                    serverConfig = scope.get<ServerConfigRepository>()
                )
            }
            /** ThemeStyleProvider */ 20 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                // Kind 0 selects the overrides in ThemeStyleProvider; any other kind would fall
                // back to AbstractThemeStyle's builders.
                ThemeStyleProvider(0)
            }

            /** ReviewCommandFactory */ 21 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                ReviewCommandFactory()
            }

            /** ReviewRepository */ 22 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                // The first argument is a KoinServiceProvider over this scope with kind 5, a
                // different kind from the 4 that AdminLoginClient gets.
                ReviewRepository(
                    KoinServiceProvider(scope, 5),
                    scope.get<FormService>(),
                )
            }
            /** ReviewApiClient */ 23 -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                // The client is looked up under the qualifier named Api, so an ApiHttpClient must
                // be registered with exactly that qualifier; an unqualified definition does not
                // match.
                ReviewApiClient(
                    scope.get<ApiHttpClient>(
                        named("Api")
                    ),
                )
            }
            /** Composable */ 24 -> {
                val p1 = o1 as Composer; val p2 = o2 as Int

                // The body runs only when shouldExecute allows it. For example, p2 = 2 passes
                // false (since 2 and 3 is 2) and 0, while p2 = 1 passes true and 1. When the body
                // is declined, skipToGroupEnd skips the rest of the group instead of emitting it.
                if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    val icon = ErrorHandlerHolder.getIcon()
                    // The tint is read from LocalColorTheme through the Composer, so the icon
                    // follows whichever ColorTheme the surrounding composition provides, using the
                    // value from its elevations() result.
                    val tint = (p1.consume(LocalColorTheme) as ColorTheme).elevations().value
                    IconKt.Icon(
                        icon,
                        null,
                        Modifier
                            .padding(4)
                            .size(24),
                        tint,
                        p1,
                        0b110110000,
                        0,
                    )
                } else p1.skipToGroupEnd()
                // Returns Unit, so every composable branch still yields a value through the Any?
                // result.
                Unit
            }
            /** Composable */ 25 -> {
                val p1 = o1 as Composer; val p2 = o2 as Int

                if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    // The button color is the theme's blue500, read from the same LocalColorTheme
                    // as in the icon branches.
                    val color = (p1.consume(LocalColorTheme) as ColorTheme).blue500
                    ButtonComposable.Button(
                        Modifier
                            .padding(4)
                            .size(20),
                        color,
                        2,
                        0L,
                        0,
                        0f,
                        p1,
                        0b110000110,
                        56,
                    )
                } else p1.skipToGroupEnd()
                Unit
            }

            /** Composable */ 26 -> {
                val p1 = o1 as Composer; val p2 = o2 as Int

                if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    val icon = ErrorHandlerHolder.getIcon()
                    val tint = (p1.consume(LocalColorTheme) as ColorTheme).elevations().value
                    // Branch 26 draws the same icon with the same tint, padding and size as branch
                    // 24.
                    IconKt.Icon(
                        icon,
                        null,
                        Modifier
                            .padding(4)
                            .size(24),
                        tint,
                        p1,
                        0b110110000,
                        0,
                    )
                } else p1.skipToGroupEnd()
                Unit
            }

            /** Span of a news item */ 27 -> {
                val r = o1 as LazyItemScope; val item = o2 as NewsItem
                // The span comes only from LazyDefaults.lineSpan, ignoring both the item scope and
                // the NewsItem, so every news item gets the same span.
                val bannerType = LazyUtils.spanOf(LazyDefaults.lineSpan)
                ItemSpan(bannerType)
            }
            /** ProductWithAction key */ 28 -> {
                val p1 = o1 as Int; val events = o2 as Pair<*, *>
                // Each side of the pair is cast to a nullable ProductWithAction, so a null side
                // prints as null in the key. For example, index 3 with a null first and a second
                // hashing to 42 gives ProductWithAction3-null-42. A non-null side of another type
                // throws ClassCastException.
                val current = (events.first as ProductWithAction?)?.hashCode()
                val new = (events.second as ProductWithAction?)?.hashCode()
                "ProductWithAction$p1-$current-$new"
            }
            /** UploadFileHandler */ else -> {
                val scope = o1 as Scope; val p = o2 as ParametersHolder

                // As the fallback, this branch needs both SettingsStore and FileCacheHelper to be
                // resolvable from the scope.
                UploadFileHandler(
                    settingsStore = scope.get<SettingsStore>(),
                    fileCacheHelper = scope.get<FileCacheHelper>(),
                )
            }
        }
    }
}

/**
 * The alias is private to this file, so it only shortens the lookup type in branch 10; code
 * outside still refers to SignalRConnectionFactory.
 */
private typealias SignalRConnectionFactoryAlias = app.account.flow.SignalRConnectionFactory
