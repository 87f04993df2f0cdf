/*
 * Resolves, for a numeric id, either a server value from ServerConfigRepository or an HttpClient
 * built from the "NoInterceptors" client in a Koin scope. Each invoke call reads its inputs from
 * the scope again and returns the result untyped, so the caller picks the id and casts. Client ids
 * 3, 4, 6 and 7 wrap the base client with withFeatureFlag, handing it another FlowMapper over the
 * same scope whose server id they choose, and then apply the "AllInterceptors" list; id 6 first
 * drops the logging and header interceptors from that list. Id 5 instead builds a new client from
 * the base client's engine, configuration and flag, with a StateUpdater installed. The file-level
 * suppressions let the code use members and types outside their normal visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.di.modules2

import app.admin.login.StateUpdater
import app.client.applyInterceptors
import app.client.withFeatureFlag
import featureflag.FeatureFlagRepository
import app.http.ClientBuilder
import io.ktor.client.HttpClient
import interceptors.InterceptorList
import app.network.intercept.HeaderInterceptor
import app.network.intercept.LoggingInterceptor
import app.network.intercept.RequestLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import serverconfig.ServerConfigRepository
import app.util2.getServerForProfileC
import app.util2.getServerForProfileG
import app.util2.getServerForProfileJ
import app.util2.getServerForProfileK
import app.util2.getServerFromStoredIdentity
import app.wiring.AttachmentClickedEmitCont
import cz.pridador.base.api.intercept.api.model.KtorInterceptor

/**
 * Works as a no-argument factory that can be called more than once; the scope must hold a
 * definition for everything the chosen id resolves, or resolve throws when invoke runs.
 */
