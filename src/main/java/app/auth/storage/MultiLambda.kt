/*
 * Implements many small callbacks as one Function1: the constructor fixes an integer kind and one
 * captured object, and each call to invoke picks a branch by kind, casts captured and input to
 * that branch's types and either returns a computed value or Unit after a side effect. The
 * branches cover several areas: rewriting user authorization data, configuring navigation
 * arguments, loading fonts, configuring an HTTP client, reacting to job completion, registering
 * the dependency graph at application start, building a border draw cache, consuming scroll
 * deltas, recording snapshot reads, syncing cart service groups and checking an age limit. No
 * branch keeps state in this object itself. Any shared state lives in captured, such as a
 * StringBuilder, a Ref, a cache or a job, so repeated calls with the same captured value build on
 * each other. A kind whose captured value is not of the type its branch expects fails with
 * ClassCastException on the first call, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.auth.storage

import kotlin.time.toDuration
import io.ktor.http.percentEncode
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.geometry.isSimple
import androidx.compose.foundation.shrink

import acacia.acaciaModule
import agate.AgateLambdas
import agate.agateModule
import alder.alderExtraModule
import alder.alderModule
import almond.almondModule
import amber.amberModule
import app.di6.ArViewerAvailability
import amethyst.amethystModule
import android.content.ContentResolver
import android.content.pm.PackageManager
import apple.appleExtraModule
import apple.appleModule
import apricot.apricotModule
import ash.ashModule
import aspen.AspenLambdas
import aspen.aspenModule
import app.holder.Definition
import balsa.balsaModule
import app.di.definitions2.AnalyticsDefinitions
import bamboo.bambooModule
import banyan.banyanCoreModule
import banyan.banyanExtraModule
import banyan.banyanModule
import baobab.baobabCoreModule
import baobab.baobabExtraModule
import baobab.baobabMainModule
import baobab.baobabModule
import basalt.basaltModule
import app.di.DestinationFactory
import beech.beechModule
import beryl.berylModule
import birch.birchModule
import app.bridge.AppContextHolder
import boxwood.boxwoodModule
import app.edgetoedge.EdgeToEdgeHelper
import bronze.BronzeService
import buckeye.buckeyeModule
import cacao.cacaoModule
import calcite.calciteModule
import camphor.camphorModule
import cedar.cedarModule
import cherry.cherryModule
import chestnut.chestnutExtraModule
import chestnut.chestnutModule
import cinnamon.cinnamonModule
import citron.citronModule
import di.AppContextFactories
import com.google.firebase.analytics.FirebaseAnalytics
import app.context.ContextHolder
import coral.coralExtraModule
import coral.coralModule
import country.Country
import cypress.cypressCoreModule
import cypress.cypressExtraModule
import cypress.cypressMainModule
import cypress.cypressModule
import cz.pridador.base.android.order.ui.di.orderCommonModule
import cz.pridador.base.android.order.ui.di.orderUiModule
import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.web.api.model.BasicAuthUserWeb
import cz.pridador.base.api.user.web.api.model.BasicUnauthorizedUserWeb
import cz.pridador.base.utils.net.model.data.ServerTimeout
import cz.pridador.eshop.app.AlzaEshopApplication
import dogwood.dogwoodBaseModule
import dogwood.dogwoodCoreModule
import dogwood.dogwoodExtraModule
import dogwood.dogwoodMainModule
import dogwood.dogwoodModule
import ebony.ebonyModule
import elder.elderModule
import elm.elmModule
import eucalyptus.eucalyptusModule
import events.AskClickedEmitCont
import fig.figModule
import fir.firModule
import flint.FlintLambdas
import app.flow3.TransformCollector
import kotlinx.coroutines.flow.Flow
import app.flow3.FlowProducer
import garnet.garnetModule
import ginkgo.ginkgoModule
import app.di5.DefinitionDispatcher
import granite.graniteExtraModule
import granite.graniteModule
import gum.gumModule
import hawthorn.hawthornModule
import hazel.hazelModule
import hemlock.hemlockModule
import hickory.hickoryModule
import holly.hollyModule
import hornbeam.hornbeamModule
import app.di.modules2.ModuleDeclarations
import ivy.ivyBaseModule
import ivy.ivyCommonModule
import ivy.ivyCoreModule
import ivy.ivyDataModule
import ivy.ivyExtraModule
import ivy.ivyMainModule
import ivy.ivyModule
import ivy.ivySharedModule
import ivy.ivyUiModule
import jade.jadeModule
import jasper.jasperModule
import java.util.regex.Pattern
import juniper.juniperModule
import kapok.kapokModule
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import larch.larchModule
import laurel.laurelModule
import app.subscription.savings.DefinitionFactory
import lemon.lemonModule
import lilac.lilacModule
import linden.lindenModule
import app.language.Language
import locust.locustModule
import magnolia.magnoliaModule
import mahogany.mahoganyModule
import mango.mangoModule
import maple.mapleModule
import marble.marbleModule
import mercury.MercuryService
import mesquite.mesquiteModule
import mica.MicaLambdas
import mimosa.mimosaModule
import mulberry.mulberryModule
import myrtle.myrtleModule
import io.ktor.client.plugins.logging.Logger
import nickel.NickelService
import nutmeg.NutmegLambda
import nutmeg.nutmegModule
import oak.oakModule
import obsidian.obsidianModule
import olive.oliveExtraModule
import olive.oliveModule
import onyx.onyxModule
import opal.opalModule
import app.di6.ContextServiceFactory2
import orange.orangeApiModule
import orange.orangeBaseModule
import orange.orangeCommonModule
import orange.orangeCoreModule
import orange.orangeDataModule
import orange.orangeDomainModule
import orange.orangeExtraModule
import orange.orangeLocalModule
import orange.orangeMainModule
import orange.orangeModule
import orange.orangeRemoteModule
import orange.orangeScreenModule
import orange.orangeServiceModule
import orange.orangeSharedModule
import orange.orangeStateModule
import orange.orangeStoreModule
import orange.orangeUiModule
import palm.palmExtraModule
import palm.palmModule
import appservices.AppService
import peach.peachCoreModule
import peach.peachExtraModule
import peach.peachMainModule
import peach.peachModule
import pear.pearModule
import pearl.pearlModule
import pecan.pecanModule
import pewter.PewterService
import pine.pineModule
import pistachio.pistachioModule
import app.session.UserSession
import plum.plumModule
import poplar.poplarCoreModule
import poplar.poplarExtraModule
import poplar.poplarModule
import quartz.quartzModule
import quince.quinceModule
import redwood.redwoodModule
import rosewood.rosewoodModule
import routing.RouteArgument
import rowan.rowanModule
import ruby.rubyModule
import sandalwood.sandalwoodModule
import sapphire.sapphireModule
import sassafras.sassafrasModule
import sequoia.sequoiaModule
import app.di.modules2.KoinModuleDefinitions
import composite.CompositeSource
import slate.slateModule
import spruce.spruceModule
import steel.SteelService
import sumac.sumacModule
import sycamore.sycamoreExtraModule
import sycamore.sycamoreModule
import app.sync2.CacheCleaner
import app.sync2.UserAgentProvider
import tamarind.tamarindModule
import teak.teakModule
import app.analytics.logging.AnalyticsLogger
import appinfo.AppDetails
import topaz.topazModule
import app.worker.factory.EventLogWorkerFactory
import walnut.walnutModule
import wattle.wattleModule
import willow.willowModule
import wisteria.wisteriaModule
import yew.yewModule
import appinfo.AppInfo
import koinfactory.FactoryRegistration
import koinsingle.SingleRegistration
import diregistration.DefinitionRegistration
import org.koin.core.KoinApplication
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.annotation.KoinInternalApi
import kotlinx.coroutines.cancel
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.clipRect

/**
 * kind and captured never change after construction, so one instance always runs the same branch
 * with the same captured object; invoke casts captured again on each call, and any kind outside 0
 * through 28 reaches the final else branch, which expects an Instant.
 */
