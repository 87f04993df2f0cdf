@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.auth.storage

import acacia.acaciaModule
import agate.AgateLambdas
import agate.agateModule
import alder.alderExtraModule
import alder.alderModule
import almond.almondModule
import amber.amberModule
import amethyst.AmethystService
import amethyst.amethystModule
import android.content.ContentResolver
import android.content.pm.PackageManager
import apple.appleExtraModule
import apple.appleModule
import apricot.apricotModule
import ash.ashModule
import aspen.AspenLambdas
import aspen.aspenModule
import attachment.DocumentAttachmentProvider
import balsa.balsaModule
import app.di.definitions2.AnalyticsDefinitions as BambooLambdas
import bamboo.bambooModule
import banyan.banyanCoreModule
import banyan.banyanExtraModule
import banyan.banyanModule
import baobab.baobabCoreModule
import baobab.baobabExtraModule
import baobab.baobabMainModule
import baobab.baobabModule
import basalt.basaltModule
import beech.BeechLambdas
import beech.beechModule
import beryl.berylModule
import birch.birchModule
import app.bridge.AppContextHolder as ApplicationLambdas
import boxwood.boxwoodModule
import brass.BrassService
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
import di.AppContextFactories as CobaltLambdas
import com.google.firebase.analytics.FirebaseAnalytics
import app.context.ContextHolder as CopperLambdas
import coral.coralExtraModule
import coral.coralModule
import country.Country2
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
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyUseCase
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
import events.EventLambdas
import fig.figModule
import fir.firModule
import flint.FlintLambdas
import app.flow3.CoroutineStateMachine
import kotlinx.coroutines.flow.Flow
import app.flow3.FlowProducer
import garnet.garnetModule
import ginkgo.ginkgoModule
import gold.GoldLambdas
import granite.graniteExtraModule
import granite.graniteModule
import gum.gumModule
import hawthorn.hawthornModule
import hazel.hazelModule
import hemlock.hemlockModule
import hickory.hickoryModule
import holly.hollyModule
import hornbeam.hornbeamModule
import app.di.modules2.ModuleDeclarations as IvyLambdas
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
import app.subscription.savings.DefinitionFactory as LeadLambdas
import lemon.lemonModule
import lilac.lilacModule
import linden.lindenModule
import locale.Locale2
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
import io.ktor.client.plugins.logging.Logger as HttpLogger
import nickel.NickelService
import nutmeg.NutmegLambda
import nutmeg.nutmegModule
import oak.oakModule
import obsidian.obsidianModule
import olive.oliveExtraModule
import olive.oliveModule
import onyx.onyxModule
import opal.opalModule
import orange.OrangeLambdas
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
import appservices.AppService as PeachService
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
import platinum.PlatinumService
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
import shale.ShaleLambdas
import composite.CompositeSource as SilverService
import slate.slateModule
import spruce.spruceModule
import app.startup2.InitFactory
import steel.SteelService
import sumac.sumacModule
import sycamore.sycamoreExtraModule
import sycamore.sycamoreModule
import app.sync2.CacheCleaner
import app.sync2.UserAgentProvider
import tamarind.tamarindModule
import teak.teakModule
import app.analytics.logging.AnalyticsLogger as TinService
import appinfo.AppDetails as TitaniumService
import topaz.topazModule
import app.worker.factory.EventLogWorkerFactory as TungstenService
import walnut.walnutModule
import wattle.wattleModule
import willow.willowModule
import wisteria.wisteriaModule
import yew.yewModule
import appinfo.AppInfo as ZincService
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

/**
 * Single Function1 that multiplexes many unrelated lambdas: kind selects the branch and captured
 * is the one value that branch closes over. Each branch casts captured and input to its own types,
 * so a kind paired with the wrong captured value fails with ClassCastException on the first call.
 */
@OptIn(KoinInternalApi::class)
class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Function1<Any?, Any?> {

