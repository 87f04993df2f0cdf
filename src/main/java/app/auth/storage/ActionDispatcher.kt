@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.auth.storage

import android.database.sqlite.SQLiteOpenHelper
import androidx.core.os.bundleOf
import androidx.lifecycle.a1_2
import androidx.lifecycle.ViewModelStoreOwner as n1_2
import catalogstate.CatalogStateLambdas
import closeables.CloseableRegistry
import common.ConnectionOptions
import common.FilePaths
import config.ConfigRepository
import configs.ConfigAccess
import contexts.AppContextHolder
import coroutinecontexts.ScopeContexts
import cz.pridador.base.android.setup.ui.activity.MainActivity
import cz.pridador.base.lib.account.menu.common.viewmodel.ToolbarAccountMenuIntent
import cz.pridador.base.lib.account.menu.common.viewmodel.ToolbarAccountMenuViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SearchViewModel
import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementViewModel
import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel
import database.DatabaseOpenHelper
import database.OpenHelperSettings
import dbrefs.DatabaseRefHolder
import devicesettings.DeviceSettingsModule
import diagnostics.LogFileProvider
import factories.FactoryProducer
import feedback.FeedbackStorage
import files.FileSystemPaths
import flows.FlowOps
import handlers.StateHandler
import hooks.ConnectionHooks
import hub.HubClient
import java.io.File
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import localization.CountryStorage
import app.country.LanguageProvider
import localization.VisitorStorage
import node.NodeUtils
import noticestate.NoticeStateLambdas
import overscroll.EdgeEffectFactory
import overscroll.OverscrollConfig
import overscroll.OverscrollLocals
import overscroll.OverscrollNode
import preferences.PreferenceModule
import prefstore.PreferenceStore
import providers.CookieSource
import providers.HookAdapter
import providers.ViewModelResolver
import realtime.RealtimeConnectionFactory
import realtime.RealtimeUrlProvider
import remoteconfig.RemoteConfigSource
import saving.SavingObserver
import saving.SavingOwner
import scopes.ContextScopes
import settingsdefaults.DeviceSettingsDefaults
import settingsmigration.SettingsMigration
import settingsstore.SettingsStores
import app.mvi.BaseViewModel
import shared.DefaultValue
import shared.ScopeCloseable
import shared.StateStore
import snapshots.ScopeMap
import snapshots.StateObserver
import sources.SharedSource
import sourcesimpl.SharedSourceImpl
import statekeeping.KeptState
import statekeeping.KeptValue
import text.AnnotatedTextNode
import text.SimpleTextNode
import uistate.StateHolder
import uistate.UiState
import viewmodelfactory.ViewModelFactoryProvider
import viewmodels.ActivityViewModelLazy