@OptIn(KoinInternalApi::class, kotlin.time.ExperimentalTime::class)
class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Function1<Any?, Any?> {

    /**
     * Used only by kind 18. It records input as read by the scope currently being observed and
     * returns Unit so invoke can pass the result straight back. The per-scope reads map is created
     * on first use and reused for later reads in that scope.
     */
    private fun fillCache(input: Any?): Any {
        // captured must be the SnapshotStateObserver whose current map and scope are read below.
        val observer = captured as androidx.compose.runtime.snapshots.SnapshotStateObserver
        // The reads map is created, registered and written while holding the observer's lock, so
        // other code that takes the same lock never sees a scope registered without its map, or a
        // map without the read.
        synchronized(observer.observedScopeMapsLock) {
            // Both !! assertions require a map and a scope to be active; when this runs outside an
            // observed scope, a NullPointerException is thrown before anything is recorded.
            val scopeMap = observer.currentMap!!
            val currentScope = scopeMap.currentScope!!
            // The current token is passed to recordRead with the value, so a read is tagged with
            // the observation pass in which it happened.
            val token = scopeMap.currentToken
            var scopeValues = scopeMap.currentScopeReads
            // A null reads map means this is the scope's first read in the current pass; the new
            // map is stored both as the current reads and under the scope in scopeToValues, so
            // later reads in the same pass land in the same map.
            if (scopeValues == null) {
                scopeValues = androidx.collection.MutableObjectIntMap()
                scopeMap.currentScopeReads = scopeValues
                scopeMap.scopeToValues.set(currentScope, scopeValues)
            }
            // Records the read even when the same value was already read, leaving duplicate
            // handling to recordRead.
            scopeMap.recordRead(input, token, currentScope, scopeValues)
        }
        return Unit
    }