class FlowMapper(private val scope: Scope, private val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Server ids: 0, 2 and any id that no branch below matches (11, negatives, 12 and up) use
        // the stored identity, while 1, 8, 9 and 10 use profiles C, J, G and K.
        val page: Any? = if (this.id == 0) {
            val serverConfig = scope.resolve<ServerConfigRepository>()
            getServerFromStoredIdentity(serverConfig)
        } else if (this.id == 1) {
            val serverConfig = scope.resolve<ServerConfigRepository>()
            getServerForProfileC(serverConfig)
        } else if (this.id == 2) {
            val serverConfig = scope.resolve<ServerConfigRepository>()
            getServerFromStoredIdentity(serverConfig)
        } else {
            if (this.id == 3) {
                // The base client is resolved before the ConfigProvider check, so a missing
                // NoInterceptors binding fails first.
                val q = named("NoInterceptors")
                val no = scope.resolve<HttpClient>(q)
                // fails when a ConfigProvider is bound in the scope
                if (scope.resolveOrNull<ConfigProvider>() != null) {
                    throw ClassCastException()
                }
                val featureFlags = scope.resolve<FeatureFlagRepository>()
                // This nested mapper with id 9 is passed on without being called; calling it would
                // resolve the profile G server.
                val snapshot = FlowMapper(scope, 9)
                val gated = withFeatureFlag(no, featureFlags, snapshot)
                val feature = named("AllInterceptors")
                val resolved = scope.resolve<InterceptorList>(feature)
                applyInterceptors(gated, resolved)
            } else if (this.id == 4) {
                val q = named("NoInterceptors")
                val no = scope.resolve<HttpClient>(q)
                // fails when a ConfigProvider is bound in the scope
                if (scope.resolveOrNull<ConfigProvider>() != null) {
                    throw ClassCastException()
                }
                val featureFlags = scope.resolve<FeatureFlagRepository>()
                // Id 4 differs from id 3 only here: id 11 matches no branch, so it falls to the
                // last one and yields the stored-identity server.
                val snapshot = FlowMapper(scope, 11)
                val gated = withFeatureFlag(no, featureFlags, snapshot)
                val feature = named("AllInterceptors")
                val resolved = scope.resolve<InterceptorList>(feature)
                applyInterceptors(gated, resolved)
            } else {
                if (this.id == 5) {
                    val q = named("NoInterceptors")
                    val no = scope.resolve<HttpClient>(q)
                    // Id 5 skips both the ConfigProvider check and the feature-flag wrapping; the
                    // new client shares the base client's engine and takes its configuration
                    // through copyFrom.
                    val engine = no.engine
                    val ini = ClientBuilder()
                    ini.copyFrom(no.config)
                    // The StateUpdater, built with 23 and this scope, is installed under
                    // AttachmentClickedEmitCont.interceptorKey, in addition to what copyFrom
                    // brought over.
                    ini.install(AttachmentClickedEmitCont.interceptorKey, StateUpdater(23, scope))
                    val flag = no.flag
                    HttpClient(engine, ini, flag)
                } else if (this.id == 6) {
                    val q = named("NoInterceptors")
                    val no = scope.resolve<HttpClient>(q)
                    // fails when a ConfigProvider is bound in the scope
                    if (scope.resolveOrNull<ConfigProvider>() != null) {
                        throw ClassCastException()
                    }
                    val featureFlags = scope.resolve<FeatureFlagRepository>()
                    // Id 6 passes id 10, which resolves the profile K server.
                    val snapshot = FlowMapper(scope, 10)
                    val gated = withFeatureFlag(no, featureFlags, snapshot)
                    val feature = named("AllInterceptors")
                    val base = scope.resolve<InterceptorList>(feature)
                    // Three passes remove RequestLoggingInterceptor, then LoggingInterceptor, then
                    // HeaderInterceptor instances and keep the rest in order; for example
                    // [HeaderInterceptor, A, LoggingInterceptor, B] becomes [A, B].
                    val filtered = ArrayList<KtorInterceptor>()
                    for (rest in base) {
                        if (rest !is RequestLoggingInterceptor) {
                            filtered.add(rest)
                        }
                    }
                    val every = ArrayList<KtorInterceptor>()
                    // The size is read once, which stays correct because filtered is not changed
                    // inside the loop.
                    val offset = filtered.size
                    var index = 0
                    while (index < offset) {
                        val i = filtered[index]
                        // The index moves forward before the type test, so each element is visited
                        // even when it is skipped.
                        ++index
                        if (i !is LoggingInterceptor) {
                            every.add(i)
                        }
                    }
                    val contains = ArrayList<KtorInterceptor>()
                    val elem = every.size
                    index = 0
                    while (index < elem) {
                        val i = every[index]
                        ++index
                        if (i !is HeaderInterceptor) {
                            contains.add(i)
                        }
                    }
                    // The result is a new InterceptorList; the resolved AllInterceptors list is
                    // only iterated and stays as it was.
                    val scoped = InterceptorList(contains)
                    applyInterceptors(gated, scoped)
                } else if (this.id == 7) {
                    val q = named("NoInterceptors")
                    val no = scope.resolve<HttpClient>(q)
                    // fails when a ConfigProvider is bound in the scope
                    if (scope.resolveOrNull<ConfigProvider>() != null) {
                        throw ClassCastException()
                    }
                    val featureFlags = scope.resolve<FeatureFlagRepository>()
                    // Id 7 passes id 8, which resolves the profile J server.
                    val snapshot = FlowMapper(scope, 8)
                    val gated = withFeatureFlag(no, featureFlags, snapshot)
                    val feature = named("AllInterceptors")
                    val resolved = scope.resolve<InterceptorList>(feature)
                    applyInterceptors(gated, resolved)
                } else if (this.id == 8) {
                    val serverConfig = scope.resolve<ServerConfigRepository>()
                    getServerForProfileJ(serverConfig)
                } else if (this.id == 9) {
                    val serverConfig = scope.resolve<ServerConfigRepository>()
                    getServerForProfileG(serverConfig)
                } else if (this.id == 10) {
                    val serverConfig = scope.resolve<ServerConfigRepository>()
                    getServerForProfileK(serverConfig)
                } else {
                    // This branch catches every id outside 0 to 10, including the 11 that id 4
                    // builds.
                    val serverConfig = scope.resolve<ServerConfigRepository>()
                    getServerFromStoredIdentity(serverConfig)
                }
            }
        }
        // Callers receive Any? and must cast it to what their id yields, either a server value or
        // an HttpClient.
        return page
    }
}