// Evaluates the action selected by [actionId] against [payload].
public final class ActionDispatcher(
    public val actionId: Int,
    public val payload: kotlin.Any?,
) : () -> kotlin.Any? {

    // Delivers pending change notifications to every observed scope until no changes remain.
    private fun sendNotifications(): kotlin.Any {
        val observer = payload as StateObserver
        do {
            synchronized(observer.lock) {
                if (!observer.sendingNotifications) {
                    observer.sendingNotifications = true
                    try {
                        val scopeMaps = observer.scopeMaps
                        val content = scopeMaps.content
                        val size = scopeMaps.size
                        for (i in 0 until size) {
                            val scopeMap = content[i] as ScopeMap
                            val invalidated = scopeMap.invalidated
                            val onChanged = scopeMap.onChanged
                            val elements = invalidated.elements
                            val metadata = invalidated.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                while (true) {
                                    var group = metadata[groupIndex]
                                    // Skip groups whose slots are all empty or deleted.
                                    if ((group.inv() shl 7) and group and -9187201950435737472L != -9187201950435737472L) {
                                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // A full slot has the high bit of its control byte cleared.
                                            if ((group and 0xffL) < 128L) {
                                                onChanged.invoke(elements[(groupIndex shl 3) + slot])
                                            }
                                            group = group shr 8
                                        }
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                            invalidated.clear()
                        }
                    } finally {
                        observer.sendingNotifications = false
                    }
                }
            }
        } while (observer.drainChanges())
        return Unit
    }

    public override fun invoke(): kotlin.Any? {
        return when (actionId) {
            0 -> (payload as AuthorizationStorage).settingsFactory.create("userData")
            1 -> {
                val stateHandler = (payload as StateHolder).onState as StateHandler
                stateHandler.invoke(
                    UiState(DefaultValue, DefaultValue, DefaultValue, DefaultValue, DefaultValue, emptyList())
                )
            }
            2 -> a1_2.g(payload as n1_2)
            3 -> StateStore.bind(payload as SearchViewModel, CatalogStateLambdas(7))
            4 -> try {
                (payload as () -> kotlin.Any?).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<kotlin.Any?>()
            }
            5 -> (payload as FeedbackStorage).settingsFactory.create("feedback")
            6 -> {
                (payload as ToolbarAccountMenuViewModel)
                    .handleIntent(ToolbarAccountMenuIntent.OnAccountMenuClicked("home"))
                Unit
            }
            7 -> {
                val viewModel = payload as BaseViewModel<*>
                val scope = CoroutineScope(ScopeContexts.base)
                val closeable = ScopeCloseable(viewModel, scope)
                val registry = viewModel.closeableRegistry
                if (registry != null) {
                    if (registry.isCleared) {
                        CloseableRegistry.close(closeable)
                    } else {
                        synchronized(registry.lock) {
                            registry.closeables.add(closeable)
                        }
                    }
                }
                scope
            }
            8 -> (payload as StateStore).state
            9 -> ContextScopes.create((payload as CoroutineScope).coroutineContext)
            10 -> (payload as CountryStorage).settingsFactory.create("countryManager")
            11 -> (payload as VisitorStorage).settingsFactory.create("visitorIdentification")
            12 -> ((payload as LanguageProvider).configProvider.get() as ConfigRepository)
                .current()
                .languages
                .mapNotNull { languageTag -> Locale.forLanguageTag(languageTag) }
                .toList()
            13 -> {
                val node = payload as AnnotatedTextNode
                node.textSubstitution = null
                NodeUtils.invalidateSemantics(node)
                NodeUtils.invalidateMeasurement(node)
                NodeUtils.invalidateDraw(node)
                true
            }
            14 -> {
                val node = payload as SimpleTextNode
                node.textSubstitution = null
                NodeUtils.invalidateSemantics(node)
                NodeUtils.invalidateMeasurement(node)
                NodeUtils.invalidateDraw(node)
                true
            }
            15 -> {
                val keptValue = payload as KeptValue
                val saver = keptValue.saver
                val value = keptValue.value ?: throw IllegalArgumentException("Value should be initialized")
                saver.save(keptValue, value)
            }
            16 -> (payload as KeptState).writer?.let { writer ->
                val bundle = bundleOf()
                writer.write(bundle)
                bundle.takeUnless { it.isEmpty }
            }
            17 -> {
                val owner = payload as SavingOwner
                owner.lifecycle.addObserver(SavingObserver(owner, 0))
                Unit
            }
            18 -> {
                val node = payload as OverscrollNode
                val config = NodeUtils.currentValueOf(node, OverscrollLocals.localConfig) as OverscrollConfig?
                node.overscrollConfig = config
                node.effectFactory = config?.let {
                    EdgeEffectFactory(it.context, it.density, it.glowColor, it.drawPadding)
                }
                Unit
            }
            19 -> sendNotifications()
            20 -> FlowOps.from(((payload as PreferenceModule).storeProvider.get() as PreferenceStore).data())
            21 -> SettingsStores.create(
                (payload as DeviceSettingsModule).context,
                "deviceSettings",
                DeviceSettingsDefaults(26),
                SettingsMigration(5),
            )
            22 -> ((payload as SharedSource) as SharedSourceImpl).current()
            23 -> {
                val lazyViewModel = payload as ActivityViewModelLazy
                val activity = lazyViewModel.owner as MainActivity
                val factory = ((lazyViewModel.factoryProducer as FactoryProducer).invoke() as ViewModelFactoryProvider)
                    .create(null)
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val provider = ViewModelResolver(viewModelStore, factory, defaultViewModelCreationExtras)
                val modelClass = AnnouncementViewModel::class
                val canonicalName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
                    as AnnouncementViewModel
            }
            24 -> ((payload as CookieSource).configRepository as ConfigRepository).current().platform.cookie
            25 -> {
                val logFileProvider = payload as LogFileProvider
                val externalFilesDir = (logFileProvider.contextHolder as AppContextHolder).app.context
                    .getExternalFilesDir(null)
                val basePath = externalFilesDir?.absolutePath?.let { FilePaths.of(it, true) }
                FilePaths.of("$basePath${FileSystemPaths.separator}signalrlogs.txt", true)
            }
            26 -> {
                val settings = payload as OpenHelperSettings
                val name = settings.name
                val helper: SQLiteOpenHelper
                if (name != null && settings.useNoBackupDirectory) {
                    val file = File(settings.context.noBackupFilesDir, name)
                    helper = DatabaseOpenHelper(
                        settings.context,
                        file.absolutePath,
                        DatabaseRefHolder(25),
                        settings.callback,
                        settings.allowDataLossOnRecovery,
                    )
                } else {
                    helper = DatabaseOpenHelper(
                        settings.context,
                        settings.name,
                        DatabaseRefHolder(25),
                        settings.callback,
                        settings.allowDataLossOnRecovery,
                    )
                }
                helper.setWriteAheadLoggingEnabled(settings.writeAheadLoggingEnabled)
                helper
            }
            27 -> StateStore.bind(payload as NoticeViewModel, NoticeStateLambdas(27))
            28 -> {
                val connectionFactory = payload as RealtimeConnectionFactory
                val url = "${connectionFactory.baseUrl.invoke()}${connectionFactory.path}"
                if (url.length == 0) {
                    throw IllegalArgumentException("A valid url is required.")
                }
                val handshakeTimeout = 10.toDuration(DurationUnit.SECONDS)
                val headers = HashMap<String, String>()
                val connectionHooks = ConnectionHooks(16, connectionFactory)
                HubClient(
                    url,
                    ConnectionOptions(),
                    connectionFactory.httpClient,
                    HookAdapter(connectionHooks),
                    handshakeTimeout,
                    headers,
                    connectionFactory.json,
                    connectionHooks,
                )
            }
            else -> ConfigAccess.read((payload as RealtimeUrlProvider).configSource.get() as RemoteConfigSource)
                .serverConfig
                .url
        }
    }
}