    /**
     * Each branch reads input only when it needs it; kinds 5, 11, 13 and 28 ignore input entirely,
     * and kinds 19, 24, 26 and 27 accept a Throwable or null but do not use it.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Replaces only the user's locale and keeps the authorization state: an unauthorized
            // user stays unauthorized and an authorized one stays authorized.
            0 -> {
                val locale = captured as Language
                val user = input as Authorization<*>
                // The generic casts below are unchecked; if the wrapped data is not the expected
                // user type, the explicit cast of data fails with ClassCastException.
                if (user is Authorization.Unauthorized<*>) {
                    val unauthorized = user as Authorization.Unauthorized<BasicUnauthorizedUserWeb>
                    val basic = unauthorized.data as BasicUnauthorizedUserWeb
                    // Both the wrapper and its data are rebuilt with copy, so the result carries
                    // the new locale while every other field is taken from the input.
                    return unauthorized.copy(basic.copy(userLocale = locale))
                } else if (user is Authorization.Authorized<*>) {
                    val authorized = user as Authorization.Authorized<BasicAuthUserWeb>
                    val basic = authorized.data as BasicAuthUserWeb
                    return authorized.copy(basic.copy(userLocale = locale))
                } else {
                    // Reached only if Authorization has a subtype other than these two; this is
                    // raised here rather than leaving the value unchanged.
                    throw NoWhenBranchMatchedException()
                }
            }
            // Applies a country change. An authorized user keeps the login only while the country
            // stays the same, and an unauthorized user just takes the new country.
            1 -> {
                val country = captured as Country
                val user = input as Authorization<*>
                if (user is Authorization.Authorized<*>) {
                    val authorized = user as Authorization.Authorized<BasicAuthUserWeb>
                    val basic = authorized.data as BasicAuthUserWeb
                    // Uses Country equality. With an authorized user in country A and captured A,
                    // the result is an authorized copy; with captured B, the result is a new
                    // Unauthorized value, so a country switch drops the login.
                    return if (basic.country == country) {
                        authorized.copy(basic.copy(country = country))
                    } else {
                        // The constructor arguments are positional, in this order: phone prefix,
                        // the new country, the old locale and the old visitor id. The authorized
                        // user's other data is not carried over.
                        Authorization.Unauthorized(
                            BasicUnauthorizedUserWeb(basic.phonePrefix, country, basic.userLocale, basic.visitorId)
                        )
                    }
                } else if (user is Authorization.Unauthorized<*>) {
                    // An unauthorized user has no login to drop, so only the country field
                    // changes.
                    val unauthorized = user as Authorization.Unauthorized<BasicUnauthorizedUserWeb>
                    val basic = unauthorized.data as BasicUnauthorizedUserWeb
                    return unauthorized.copy(basic.copy(country = country))
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            // Configures a navigation argument with the route's type and, when the route supplies
            // a default, gives the argument that default. The default provider is invoked once
            // and its value is set as the builder's defaultValue.
            2 -> {
                val entry = captured as RouteArgument
                val builder = input as androidx.navigation.NavArgumentBuilder
                // The route entry decides the navigation type; the builder takes it before any
                // default, so the default's value is stored alongside that type.
                val navType = entry.navType()
                builder.type = navType

                // A null provider means the route has no default; the builder's defaultValue is
                // then left untouched.
                val defaultValue = entry.defaultValue()
                if (defaultValue != null) {
                    val value = defaultValue.invoke()
                    builder.defaultValue = value
                }
                return Unit
            }
            // Same type setup as kind 2, but without any default; instead the builder's nullable is
            // set to true.
            3 -> {
                val entry = captured as RouteArgument
                val builder = input as androidx.navigation.NavArgumentBuilder
                val navType = entry.navType()
                builder.type = navType

                // Marking the argument nullable is the only difference from kind 2, so a
                // navigation to this route may pass null for it.
                builder.nullable = true
                return Unit
            }

            // Loads a typeface for a request with its first component replaced by null. The four
            // other components are copied unchanged: fontWeight, fontStyle, fontSynthesis and
            // resourceLoaderCacheKey.
            4 -> {
                val resolver = captured as ui.text.font.FontFamilyResolver
                val request = input as ui.text.font.FontRequest

                // The local names below hold, in order, the request's fontWeight, fontStyle,
                // fontSynthesis and resourceLoaderCacheKey, and are passed in that same order.
                val origRequest = request
                val vectorFont = origRequest.fontWeight
                val stylePref = origRequest.fontStyle
                val weightPref = origRequest.fontSynthesis
                val fontSetting = origRequest.resourceLoaderCacheKey

                // The rebuilt request goes through the captured resolver, and the branch returns
                // value from the load result rather than the result object itself.
                return resolver.loadTypeface(
                    ui.text.font.FontRequest(
                        null,
                        vectorFont,
                        stylePref,
                        weightPref,
                        fontSetting
                    )
                ).value
            }
            // Marks that this callback ran at least once: the code holding the same BooleanRef
            // reads element afterwards, and further calls leave it true.
            5 -> {
                val ref = captured as Ref.BooleanRef
                ref.element = true
                return Unit
            }
            // Appends to the shared StringBuilder, so the caller must invoke this once per byte,
            // in order, and read the builder only after the last byte.
            6 -> {
                // Percent-encodes one byte; a space becomes %20
                val escaped = captured as StringBuilder
                val b = input as Byte

                // The space check comes first, so a space is written as %20 whether or not either
                // alphabet contains it.
                if (b == 32.toByte()) {
                    escaped.append("%20")
                } else if (!io.ktor.http.URL_ALPHABET.contains(b) && !io.ktor.http.URL_PROTOCOL_PART.contains(b)) {
                    escaped.append(b.percentEncode())
                } else {
                    // Only bytes found in one of the two alphabets reach here, and each is
                    // appended as the char whose code equals the byte's value.
                    escaped.append(b.toInt().toChar())
                }
                return Unit
            }
            // Exposes the incoming flow, each value mapped through the router proxy use case, as a
            // producer.
            7 -> {
                // captured is an unchecked cast to a suspending transform. Nothing is collected in
                // this branch: collect sits inside the lambda given to FlowProducer, so the input
                // flow is collected only when that lambda runs, once for each run.
                val owner = captured as suspend (Any?) -> Any?
                val flow = input as Flow<Any?>
                // CoroutineStateMachine kind 10, written out: each value of the flow is passed
                // through owner and the result goes to the collector.
                return FlowProducer { collector -> flow.collect(TransformCollector(collector, owner, 0)) }
            }
            // Sets the HTTP client's timeouts from the captured server timeouts.
            8 -> {
                val timeout = captured as ServerTimeout
                val builder = input as io.ktor.client.plugins.HttpTimeoutConfig

                // Long.MAX_VALUE leaves no practical limit on a whole request, so only the connect
                // and socket limits taken from ServerTimeout can end a slow call.
                builder.requestTimeoutMillis = Long.MAX_VALUE
                // Get connectionTimeout from captured timeout
                val connectionTimeoutMillis = timeout.connectionTimeout
                builder.connectTimeoutMillis = connectionTimeoutMillis
                // Set socket timeout from captured timeout
                builder.socketTimeoutMillis = timeout.socketTimeout
                return Unit
            }
            // Makes the HTTP logging plugin write through the captured Logger instead of its own.
            9 -> {
                val thisObj = captured as Logger
                val providers = input as io.ktor.client.plugins.logging.LoggingConfig
                providers.logger = thisObj
                return Unit
            }
            // Starts the dependency graph. It creates local modules for platform services and
            // generated declarations, then loads them together with the imported modules in one
            // large call, followed by three more calls. Every local module is loaded, either
            // directly in the list or through the includedModules of a listed module.
            10 -> {
                val application = captured as AlzaEshopApplication
                val koinApplication = input as KoinApplication
                // With overrides disallowed, Koin fails on a second definition for the same type
                // and qualifier instead of replacing the first, so each type declared in these
                // modules must be declared only once across everything loaded here.
                koinApplication.allowOverride(false)

                // This single provider is passed to every ModuleDeclarations and
                // AppContextFactories call below, so all of them read the application through the
                // same holder.
                val applicationProvider = AppContextHolder(application, 0)

                // contextDeclarations is added to includedModules rather than to the list, so it
                // is loaded only because applicationModule is loaded.
                val applicationModule = Module()
                val contextDeclarations = Module()
                ModuleDeclarations(applicationProvider, 7).invoke(contextDeclarations)
                applicationModule.includedModules.addAll(arrayOf(contextDeclarations))
                // subscribeWrapped adds the NickelService factory to applicationModule, next to
                // the included declarations.
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, NickelService::class, null, AspenLambdas(8), Kind.Factory),
                    applicationModule
                )

                val zincModule = Module()
                // indexPrimaryType registers the factory under AppInfo only; since the kind is
                // Factory, each request for AppInfo runs the AppContextFactories definition again.
                zincModule.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, AppInfo::class, null, AppContextFactories(applicationProvider, 12),
                            Kind.Factory
                        )
                    )
                )

                val providerDeclarations = Module()
                ModuleDeclarations(applicationProvider, 10).invoke(providerDeclarations)

                // AnalyticsLogger and FirebaseAnalytics are both declared as Singleton through the same
                // kind of definition, so each is created once and then reused, while most other
                // services here are Factory and created anew on each request.
                val tinDefinition = ContextHolder(4, application)
                // tinModule holds only the AnalyticsLogger singleton and is loaded on its own in
                // the list below.
                val tinModule = Module()
                tinModule.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, AnalyticsLogger::class, null, AnalyticsDefinitions(tinDefinition, 1),
                            Kind.Singleton
                        )
                    )
                )

                val applicationDeclarations = Module()
                // FlintLambdas fills this module with definitions based directly on the
                // application, not on applicationProvider.
                FlintLambdas(application, 0).invoke(applicationDeclarations)

                val sharedDeclarations = Module()
                ModuleDeclarations(applicationProvider, 12).invoke(sharedDeclarations)

                // silverModule holds two factories, CompositeSource and UserSession, so both are
                // always loaded together.
                val silverModule = Module()
                silverModule.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, CompositeSource::class, null, AppContextFactories(applicationProvider, 6),
                            Kind.Factory
                        )
                    )
                )
                // The UserSession definition uses DefinitionDispatcher rather than one of the
                // application-based factories used by its neighbours.
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, UserSession::class, null, DefinitionDispatcher(13), Kind.Factory),
                    silverModule
                )

                // ContentResolver and PackageManager each get their own module and are created
                // from the shared provider on each request.
                val contentResolverModule = Module()
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, ContentResolver::class, null, AppContextFactories(applicationProvider, 15),
                        Kind.Factory
                    ),
                    contentResolverModule
                )

                val peachServiceModule = Module()
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, AppService::class, null, AppContextFactories(applicationProvider, 1),
                        Kind.Factory
                    ),
                    peachServiceModule
                )

                val bronzeModule = Module()
                // bronzeDeclarations, like contextDeclarations, is loaded only through
                // bronzeModule's includedModules.
                val bronzeDeclarations = Module()
                ModuleDeclarations(applicationProvider, 4).invoke(bronzeDeclarations)
                bronzeModule.includedModules.addAll(arrayOf(bronzeDeclarations))
                // BronzeService is a singleton, so its NutmegLambda definition runs at most once,
                // and later requests receive that same instance.
                SingleRegistration.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, BronzeService::class, null, NutmegLambda(applicationProvider),
                        Kind.Singleton
                    ),
                    bronzeModule
                )

                // brassModule and amethystServiceModule use ContextServiceFactory2 with the
                // application itself rather than the provider.
                val brassModule = Module()
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, EdgeToEdgeHelper::class, null, ContextServiceFactory2(application, 7), Kind.Factory),
                    brassModule
                )

                val amethystServiceModule = Module()
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, ArViewerAvailability::class, null, ContextServiceFactory2(application, 0),
                        Kind.Factory
                    ),
                    amethystServiceModule
                )

                val commonDeclarations = Module()
                ModuleDeclarations(applicationProvider, 3).invoke(commonDeclarations)

                // A second ContextHolder is built with the same arguments as tinDefinition, so the
                // two analytics definitions each hold their own holder object.
                val analyticsDefinition = ContextHolder(4, application)
                val analyticsModule = Module()
                // FirebaseAnalytics is registered through registerSingle in its own module,
                // analyticsModule, which is listed separately from tinModule.
                SingleRegistration.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, FirebaseAnalytics::class, null, AnalyticsDefinitions(analyticsDefinition, 0),
                        Kind.Singleton
                    ),
                    analyticsModule
                )

                val launchDeclarations = Module()
                FlintLambdas(application, 1).invoke(launchDeclarations)

                val runtimeDeclarations = Module()
                ModuleDeclarations(applicationProvider, 1).invoke(runtimeDeclarations)

                val sessionDeclarations = Module()
                ModuleDeclarations(applicationProvider, 14).invoke(sessionDeclarations)

                val screenDeclarations = Module()
                ModuleDeclarations(applicationProvider, 9).invoke(screenDeclarations)

                val packageManagerModule = Module()
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, PackageManager::class, null, AppContextFactories(applicationProvider, 16),
                        Kind.Factory
                    ),
                    packageManagerModule
                )

                val platformDeclarations = Module()
                // platformDeclarations comes from KoinModuleDefinitions, which takes no
                // application or provider.
                KoinModuleDefinitions(12).invoke(platformDeclarations)

                val deviceDeclarations = Module()
                FlintLambdas(application, 2).invoke(deviceDeclarations)

                val serviceDeclarations = Module()
                ModuleDeclarations(applicationProvider, 5).invoke(serviceDeclarations)

                val storageDeclarations = Module()
                ModuleDeclarations(applicationProvider, 2).invoke(storageDeclarations)

                // steelProvider is a second holder for the same application; SteelService reads
                // it, not applicationProvider.
                val steelProvider = AppContextHolder(application, 3)
                val steelModule = Module()
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, SteelService::class, null, bc1.ContextHolderDefinition(7, steelProvider), Kind.Factory),
                    steelModule
                )

                // The PewterService declaration returns a qualifier named
                // "documentAttachmentProvider"; Definition is then declared under
                // that qualifier, so lookups must use the same qualifier to find it.
                val attachmentModule = Module()
                val attachmentQualifier: Qualifier = DefinitionRegistration.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, PewterService::class, null, AppContextFactories(applicationProvider, 0),
                        Kind.Factory
                    ),
                    attachmentModule,
                    "documentAttachmentProvider"
                )
                // Definition is registered under attachmentQualifier, so a lookup of Definition
                // without that qualifier does not match this entry.
                attachmentModule.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, Definition::class, attachmentQualifier, DestinationFactory(16),
                            Kind.Factory
                        )
                    )
                )

                val titaniumModule = Module()
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, AppDetails::class, null, AppContextFactories(applicationProvider, 17),
                        Kind.Factory
                    ),
                    titaniumModule
                )

                val extraDeclarations = Module()
                // MicaLambdas, like KoinModuleDefinitions, fills its module without the
                // application.
                MicaLambdas(0).invoke(extraDeclarations)

                // MercuryService and EventLogWorkerFactory share one module, so both are loaded or left
                // out together.
                val mercuryModule = Module()
                mercuryModule.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, MercuryService::class, null, ContextServiceFactory2(application, 8),
                            Kind.Factory
                        )
                    )
                )
                // The worker factory is defined by DefinitionFactory and not by an
                // application-based factory, even though it shares a module with MercuryService.
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, EventLogWorkerFactory::class, null, DefinitionFactory(0.toByte(), 22),
                        Kind.Factory
                    ),
                    mercuryModule
                )

                // Loads all listed modules in one call. Because overrides are off, the position in
                // this list cannot make one definition replace another; a duplicate causes a
                // failure instead.
                koinApplication.modules(
                    listOf(
                        acaciaModule, alderModule, almondModule, appleModule, apricotModule, ashModule,
                        aspenModule, balsaModule, applicationModule, bambooModule, banyanModule, zincModule,
                        providerDeclarations, baobabModule, beechModule, birchModule, boxwoodModule,
                        buckeyeModule, cacaoModule, camphorModule, cedarModule, cherryModule, chestnutModule,
                        tinModule, applicationDeclarations, cinnamonModule, citronModule, cypressModule,
                        dogwoodModule, ebonyModule, elderModule, elmModule, eucalyptusModule, sharedDeclarations,
                        figModule, firModule, ginkgoModule, gumModule, hawthornModule, silverModule, hazelModule,
                        hemlockModule, contentResolverModule, hickoryModule, hollyModule, hornbeamModule,
                        juniperModule, kapokModule, larchModule, peachServiceModule, laurelModule, lemonModule,
                        lilacModule, lindenModule, locustModule, magnoliaModule, mahoganyModule, mangoModule,
                        mapleModule, mesquiteModule, bronzeModule, mimosaModule, mulberryModule, myrtleModule,
                        nutmegModule, oakModule, brassModule, oliveModule, orangeModule, orangeExtraModule,
                        palmModule, palmExtraModule, orangeCoreModule, peachModule, orangeMainModule,
                        orangeBaseModule, orangeCommonModule, amethystServiceModule, orangeSharedModule,
                        orangeDataModule, orangeUiModule, orangeDomainModule, orangeApiModule, orangeLocalModule,
                        orangeRemoteModule, orangeStoreModule, commonDeclarations, pearModule,
                        orangeServiceModule, pecanModule, pineModule, pistachioModule, orangeScreenModule,
                        plumModule, poplarModule, poplarExtraModule, poplarCoreModule, banyanExtraModule,
                        chestnutExtraModule, quinceModule, redwoodModule, rosewoodModule, rowanModule,
                        analyticsModule, sandalwoodModule, sassafrasModule, sequoiaModule, spruceModule,
                        peachExtraModule, cypressExtraModule, dogwoodExtraModule, dogwoodCoreModule,
                        baobabExtraModule, baobabCoreModule, sumacModule, sycamoreModule, sycamoreExtraModule,
                        tamarindModule, launchDeclarations, ivyModule, ivyExtraModule, peachCoreModule,
                        ivyCoreModule, ivyMainModule, runtimeDeclarations, sessionDeclarations, baobabMainModule,
                        teakModule, ivyBaseModule, ivyCommonModule, banyanCoreModule, walnutModule, wattleModule,
                        orderCommonModule, willowModule, screenDeclarations, orderUiModule, packageManagerModule,
                        ivySharedModule, wisteriaModule, platformDeclarations, deviceDeclarations,
                        serviceDeclarations, yewModule, agateModule, amberModule, amethystModule, basaltModule,
                        cypressCoreModule, dogwoodMainModule, cypressMainModule, ivyDataModule,
                        storageDeclarations, steelModule, berylModule, dogwoodBaseModule, calciteModule,
                        coralModule, coralExtraModule, peachMainModule, garnetModule, graniteModule, jadeModule,
                        graniteExtraModule, alderExtraModule, attachmentModule, titaniumModule, ivyUiModule,
                        appleExtraModule, oliveExtraModule, jasperModule, marbleModule, obsidianModule,
                        extraDeclarations, onyxModule, opalModule, pearlModule, quartzModule, rubyModule,
                        sapphireModule, slateModule, mercuryModule
                    )
                )

                // These three modules are loaded in separate calls after the main list. A
                // definition in them that repeats one already loaded fails rather than replacing
                // it.
                val lateDeclarations = Module()
                AgateLambdas(4).invoke(lateDeclarations)
                koinApplication.modules(listOf(lateDeclarations))
                koinApplication.modules(listOf(orangeStateModule))
                koinApplication.modules(listOf(topazModule))
                return Unit
            }
            // Returns the value held by the captured continuation object; input is ignored.
            11 -> {
                val cont = captured as AskClickedEmitCont
                return cont.value
            }
            // Installs one plugin into an HTTP client and records it in the client's
            // installed-plugin registry.
            12 -> {
                val plugin = captured as io.ktor.client.plugins.HttpClientPlugin<Any, Any>
                val scope = input as io.ktor.client.HttpClient

                // The registry is created on first use as concurrent Attributes and stored on the
                // client, so plugins installed later add to the same registry.
                val installedPlugins = scope.attributes.computeIfAbsent(io.ktor.client.plugins.PLUGIN_INSTALLED_LIST) { io.ktor.util.Attributes(concurrent = true) } as io.ktor.util.Attributes
                // The plugin must have a configuration registered in the client config under its
                // key; otherwise the !! throws before prepare runs.
                val configFunc = scope.config.pluginConfigurations[plugin.key]!!
                val instance = plugin.prepare(configFunc as Function1<Any?, Unit>)

                // install runs before the registry entry is written, so if install throws, the
                // plugin is not listed as installed.
                plugin.install(instance, scope)
                installedPlugins.put(plugin.key, instance)
                return Unit
            }
            // Closes the captured engine; the input is ignored, so it closes on any call.
            13 -> {
                val client = captured as io.ktor.client.engine.HttpClientEngine
                client.close()
                return Unit
            }
            14 -> {
                // Brings the shown service groups in line with the cart item's service groups and
                // returns the new list.
                val cartItem = captured as CartItem
                val groups = input as List<OrderItemServiceGroup>
                // The two lists are paired by position, not by any id: zip stops at the shorter
                // list, so with 3 groups and 2 cart groups only 2 groups are returned.
                val serviceGroups = cartItem.additionalServices.allServices

                // Where a group's checked flag differs from the cart, its services follow the matching cart service
                return groups.zip(serviceGroups) { currentGroup, cartGroup ->
                    if (currentGroup.isChecked != cartGroup.isChecked) {
                        // Only groups whose checked flag differs from their cart group are
                        // rebuilt, and in those groups each service is matched to a cart service
                        // by accessoryId, taking the first match.
                        val updatedServices = currentGroup.services.map { service ->
                            val matchingOption = cartGroup.services.find { it.accessoryId == service.accessoryId }
                            when {
                                // A service becomes checked when its cart match is checked and has
                                // orderItemId 0, and unchecked when its match is unchecked and has
                                // a non-zero orderItemId. A service with no match, or in any other
                                // combination, is left as it is.
                                matchingOption?.checked == true && matchingOption.amountInCart.orderItemId == 0 ->
                                    service.copy(checked = true)
                                matchingOption?.checked == false && matchingOption.amountInCart.orderItemId != 0 ->
                                    service.copy(checked = false)
                                else -> service
                            }
                        }
                        // Only the services list is replaced; the group's own isChecked stays as
                        // it was.
                        currentGroup.copy(services = updatedServices)
                    } else {
                        currentGroup
                    }
                }
            }
            // Decides whether a value may be stored in saved state.
            15 -> {
                val container = captured
                val data = input

                val holder = container as androidx.compose.runtime.saveable.SaveableStateHolderImpl
                val predicate = holder.parentSaveableStateRegistry
                // With no parent registry, every value counts as saveable, null included; with a
                // parent registry, a null input throws at the !! before canBeSaved is asked.
                return if (predicate != null) predicate.canBeSaved(data!!) else true
            }
            // Builds the draw block for a border of the node's width, brush and shape, picking a
            // path, round-rect or rectangle drawing based on the outline the shape produces.
            16 -> {
                val modifier = captured as androidx.compose.foundation.BorderModifierNode
                val drawScope = input as androidx.compose.ui.draw.CacheDrawScope

                val node = modifier
                val scope = drawScope

                // A negative pixel width, a zero smallest dimension or a NaN fails this check, and
                // then only the content is drawn, with no border.
                if (!(scope.density * node.width.value >= 0.0f && scope.size.minDimension > 0.0f)) {
                    return scope.onDrawWithContent { drawContent() }
                }

                // A width of exactly 0 dp is drawn as a 1 px hairline; any other width is rounded
                // up to whole pixels. For example, 1 dp at density 2.75 gives ceil(2.75) = 3.
                val radiusPx = if (node.width == androidx.compose.ui.unit.Dp(0.0f)) 1.0f else ceil(scope.density * node.width.value)
                val frameSize = scope.size.minDimension
                // The stroke is limited to half the smaller side, rounded up. For a 100 x 40 box
                // with radiusPx 3: blurStep = min(3, 20) = 3 and blurSteps = 1.5.
                val blurStep = minOf(radiusPx, ceil(frameSize / 2.0f))
                val blurSteps = blurStep / 2.0f

                // Packs blurSteps into both halves of a Long, the layout of an Offset, giving the
                // inset (1.5, 1.5) at which the stroke's centre line starts.
                val blurStepsLong =
                    (blurSteps.toRawBits().toLong() shl 32) or (blurSteps.toRawBits().toLong() and 0xffffffffL)

                // Width and height minus one full stroke, packed like a Size. For 100 x 40 with
                // blurStep 3 this is (97, 37); together with the 1.5 inset, the stroke's outer
                // edge lands exactly on the box edge.
                val horizontalGap = Float.fromBits((scope.size.packedValue shr 32).toInt()) - blurStep
                val verticalGap = Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt()) - blurStep
                val gapLong =
                    (horizontalGap.toRawBits().toLong() shl 32) or (verticalGap.toRawBits().toLong() and 0xffffffffL)
                val radiusDiameter = blurStep * 2.0f

                // When twice the stroke width exceeds the smaller side (6 > 40 is false in the
                // example), there is no hole left, so each shape is filled instead of stroked.
                val noClip = radiusDiameter > scope.size.minDimension
                val shape = node.shape
                val layoutDirection = scope.layoutDirection

                val outline = shape.createOutline(scope.size, layoutDirection, scope)

                // Generic outlines are drawn through a cached bitmap; rounded and rectangular
                // outlines are drawn directly, except non-simple rounded ones, which use a cached
                // path.
                return when (outline) {
                    is androidx.compose.ui.graphics.Outline.Generic -> {
                        val style = node.brush
                        val path = outline.path

                        // With no room for a hole, the whole outline path is filled with the brush
                        // and no bitmap is used.
                        if (noClip) {
                            scope.onDrawWithContent { drawContent(); drawPath(outline.path, brush = style) }
                        } else {
                            var maskFilter: androidx.compose.ui.graphics.ColorFilter? = null
                            var bitmapConfig = 0
                            // For a solid colour, the colour at full alpha is applied at draw time
                            // by a colour filter, and the bitmap uses config value 1 instead of 0.
                            // Any other brush leaves the filter null and is drawn into the bitmap
                            // as it is.
                            if (style is androidx.compose.ui.graphics.SolidColor) {
                                val blurRadiusValue = style.value.copy(alpha = 1.0f)
                                maskFilter = androidx.compose.ui.graphics.BlendModeColorFilter(blurRadiusValue, androidx.compose.ui.graphics.BlendMode(5))
                                bitmapConfig = 1
                            }

                            // The bitmap covers only the path's bounds, and the draw block below
                            // places it at the bounds' left and top.
                            val bounds = path.getBounds()
                            val top = bounds.top
                            val left = bounds.left

                            // The cache on the node is created once and then reused by later
                            // passes; the obtained path is reset before it is filled here.
                            if (node.borderCache == null) {
                                node.borderCache = androidx.compose.foundation.BorderCache()
                            }

                            val obj = node.borderCache!!
                            val path2 = obj.obtainPath()
                            path2.reset()
                            path2.addRect(bounds)
                            // path2 combines the bounds rectangle with the outline using operation
                            // 0, and is drawn later with blend mode 0 over the stroked outline.
                            path2.op(path2, path, androidx.compose.ui.graphics.PathOperation(0))

                            val bitmapRef = Ref.ObjectRef<androidx.compose.ui.graphics.ImageBitmap>()
                            // Bitmap size is the bounds' width and height rounded up, packed into
                            // one Long; for example, bounds 0 to 100.4 wide give 101.
                            val widthInt = ceil(bounds.right - left).toInt()
                            val heightInt = ceil(bounds.bottom - top).toInt()
                            val dimensions = (widthInt.toLong() shl 32) or (heightInt.toLong() and 0xffffffffL)

                            val cache = node.borderCache!!
                            val cachedBitmap = cache.imageBitmap
                            val cachedCanvas = cache.canvas
                            val cachedConfig = if (cachedBitmap != null) {
                                cachedBitmap.config
                            } else {
                                null
                            }
                            // With no cached bitmap, this stays false. A cached config of value 0
                            // is accepted for any request. Any other cached config is accepted
                            // only when it equals bitmapConfig, so a cached value of 1 with a
                            // request for 0 forces a new bitmap.
                            var compatibleConfig = false
                            if (cachedConfig == null || cachedConfig.value != 0) {
                                val currentConfig = if (cachedBitmap != null) {
                                    cachedBitmap.config
                                } else {
                                    null
                                }
                                if ((currentConfig != null) && bitmapConfig == currentConfig!!.value) {
                                    compatibleConfig = true
                                }
                            } else {
                                compatibleConfig = true
                            }

                            // Reuse the cached bitmap only when it is large enough and has a compatible config
                            val bitmap: androidx.compose.ui.graphics.ImageBitmap
                            val canvas: androidx.compose.ui.graphics.Canvas
                            // The comparison uses the scope's size, not the bounds' size, against
                            // the cached bitmap's width and height; both must fit, and the config
                            // must be compatible.
                            if (cachedBitmap != null && cachedCanvas != null &&
                                !(Float.fromBits((scope.size.packedValue shr 32).toInt()) > cachedBitmap.width) &&
                                !(Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt()) > cachedBitmap.height) &&
                                compatibleConfig
                            ) {
                                bitmap = cachedBitmap
                                canvas = cachedCanvas
                            } else {
                                // A new bitmap and its canvas are both stored in the cache, so the
                                // next pass can reuse them under the same rules.
                                bitmap = androidx.compose.ui.graphics.ImageBitmap(
                                    (dimensions shr 32).toInt(),
                                    (dimensions and 0xffffffffL).toInt(),
                                    androidx.compose.ui.graphics.ImageBitmapConfig(bitmapConfig)
                                )
                                cache.imageBitmap = bitmap
                                val newCanvas = androidx.compose.ui.graphics.Canvas(bitmap)
                                canvas = newCanvas
                                cache.canvas = newCanvas
                            }

                            // The canvas draw scope is also created once and kept in the cache,
                            // which is why its parameters are saved here and restored after
                            // drawing.
                            var cacheDrawScope = cache.canvasDrawScope
                            if (cacheDrawScope == null) {
                                cacheDrawScope = androidx.compose.ui.graphics.drawscope.CanvasDrawScope()
                                cache.canvasDrawScope = cacheDrawScope
                            }
                            val drawContext = cacheDrawScope.drawContext
                            val drawParams = cacheDrawScope.drawParams
                            val drawSize = androidx.compose.ui.unit.IntSize(dimensions).toSize()
                            // The draw scope's density, direction, canvas and size are saved and
                            // restored at the end, because the same scope object is reused by
                            // later passes with other values.
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = scope
                            drawParams.layoutDirection = scope.layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = drawSize

                            val androidCanvas = canvas as androidx.compose.ui.graphics.Canvas
                            androidCanvas.save()
                            // Runs before the translate, so it covers the bitmap from its origin
                            // across the full draw size with blend mode 0 before the border is
                            // drawn.
                            cacheDrawScope.drawRect(androidx.compose.ui.graphics.Color.Black, size = drawSize, blendMode = androidx.compose.ui.graphics.BlendMode(0))
                            // Moving by minus the bounds' top-left maps path coordinates onto the
                            // bitmap's origin; the finally block moves back even if drawing
                            // throws.
                            val translateLeft = -left
                            val translateTop = -top
                            (drawContext.transform).translate(translateLeft, translateTop)
                            try {
                                // The outline is stroked at twice blurStep, so the half of the
                                // stroke that falls inside the path keeps the border width.
                                cacheDrawScope.drawPath(
                                    outline.path, style,
                                    style = androidx.compose.ui.graphics.drawscope.Stroke(radiusDiameter)
                                )
                                // Scales by (size + 1) / size about the centre, enlarging path2 by
                                // about one pixel in each direction; for a 101 px width that is
                                // 102 / 101, about 1.0099.
                                val scaleX = (Float.fromBits((drawContext.size.packedValue shr 32).toInt()) + 1f) /
                                    Float.fromBits((drawContext.size.packedValue shr 32).toInt())
                                val scaleY = (Float.fromBits((drawContext.size.packedValue and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((drawContext.size.packedValue and 0xffffffffL).toInt())
                                val pivot = cacheDrawScope.center
                                val savedSize = drawContext.size
                                // The scale is undone by the canvas restore, and the draw
                                // context's size is put back in the finally block, whether or not
                                // the draw succeeds.
                                drawContext.canvas.save()
                                try {
                                    (drawContext.transform).scale(scaleX, scaleY, pivot)
                                    cacheDrawScope.drawPath(path2, style, blendMode = androidx.compose.ui.graphics.BlendMode(0))
                                } finally {
                                    drawContext.canvas.restore()
                                    drawContext.size = savedSize
                                }
                            } finally {
                                (drawContext.transform).translate(-translateLeft, -translateTop)
                            }
                            androidCanvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // The bitmap is finished before being handed to the draw block;
                            // bitmapRef holds it for that block.
                            bitmap.prepareToDraw()
                            bitmapRef.element = bitmap

                            // Draws content, then the bitmap at the bounds' top-left, with its
                            // source size set to the packed dimensions and the colour filter null
                            // unless the brush was a solid colour.
                            scope.onDrawWithContent { drawContent(); translate(bounds.left, bounds.top) { drawImage(bitmapRef.element!!, srcSize = androidx.compose.ui.unit.IntSize(dimensions), colorFilter = maskFilter) } }
                        }
                    }
                    is androidx.compose.ui.graphics.Outline.Rounded -> {
                        val style = node.brush
                        val roundRect = outline.roundRect

                        // In the simple case, only the top-left corner radius is used for the
                        // whole shape.
                        if (roundRect.isSimple) {
                            val cornerRadius = roundRect.topLeftCornerRadius
                            val stroke = androidx.compose.ui.graphics.drawscope.Stroke(blurStep)
                            scope.onDrawWithContent {
                                drawContent()
                                when {
                                    // Without a hole, the whole round rect is filled with the
                                    // brush.
                                    noClip -> drawRoundRect(style, cornerRadius = cornerRadius)
                                    // When the corner radius is smaller than half the stroke (for
                                    // example 1 < 1.5), a filled round rect is clipped to leave
                                    // out the inner rectangle inset by blurStep, leaving a ring
                                    // blurStep wide.
                                    cornerRadius.x < blurSteps -> clipRect(blurStep, blurStep, size.width - blurStep, size.height - blurStep, androidx.compose.ui.graphics.ClipOp.Difference) { drawRoundRect(style, cornerRadius = cornerRadius) }
                                    else -> drawRoundRect(style, topLeft = androidx.compose.ui.geometry.Offset(blurStepsLong), size = androidx.compose.ui.geometry.Size(gapLong), cornerRadius = androidx.compose.ui.geometry.CornerRadius(maxOf(0.0f, cornerRadius.x - blurSteps), maxOf(0.0f, cornerRadius.y - blurSteps)), style = stroke)
                                }
                            }
                        } else {
                            // Non-simple rounded outlines reuse the node's cached path, which is
                            // reset and refilled on each pass.
                            if (node.borderCache == null) {
                                node.borderCache = androidx.compose.foundation.BorderCache()
                            }

                            val obj = node.borderCache!!
                            val path = obj.obtainPath()
                            path.reset()
                            path.addRoundRect(roundRect)

                            // The inner round rect is inset by blurStep on each side, with every
                            // corner radius shrunk by blurStep; it is combined with the outer path
                            // using operation 0 to form the ring.
                            if (!noClip) {
                                val path1 = androidx.compose.ui.graphics.Path()
                                val leftVal = roundRect.width - blurStep
                                val topVal = roundRect.height - blurStep
                                val e_e = roundRect.topLeftCornerRadius.shrink(blurStep)
                                val f_e = roundRect.topRightCornerRadius.shrink(blurStep)
                                val h_e = roundRect.bottomLeftCornerRadius.shrink(blurStep)
                                val g_e = roundRect.bottomRightCornerRadius.shrink(blurStep)
                                path1.addRoundRect(
                                    
                                    androidx.compose.ui.geometry.RoundRect(
                                        blurStep,
                                        blurStep,
                                        leftVal,
                                        topVal,
                                        e_e,
                                        f_e,
                                        g_e,
                                        h_e
                                    )
                                )
                                path.op(path, path1, androidx.compose.ui.graphics.PathOperation(0))
                            }

                            // The block fills the cached path, so its shape after this pass is
                            // what gets drawn.
                            scope.onDrawWithContent { drawContent(); drawPath(path, brush = style) }
                        }
                    }
                    is androidx.compose.ui.graphics.Outline.Rectangle -> {
                        // Rectangles need no cache: without a hole the brush fills the whole box
                        // from the origin, otherwise a stroke of width blurStep is drawn at the
                        // inset and gap computed above.
                        val style = node.brush
                        val noClipSafeOffset = if (noClip) 0L else blurStepsLong
                        val noClipSafeSize = if (noClip) scope.size.packedValue else gapLong
                        val obj: androidx.compose.ui.graphics.drawscope.DrawStyle = if (noClip) androidx.compose.ui.graphics.drawscope.Fill else androidx.compose.ui.graphics.drawscope.Stroke(blurStep)

                        scope.onDrawWithContent {
                            drawContent()
                            drawRect(brush = style, topLeft = androidx.compose.ui.geometry.Offset(noClipSafeOffset), size = androidx.compose.ui.geometry.Size(noClipSafeSize), style = obj)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Applies a scroll delta to a ScrollState, keeping fractional pixels in the
            // accumulator, and returns the amount consumed.
            17 -> {
                val tracker = captured
                val deltaX = input as Float

                val tracker_obj = tracker as androidx.compose.foundation.ScrollState
                val scrollState = tracker_obj.value
                // With value 10, accumulator 0.3 and delta 5.4, the target is 15.7; within a max
                // of 100 nothing is clamped.
                val targetPosition = scrollState + deltaX + tracker_obj.accumulator
                val clampedPosition = targetPosition.coerceIn(0.0f, tracker_obj.maxValue.toFloat())
                val hasOverscrolled = targetPosition != clampedPosition
                val overscrollAmount = clampedPosition - scrollState
                // The whole-pixel part moves the state and the fraction carries over. In the
                // example, 5.7 rounds to 6, so value becomes 16, the accumulator becomes -0.3, and
                // the return is the full delta of 5.4.
                val roundedOverscroll = Math.round(overscrollAmount)
                @Suppress("INVISIBLE_SETTER") tracker_obj.value = (scrollState + roundedOverscroll)
                tracker_obj.accumulator = overscrollAmount - roundedOverscroll
                // At the edge, with value 98, delta 5 and max 100, the target 103 is clamped to
                // 100, value becomes 100, and the return is 2, so the caller sees only the part
                // that was used.
                return if (hasOverscrolled) overscrollAmount else deltaX
            }
            // Delegates to fillCache, which records input as a read of the current observed scope.
            18 -> return fillCache(input)
            // Closes the captured response body on any completion, with or without a cause.
            19 -> {
                val channel = captured as okhttp3.ResponseBody
                val cause = input as Throwable?
                channel.close()
                return Unit
            }
            // Performs the scroll with the scroll logic's latest source and returns the result as
            // a new Offset with the same packed value.
            20 -> {
                val collector = captured as androidx.compose.foundation.gestures.ScrollingLogic
                val offset = input as androidx.compose.ui.geometry.Offset
                val face = with(collector) { collector.outerStateScope.performScroll(offset, collector.latestScrollSource) }
                return androidx.compose.ui.geometry.Offset(face.packedValue)
            }
            // The same storage from the cleaner is used for both private and public caching, so
            // both kinds of cached response go to one place.
            21 -> {
                val cleaner = captured as CacheCleaner
                val config = input as io.ktor.client.plugins.cache.HttpCache.Config
                config.privateStorageNew = cleaner._client
                config.publicStorageNew = cleaner._client
                return Unit
            }
            // Whitespace is replaced with underscores first, then every match of pathSanitizer is
            // removed. The regex is compiled again on each call.
            22 -> {
                val json = captured as UserAgentProvider
                val param = input as String
                // For example, "My App" becomes "My_App" before pathSanitizer runs, so the
                // sanitizer sees underscores, not spaces.
                return json.pathSanitizer.replace(Pattern.compile("\\s").matcher(param).replaceAll("_"), "")
            }
            // Copies expectSuccess from the client config into the call validator and adds one
            // response validator to its list.
            23 -> {
                val clientConfig = captured as io.ktor.client.HttpClientConfig<*>
                val validator = input as io.ktor.client.plugins.HttpCallValidatorConfig
                validator.expectSuccess = clientConfig.expectSuccess
                // Each call adds another validator, so running this twice on one config registers
                // two.
                validator.responseValidators.add(ob1.ResponseValidator(2, null))
                return Unit
            }
            // Completes the captured job on any completion, whatever the cause.
            24 -> {
                val cont = captured as kotlinx.coroutines.CompletableJob
                val e = input as Throwable?
                cont.complete()
                return Unit
            }
            // Ties a request job to the engine job: a failure cancels the request with the same
            // cause, and normal completion completes it.
            25 -> {
                val job = captured as kotlinx.coroutines.CompletableJob
                val cause = input as Throwable?
                val logger = io.ktor.client.plugins.LOGGER
                if (cause != null) {
                    logger.trace("Cancelling request because engine Job failed with error: " + cause)
                    job.cancel("Engine failed", cause)
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    job.complete()
                }
                return Unit
            }
            // Disposes the captured handle whether or not a cause is given.
            26 -> {
                val job = captured as kotlinx.coroutines.DisposableHandle
                val cause = input as Throwable?
                job.dispose()
                return Unit
            }
            // Cancels the captured job without a cause, even when the input carries one.
            27 -> {
                val cont = captured as kotlinx.coroutines.Job
                val cause = input as Throwable?
                cont.cancel(null)
                return Unit
            }
            // Returns the captured event; input is ignored.
            28 -> {
                return captured as AnalyticsEvent
            }
            else -> {
                // True when the entry's mark is more than ten minutes old
                val warmUp = captured as kotlin.time.Instant
                // Each entry's value must be an Instant; any other value throws
                // ClassCastException.
                val key = input as Map.Entry<*, *>
                val instant = warmUp.minus(key.value as kotlin.time.Instant)
                // The check is strictly greater: a mark 11 minutes before warmUp gives true, a
                // mark exactly 10 minutes before gives false, and a mark later than warmUp gives a
                // negative duration and false.
                return instant.compareTo(10.toDuration(kotlin.time.DurationUnit.MINUTES)) > 0
            }
        }
    }
}