    /**
     * Runs entirely under the lock on observer.g, so the lazy creation of scopeMap.c and the call
     * that fills it cannot interleave with another thread doing the same. Both observer.i and its
     * b field must be non-null here, or the !! throws.
     */
    private fun fillCache(input: Any?): Any {
        val observer = captured as l3.x_2
        synchronized(observer.g) {
            val scopeMap = observer.i!!
            val currentScope = scopeMap.b!!
            val token = scopeMap.d
            var scopeValues = scopeMap.c
            // The values container is created once per scope map and registered under the current
            // scope before the first use, so later calls reuse it instead of registering a second
            // one.
            if (scopeValues == null) {
                scopeValues = g1.k0_2()
                scopeMap.c = scopeValues
                scopeMap.f.m(currentScope, scopeValues)
            }
            scopeMap.b(input, token, currentScope, scopeValues)
        }
        return Unit
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Replaces only the locale on the user's web data and keeps whether the user is
            // authorized or not. Authorization is treated as having just these two shapes;
            // anything else throws.
            0 -> {
                val locale = captured as Locale2
                val user = input as Authorization
                if (user is Authorization.Unauthorized<*>) {
                    val unauthorized = user as Authorization.Unauthorized<BasicUnauthorizedUserWeb>
                    val basic = unauthorized.data as BasicUnauthorizedUserWeb
                    return unauthorized.copy(basic.copy(userLocale = locale))
                } else if (user is Authorization.Authorized<*>) {
                    val authorized = user as Authorization.Authorized<BasicAuthUserWeb>
                    val basic = authorized.data as BasicAuthUserWeb
                    return authorized.copy(basic.copy(userLocale = locale))
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            // Applies a country to the user. An authorized user whose stored country differs from
            // the new one is not carried over: the result is a fresh Unauthorized user that keeps
            // phone prefix, locale and visitor id but drops the authorized data.
            1 -> {
                val country = captured as Country2
                val user = input as Authorization
                if (user is Authorization.Authorized<*>) {
                    val authorized = user as Authorization.Authorized<BasicAuthUserWeb>
                    val basic = authorized.data as BasicAuthUserWeb
                    // The copy here is only reached when the countries are already equal, so the
                    // authorized state is returned with the same country.
                    return if (basic.country == country) {
                        authorized.copy(basic.copy(country = country))
                    } else {
                        Authorization.Unauthorized(
                            BasicUnauthorizedUserWeb(basic.phonePrefix, country, basic.userLocale, basic.visitorId)
                        )
                    }
                } else if (user is Authorization.Unauthorized<*>) {
                    val unauthorized = user as Authorization.Unauthorized<BasicUnauthorizedUserWeb>
                    val basic = unauthorized.data as BasicUnauthorizedUserWeb
                    // An unauthorized user never changes kind; only the country is replaced.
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
                val navType = entry.navType()
                builder.type = navType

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

                builder.nullable = true
                return Unit
            }

            // Resolves a font from a copy of the request in which the first field is replaced by
            // null and the other four fields are kept as they were, and returns the value of the
            // result.
            4 -> {
                val resolver = captured as b5.o_2
                val request = input as b5.c0_2

                val origRequest = request
                val vectorFont = origRequest.b
                val stylePref = origRequest.c
                val weightPref = origRequest.d
                val fontSetting = origRequest.e

                return resolver.a(
                    b5.c0_2(
                        null,
                        vectorFont,
                        stylePref,
                        weightPref,
                        fontSetting
                    )
                ).value
            }
            // Marks a shared boolean flag as set; the return value carries nothing, the effect is
            // only visible through the captured Ref.
            5 -> {
                val ref = captured as Ref.BooleanRef
                ref.element = true
                return Unit
            }
            6 -> {
                // Percent-encodes one byte; a space becomes %20
                val escaped = captured as StringBuilder
                val b = input as Byte

                // Space is checked before the two byte sets, so it always becomes %20 even if
                // either set contains it.
                if (b == 32.toByte()) {
                    escaped.append("%20")
                } else if (!bc1.b_2.a.contains(b) && !bc1.b_2.c.contains(b)) {
                    escaped.append(bc1.b_2.i(b))
                } else {
                    escaped.append(b.toInt().toChar())
                }
                return Unit
            }
            // Wraps the incoming flow in a state machine owned by the router proxy use case and
            // exposes it as a producer; 10 is passed through as given.
            7 -> {
                val owner = captured as RouterProxyUseCase
                val flow = input as Flow<Any?>
                val state = CoroutineStateMachine(flow, null, owner, 10)
                return FlowProducer(state)
            }
            // Sets up client timeouts from the captured server timeout. Long.MAX_VALUE is passed
            // first, then the connection timeout is checked and stored, then the socket timeout is
            // set.
            8 -> {
                val timeout = captured as ServerTimeout
                val builder = input as io.ktor.client.plugins.HttpTimeoutConfig

                builder.requestTimeoutMillis = Long.MAX_VALUE
                // Get connectionTimeout from captured timeout
                val connectionTimeoutMillis = timeout.connectionTimeout
                // The connection timeout goes through the static a call before it is assigned, so
                // a value that call rejects never reaches the builder.
                builder.connectTimeoutMillis = connectionTimeoutMillis
                // Set socket timeout from captured timeout
                builder.socketTimeoutMillis = timeout.socketTimeout
                return Unit
            }
            // Installs the captured logger on the given provider holder, replacing whatever it
            // held.
            9 -> {
                val thisObj = captured as HttpLogger
                val providers = input as io.ktor.client.plugins.logging.LoggingConfig
                providers.logger = thisObj
                return Unit
            }
            // Builds every dependency module for the application and loads them into the given
            // application object. Its b flag is cleared first, before any module is added.
            10 -> {
                val application = captured as AlzaEshopApplication
                val koinApplication = input as KoinApplication
                koinApplication.allowOverride(false)

                // One provider over the application is shared by all declarations below that need
                // the application instance.
                val applicationProvider = ApplicationLambdas(application, 0)

                val applicationModule = Module()
                val contextDeclarations = Module()
                // Declarations filled by a separate lambda are placed inside applicationModule as
                // an included module rather than registered directly, so applicationModule is
                // loaded together with them.
                IvyLambdas(applicationProvider, 7).invoke(contextDeclarations)
                applicationModule.includedModules.addAll(arrayOf(contextDeclarations))
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, NickelService::class, null, AspenLambdas(8), Kind.Factory),
                    applicationModule
                )

                val zincModule = Module()
                zincModule.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, ZincService::class, null, CobaltLambdas(applicationProvider, 12),
                            Kind.Factory
                        )
                    )
                )

                val providerDeclarations = Module()
                IvyLambdas(applicationProvider, 10).invoke(providerDeclarations)

                // TinService and FirebaseAnalytics are both declared as Singleton through the same
                // kind of definition, so each is created once and then reused, while most other
                // services here are Factory and created anew on each request.
                val tinDefinition = CopperLambdas(4, application)
                val tinModule = Module()
                tinModule.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, TinService::class, null, BambooLambdas(tinDefinition, 1),
                            Kind.Singleton
                        )
                    )
                )

                val applicationDeclarations = Module()
                FlintLambdas(application, 0).invoke(applicationDeclarations)

                val sharedDeclarations = Module()
                IvyLambdas(applicationProvider, 12).invoke(sharedDeclarations)

                val silverModule = Module()
                silverModule.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, SilverService::class, null, CobaltLambdas(applicationProvider, 6),
                            Kind.Factory
                        )
                    )
                )
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, PlatinumService::class, null, GoldLambdas(13), Kind.Factory),
                    silverModule
                )

                val contentResolverModule = Module()
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, ContentResolver::class, null, CobaltLambdas(applicationProvider, 15),
                        Kind.Factory
                    ),
                    contentResolverModule
                )

                val peachServiceModule = Module()
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, PeachService::class, null, CobaltLambdas(applicationProvider, 1),
                        Kind.Factory
                    ),
                    peachServiceModule
                )

                // bronzeModule includes its own declarations and also registers BronzeService as a
                // Singleton.
                val bronzeModule = Module()
                val bronzeDeclarations = Module()
                IvyLambdas(applicationProvider, 4).invoke(bronzeDeclarations)
                bronzeModule.includedModules.addAll(arrayOf(bronzeDeclarations))
                SingleRegistration.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, BronzeService::class, null, NutmegLambda(applicationProvider),
                        Kind.Singleton
                    ),
                    bronzeModule
                )

                val brassModule = Module()
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, BrassService::class, null, OrangeLambdas(application, 7), Kind.Factory),
                    brassModule
                )

                val amethystServiceModule = Module()
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, AmethystService::class, null, OrangeLambdas(application, 0),
                        Kind.Factory
                    ),
                    amethystServiceModule
                )

                val commonDeclarations = Module()
                IvyLambdas(applicationProvider, 3).invoke(commonDeclarations)

                val analyticsDefinition = CopperLambdas(4, application)
                val analyticsModule = Module()
                SingleRegistration.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, FirebaseAnalytics::class, null, BambooLambdas(analyticsDefinition, 0),
                        Kind.Singleton
                    ),
                    analyticsModule
                )

                val launchDeclarations = Module()
                FlintLambdas(application, 1).invoke(launchDeclarations)

                val runtimeDeclarations = Module()
                IvyLambdas(applicationProvider, 1).invoke(runtimeDeclarations)

                val sessionDeclarations = Module()
                IvyLambdas(applicationProvider, 14).invoke(sessionDeclarations)

                val screenDeclarations = Module()
                IvyLambdas(applicationProvider, 9).invoke(screenDeclarations)

                val packageManagerModule = Module()
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, PackageManager::class, null, CobaltLambdas(applicationProvider, 16),
                        Kind.Factory
                    ),
                    packageManagerModule
                )

                val platformDeclarations = Module()
                sb1.c_2(12).invoke(platformDeclarations)

                val deviceDeclarations = Module()
                FlintLambdas(application, 2).invoke(deviceDeclarations)

                val serviceDeclarations = Module()
                IvyLambdas(applicationProvider, 5).invoke(serviceDeclarations)

                val storageDeclarations = Module()
                IvyLambdas(applicationProvider, 2).invoke(storageDeclarations)

                val steelProvider = ApplicationLambdas(application, 3)
                val steelModule = Module()
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, SteelService::class, null, bc1.r0(7, steelProvider), Kind.Factory),
                    steelModule
                )

                // The PewterService declaration returns a qualifier named
                // "documentAttachmentProvider"; DocumentAttachmentProvider is then declared under
                // that qualifier, so lookups must use the same qualifier to find it.
                val attachmentModule = Module()
                val attachmentQualifier: Qualifier = DefinitionRegistration.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, PewterService::class, null, CobaltLambdas(applicationProvider, 0),
                        Kind.Factory
                    ),
                    attachmentModule,
                    "documentAttachmentProvider"
                )
                attachmentModule.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, DocumentAttachmentProvider::class, attachmentQualifier, BeechLambdas(16),
                            Kind.Factory
                        )
                    )
                )

                val titaniumModule = Module()
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, TitaniumService::class, null, CobaltLambdas(applicationProvider, 17),
                        Kind.Factory
                    ),
                    titaniumModule
                )

                val extraDeclarations = Module()
                MicaLambdas(0).invoke(extraDeclarations)

                // MercuryService and TungstenService share one module, so both are loaded or left
                // out together.
                val mercuryModule = Module()
                mercuryModule.indexPrimaryType(
                    FactoryInstanceFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier, MercuryService::class, null, OrangeLambdas(application, 8),
                            Kind.Factory
                        )
                    )
                )
                FactoryRegistration.subscribeWrapped(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier, TungstenService::class, null, LeadLambdas(0.toByte(), 22),
                        Kind.Factory
                    ),
                    mercuryModule
                )

                // Every module above must appear in this list to take effect; a module that is
                // built but not listed is never loaded. Order within the list decides which
                // declaration is loaded later when two provide the same type.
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

                // These three are loaded in separate calls after the main list, so their
                // declarations are loaded after all of the modules above.
                val lateDeclarations = Module()
                AgateLambdas(4).invoke(lateDeclarations)
                koinApplication.modules(listOf(lateDeclarations))
                koinApplication.modules(listOf(orangeStateModule))
                koinApplication.modules(listOf(topazModule))
                return Unit
            }
            // Returns the value stored in the continuation and ignores the input.
            11 -> {
                val cont = captured as AskClickedEmitCont
                return cont.value
            }
            // Installs one plugin into a client scope. The installed-plugins registry is fetched
            // or created by key, the plugin's configuration block must already be registered under
            // plugin.key (otherwise the !! throws), and the instance is created, installed, then
            // recorded under plugin.key.
            12 -> {
                val plugin = captured as ob1.w_2
                val scope = input as ib1.c_2

                val installedPlugins = scope.j.a(ob1.x_2.a, InitFactory(29)) as lc1.e_2
                val configFunc = scope.l.b[plugin.key]!!
                val instance = plugin.d(configFunc as Function1<Any?, Unit>)

                // The instance is installed before it is recorded in the registry, so a failure
                // during install leaves no registry entry for it.
                plugin.i(instance, scope)
                installedPlugins.f(plugin.key, instance)
                return Unit
            }
            // Closes the captured client; the input is ignored.
            13 -> {
                val client = captured as mb1.f_2
                client.close()
                return Unit
            }
            // Lines up the incoming service groups with the cart's groups by position. zip stops
            // at the shorter list, so groups beyond the cart's count are dropped from the result.
            14 -> {
                val cartItem = captured as CartItem
                val groups = input as List<OrderItemServiceGroup>
                val serviceGroups = cartItem.additionalServices.allServices

                // Where a group's checked flag differs from the cart, its services follow the matching cart service
                return groups.zip(serviceGroups) { currentGroup, cartGroup ->
                    if (currentGroup.isChecked != cartGroup.isChecked) {
                        val updatedServices = currentGroup.services.map { service ->
                            val matchingOption = cartGroup.services.find { it.accessoryId == service.accessoryId }
                            when {
                                // A matching cart service that is checked but has no order item id
                                // (0) is shown as checked; one that is unchecked but still has an
                                // order item id is shown as unchecked. Services with no match, or
                                // in any other state, are left as they were.
                                matchingOption?.checked == true && matchingOption.amountInCart.orderItemId == 0 ->
                                    service.copy(checked = true)
                                matchingOption?.checked == false && matchingOption.amountInCart.orderItemId != 0 ->
                                    service.copy(checked = false)
                                else -> service
                            }
                        }
                        currentGroup.copy(services = updatedServices)
                    } else {
                        currentGroup
                    }
                }
            }
            // With no predicate every value passes; otherwise the predicate decides.
            15 -> {
                val container = captured
                val data = input

                val holder = container as k3.g_2
                val predicate = holder.c
                return if (predicate != null) predicate.b(data) else true
            }
            // Draws a blur or shadow for the node's shape. It falls back to the plain draw lambda
            // when the scaled radius is negative or the size component read through t3.e_2.d is
            // not positive.
            16 -> {
                val modifier = captured as l1.x_2
                val drawScope = input as r3.d_2

                val node = modifier
                val scope = drawScope

                if (!(scope.density * node.r >= 0.0f && t3.e_2.d(scope.a.d()) > 0.0f)) {
                    return scope.b(ShaleLambdas(6))
                }

                // A radius equal to zero still uses 1 px. Otherwise it is rounded up, and blurStep
                // is capped at half the frame size, rounded up. Example: radius 10 dp at density 2
                // gives 20 px; in a 30 px frame the cap is 15, so blurStep is 15 and blurSteps is
                // 7.5.
                val radiusPx = if (l5.f_2.b(node.r, 0.0f)) 1.0f else ceil(scope.density * node.r)
                val frameSize = t3.e_2.d(scope.a.d())
                val blurStep = minOf(radiusPx, ceil(frameSize / 2.0f))
                val blurSteps = blurStep / 2.0f

                // Packs blurSteps into both halves of a Long, as a size or offset value with equal
                // x and y.
                val blurStepsLong =
                    (blurSteps.toRawBits().toLong() shl 32) or (blurSteps.toRawBits().toLong() and 0xffffffffL)

                // The size is stored with width in the high 32 bits and height in the low 32 bits,
                // each as float bits; the gaps are the size minus blurStep in each axis.
                val horizontalGap = Float.fromBits((scope.a.d() shr 32).toInt()) - blurStep
                val verticalGap = Float.fromBits((scope.a.d() and 0xffffffffL).toInt()) - blurStep
                val gapLong =
                    (horizontalGap.toRawBits().toLong() shl 32) or (verticalGap.toRawBits().toLong() and 0xffffffffL)
                val radiusDiameter = blurStep * 2.0f

                // When the blur diameter exceeds the size component, nothing is cut out of the
                // middle and the shape is simply drawn as a filled blur.
                val noClip = radiusDiameter > t3.e_2.d(scope.a.d())
                val shape = node.t
                val layoutDirection = scope.a.layoutDirection

                val outline = shape.createOutline_Pq9zytI(scope.a.d(), layoutDirection, scope)

                return when (outline) {
                    is u3.i0_2 -> {
                        val style = node.s
                        val path = outline.a

                        if (noClip) {
                            scope.b(EventLambdas(outline, 24, style))
                        } else {
                            // Only the v0_2 style gets a blur mask filter and bitmap config 1;
                            // other styles draw without a filter into config 0.
                            var maskFilter: u3.o_2? = null
                            var bitmapConfig = 0
                            if (style is androidx.compose.ui.graphics.SolidColor) {
                                val blurRadiusValue = u3.w_2.b(1.0f, style.a)
                                maskFilter = u3.o_2(blurRadiusValue, 5)
                                bitmapConfig = 1
                            }

                            val bounds = path.b()
                            val top = bounds.b
                            val left = bounds.a

                            // The cache holder is created lazily once per node and reused on later
                            // draws.
                            if (node.q == null) {
                                node.q = l1.t_2()
                            }

                            val obj = node.q!!
                            val path2 = obj.g()
                            path2.f()
                            q.d_2.f(path2, bounds)
                            // path2 is reset and given the bounds first, and only then is the
                            // outline path combined into it (op 0). Both steps must happen in this
                            // order before path2 is drawn below.
                            path2.e(path2, path, 0)

                            val bitmapRef = Ref.ObjectRef<u3.g_2>()
                            val widthInt = ceil(bounds.c - left).toInt()
                            val heightInt = ceil(bounds.d - top).toInt()
                            val dimensions = (widthInt.toLong() shl 32) or (heightInt.toLong() and 0xffffffffL)

                            val cache = node.q!!
                            val cachedBitmap = l1.t_2.c(cache)
                            val cachedCanvas = l1.t_2.a(cache)
                            val cachedConfig = if (cachedBitmap != null) {
                                u3.e0_2(u3.h_2.d(cachedBitmap.a.config!!))
                            } else {
                                null
                            }
                            var compatibleConfig = false
                            // A cached config of 0 is always accepted. Any other cached config, or
                            // none at all, is accepted only when f0.p0_2.z accepts it and it
                            // equals the required config.
                            if (cachedConfig == null || cachedConfig.a != 0) {
                                val currentConfig = if (cachedBitmap != null) {
                                    u3.e0_2(u3.h_2.d(cachedBitmap.a.config!!))
                                } else {
                                    null
                                }
                                if (f0.p0_2.z(currentConfig) && bitmapConfig == currentConfig!!.a) {
                                    compatibleConfig = true
                                }
                            } else {
                                compatibleConfig = true
                            }

                            // Reuse the cached bitmap only when it is large enough and has a compatible config
                            val bitmap: u3.g_2
                            val canvas: u3.u_2
                            // Reuse also requires the draw size to fit within the cached bitmap in
                            // both axes. Otherwise a new bitmap of the rounded-up bounds is made
                            // and stored in the cache together with its canvas.
                            if (cachedBitmap != null && cachedCanvas != null &&
                                !(Float.fromBits((scope.a.d() shr 32).toInt()) > cachedBitmap.a.width) &&
                                !(Float.fromBits((scope.a.d() and 0xffffffffL).toInt()) > cachedBitmap.a.height) &&
                                compatibleConfig
                            ) {
                                bitmap = cachedBitmap
                                canvas = cachedCanvas
                            } else {
                                bitmap = u3.c0_2.f(
                                    (dimensions shr 32).toInt(),
                                    (dimensions and 0xffffffffL).toInt(),
                                    bitmapConfig
                                )
                                l1.t_2.f(cache, bitmap)
                                val newCanvas = u3.c0_2.a(bitmap)
                                canvas = newCanvas
                                l1.t_2.d(cache, newCanvas)
                            }

                            // The draw scope is cached along with the bitmap; its density,
                            // direction, canvas and size are swapped in for this pass and restored
                            // afterwards, so any caller of the shared scope sees its previous
                            // values.
                            var cacheDrawScope = l1.t_2.b(cache)
                            if (cacheDrawScope == null) {
                                cacheDrawScope = w3.b_2()
                                l1.t_2.e(cache, cacheDrawScope)
                            }
                            val drawContext = cacheDrawScope.b
                            val drawParams = cacheDrawScope.a
                            val drawSize = me1.a_2.G0(dimensions)
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = scope
                            drawParams.b = scope.a.layoutDirection
                            drawParams.c = canvas
                            drawParams.d = drawSize

                            val androidCanvas = canvas as u3.c_2
                            androidCanvas.g()
                            // Draws over the full area at offset 0 with w3.i_2.b before the shape
                            // is painted, so reused bitmaps do not keep old pixels.
                            q.d_2.w(cacheDrawScope, u3.w_2.b, 0L, drawSize, 0.0f, null, 58)
                            // Moves the drawing so the bounds' top-left corner lands at the
                            // bitmap's origin. The finally block undoes the move even if drawing
                            // throws.
                            val translateLeft = -left
                            val translateTop = -top
                            (drawContext.b as rj.k_2).l(translateLeft, translateTop)
                            try {
                                q.d_2.t(
                                    cacheDrawScope, outline.a, style, 0.0f,
                                    w3.i_2(radiusDiameter, 0.0f, 0, 0, null, 30), 0, 52
                                )
                                // Scales by (size + 1) / size around the center, which grows the
                                // inner path by about one pixel. Example: width 100 gives 1.01.
                                val scaleX = (Float.fromBits((drawContext.w() shr 32).toInt()) + 1f) /
                                    Float.fromBits((drawContext.w() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawContext.w() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((drawContext.w() and 0xffffffffL).toInt())
                                val pivot = cacheDrawScope.h0()
                                val savedSize = drawContext.w()
                                drawContext.t().g()
                                try {
                                    (drawContext.b as rj.k_2).j(scaleX, scaleY, pivot)
                                    q.d_2.t(cacheDrawScope, path2, style, 0.0f, null, 0, 28)
                                } finally {
                                    drawContext.t().p()
                                    drawContext.K(savedSize)
                                }
                            } finally {
                                (drawContext.b as rj.k_2).l(-translateLeft, -translateTop)
                            }
                            // Canvas restore and restoring the saved params happen only after both
                            // nested finally blocks, so an exception thrown during drawing skips
                            // them.
                            androidCanvas.p()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            bitmap.a.prepareToDraw()
                            bitmapRef.element = bitmap

                            scope.b(l1.w_2(bounds, bitmapRef, dimensions, maskFilter, 0))
                        }
                    }
                    is u3.k0_2 -> {
                        val style = node.s
                        val roundRect = outline.a

                        // When wk.c_2.z holds for the rounded rectangle, it is drawn directly as a
                        // stroke of width blurStep, using the packed offset and size values.
                        if (wk.c_2.z(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = w3.i_2(blurStep, 0.0f, 0, 0, null, 30)
                            scope.b(
                                l1.v_2(
                                    noClip,
                                    style,
                                    cornerRadius,
                                    blurSteps,
                                    blurStep,
                                    blurStepsLong,
                                    gapLong,
                                    stroke
                                )
                            )
                        } else {
                            // Otherwise the rounded rect is drawn as a path, with an inner rect
                            // shrunk by blurStep combined into it unless noClip, so only the ring
                            // around the edge is filled.
                            if (node.q == null) {
                                node.q = l1.t_2()
                            }

                            val obj = node.q!!
                            val path = obj.g()
                            path.f()
                            q.d_2.g(path, roundRect)

                            if (!noClip) {
                                val path1 = androidx.compose.ui.graphics.Path()
                                val leftVal = roundRect.b() - blurStep
                                val topVal = roundRect.a() - blurStep
                                // Corner radii are passed through l1.r_2.u with blurStep before
                                // the inner rect is built.
                                val e_e = l1.r_2.u(blurStep, roundRect.e)
                                val f_e = l1.r_2.u(blurStep, roundRect.f)
                                val h_e = l1.r_2.u(blurStep, roundRect.h)
                                val g_e = l1.r_2.u(blurStep, roundRect.g)
                                q.d_2.g(
                                    path1,
                                    t3.d_2(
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
                                path.e(path, path1, 0)
                            }

                            scope.b(PathDrawLambdas(path, 18, style))
                        }
                    }
                    is u3.j0_2 -> {
                        val style = node.s
                        val noClipSafeOffset = if (noClip) 0L else blurStepsLong
                        val noClipSafeSize = if (noClip) scope.a.d() else gapLong
                        val obj: w3.f_2 = if (noClip) w3.h_2.a else w3.i_2(blurStep, 0.0f, 0, 0, null, 30)

                        scope.b(
                            l1.u_2(
                                style,
                                noClipSafeOffset,
                                noClipSafeSize,
                                obj
                            )
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Applies a scroll delta while keeping the sub-pixel remainder from earlier calls. The
            // position is clamped to the range from 0 to the max; the integer part is applied and
            // the fraction is kept in f.
            17 -> {
                val tracker = captured
                val deltaX = input as Float

                val tracker_obj = tracker as l1.f2_2
                val scrollState = tracker_obj.a.h()
                // Example: position 10, delta 2.6, remainder 0.3 gives a target of 12.9. With no
                // clamp the amount is 2.9, the rounding is 3, and the new remainder is -0.1.
                val targetPosition = scrollState + deltaX + tracker_obj.f
                val clampedPosition = j9.f_2.s(targetPosition, 0.0f, tracker_obj.e.h().toFloat())
                val hasOverscrolled = targetPosition != clampedPosition
                val overscrollAmount = clampedPosition - scrollState
                val roundedOverscroll = Math.round(overscrollAmount)
                tracker_obj.a.i(scrollState + roundedOverscroll)
                tracker_obj.f = overscrollAmount - roundedOverscroll
                // When clamped, the reported consumption is the amount actually moved toward the
                // limit; when not clamped, the whole delta is reported, even though the amount
                // moved includes the old remainder.
                return if (hasOverscrolled) overscrollAmount else deltaX
            }
            18 -> return fillCache(input)
            // The cause is ignored; the channel is closed whether the completion was normal or
            // failed.
            19 -> {
                val channel = captured as bg1.e0_2
                val cause = input as Throwable?
                channel.close()
                return Unit
            }
            20 -> {
                val collector = captured as n1.o3_2
                val offset = input as t3.b_2
                val face = collector.c(collector.k, offset.a, collector.j)
                return t3.b_2(face)
            }
            // Both storage slots of the config point at the same cache-cleaner storage.
            21 -> {
                val cleaner = captured as CacheCleaner
                val config = input as qb1.b_2
                config.b = cleaner.storage
                config.a = cleaner.storage
                return Unit
            }
            // Every whitespace character becomes "_" before sanitizing. Example: "a b\tc" becomes
            // "a_b_c".
            22 -> {
                val json = captured as UserAgentProvider
                val param = input as String
                return json.pathSanitizer.sanitize(Pattern.compile("\\s").matcher(param).replaceAll("_"))
            }
            23 -> {
                val clientConfig = captured as ib1.e_2
                val validator = input as ob1.n_2
                validator.c = clientConfig.g
                validator.a.add(ob1.g_2(2, null))
                return Unit
            }
            24 -> {
                val cont = captured as xe1.h1_2
                val e = input as Throwable?
                cont.v0()
                return Unit
            }
            // A failed engine job cancels the job with the cause; normal completion only calls v0
            // on the job. Either way the reason is logged first.
            25 -> {
                val job = captured as xe1.x1_2
                val cause = input as Throwable?
                val logger = ob1.j0_2.a
                if (cause != null) {
                    logger.h("Cancelling request because engine Job failed with error: " + cause)
                    job.cancel("Engine failed", cause)
                } else {
                    logger.h("Cancelling request because engine Job completed")
                    job.v0()
                }
                return Unit
            }
            26 -> {
                val job = captured as xe1.q0_2
                val cause = input as Throwable?
                job.a()
                return Unit
            }
            27 -> {
                val cont = captured as xe1.v1_2
                val cause = input as Throwable?
                cont.g(null)
                return Unit
            }
            // Returns the captured event whatever the input is.
            28 -> {
                return captured as AnalyticsEvent
            }
            else -> {
                // True when the entry's mark is more than ten minutes old
                val warmUp = captured as ue1.e_2
                // The entry's value must be a ue1.e_2, or the cast throws.
                val key = input as Map.Entry<*, *>
                val instant = warmUp.b(key.value as ue1.e_2)
                return ue1.b_2.c(instant, ue1.g_2.p(10, ue1.d_2.MINUTES)) > 0
            }
        }
    }
}
