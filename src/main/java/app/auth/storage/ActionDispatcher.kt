/*
 * Runs one of many unrelated small actions chosen by an integer id, each using one untyped payload
 * as the object it needs. The actions open named preference stores, build view-model reducers and
 * scopes, reset Compose text and overscroll nodes, save state, build a database open helper and
 * create a hub client. The class is itself a no-argument function: the caller fixes the id and
 * payload at construction and gets the result by invoking it. Results range from Unit and Boolean
 * to scopes, flows, paths and clients, so each caller must cast to the type its id yields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.auth.storage

import android.database.sqlite.SQLiteOpenHelper
import androidx.core.os.bundleOf
import androidx.lifecycle.savedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import app.coroutine2.PotentialSavingsBririNo
import common.ConnectionOptions
import okio.Path.Companion.toPath
import app.device.DeviceInfoProvider
import servers.currentServer
import app.context.ContextHolder
import cz.pridador.base.android.setup.ui.activity.MainActivity
import cz.pridador.base.lib.account.menu.common.viewmodel.ToolbarAccountMenuIntent
import cz.pridador.base.lib.account.menu.common.viewmodel.AccountMenuViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel
import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementViewModel
import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder
import app.settings4.SettingsFactoryHolder
import diagnostics.LogFileProvider
import app.feedback3.FeedbackSettings
import okio.Path
import handlers.StateHandler
import hooks.ConnectionHooks
import wa1.f0_2 as HubClient
import java.io.File
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import app.country.CountryUserProvider
import app.country.LanguageProvider
import app.country.VisitorIdProvider
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import app.productdetail.flow.BririNo
import androidx.compose.foundation.AndroidEdgeEffectOverscrollFactory
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import overscroll.OverscrollNode
import preferences.PreferenceModule
import androidx.datastore.core.DataStore
import providers.CookieSource
import providers.HookAdapter
import androidx.lifecycle.viewmodel.internal.ViewModelProviderImpl
import app.account.flow.SignalRConnection
import app.account.flow.SignalRConnectionFactory
import serverconfig.ServerConfigRepository
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.internal.ContextScope
import app.di.modules3.DiModuleLambda
import app.di9.DefinitionFactory
import app.settings4.SettingsDelegate
import app.settings4.PreferencesWrapper
import cz.pridador.base.api.device.model.DeviceSettings
import androidx.compose.ui.node.currentValueOf
import app.mvi.BaseViewModel
import shared.DefaultValue
import app.mvi.CloseableScope
import androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import app.session.UserSession
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import uistate.StateHolder
import uistate.UiState
import app.notice.AnnouncementPresenter

// Evaluates the action selected by [actionId] against [payload].
public final class ActionDispatcher(
    public val actionId: Int,
    public val payload: kotlin.Any?,
) : () -> kotlin.Any? {

    // Delivers pending change notifications to every observed scope until no changes remain.
    private fun sendNotifications(): kotlin.Any {
        // The observer given as payload holds all notification state. The loop runs once, then
        // repeats while drainChanges returns true, so changes drained after a pass cause another
        // pass.
        val observer = payload as SnapshotStateObserver
        do {
            // All scope-map reads happen under observedScopeMapsLock, the same lock that guards
            // the maps for other users of this observer.
            synchronized(observer.observedScopeMapsLock) {
                // Re-entry guard: if sendingNotifications is already set, this pass delivers
                // nothing, and only drainChanges decides whether to loop again.
                if (!observer.sendingNotifications) {
                    observer.sendingNotifications = true
                    try {
                        // Iterates up to size rather than the length of content, so only the first
                        // size entries are read.
                        val scopeMaps = observer.observedScopeMaps
                        val content = scopeMaps.content
                        val size = scopeMaps.size
                        for (i in 0 until size) {
                            val scopeMap = content[i] as ObservedScopeMap
                            // invalidated is stored as packed control bytes in metadata, eight per
                            // Long, with values in elements at the matching slot index.
                            val invalidated = scopeMap.invalidated
                            val onChanged = scopeMap.onChanged
                            val elements = invalidated.elements
                            val metadata = invalidated.metadata
                            // lastIndex is the last group to scan. For metadata of size 3 it is 1,
                            // so groups 0 and 1 are read; a size below 2 makes it negative, and
                            // nothing is scanned.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                while (true) {
                                    var group = metadata[groupIndex]
                                    // Skip groups whose slots are all empty or deleted.
                                    if ((group.inv() shl 7) and group and -9187201950435737472L != -9187201950435737472L) {
                                        // Gives 8 slots for every group before the last and 7 for
                                        // the last. With lastIndex 2 and groupIndex 0, 0 - 2 is
                                        // -2, its inverse 1 shifts to 0, giving 8; at groupIndex 2
                                        // the difference 0 inverts to -1, which shifts to 1,
                                        // giving 7.
                                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // A full slot has the high bit of its control byte cleared.
                                            if ((group and 0xffL) < 128L) {
                                                // The slot's value sits at groupIndex * 8 + slot, so
                                                // slot 3 of group 2 reads elements[19].
                                                onChanged.invoke(elements[(groupIndex shl 3) + slot] as Any)
                                            }
                                            // Shifting brings the next slot's control byte into
                                            // the low eight bits for the test above.
                                            group = group shr 8
                                        }
                                        // Only the last group has 7 slots, so this ends the scan
                                        // after it. A skipped last group is caught by the
                                        // groupIndex == lastIndex check instead.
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
                            // Clearing after delivery means each invalidated value is reported
                            // once per pass, and the set is empty for later changes.
                            invalidated.clear()
                        }
                    } finally {
                        // Reset in finally so an onChanged callback that throws does not leave the
                        // flag set, which would make every later pass skip delivery.
                        observer.sendingNotifications = false
                    }
                }
            }
        } while (observer.drainChanges())
        return Unit
    }

    /**
     * Ids 0 to 28 have their own branches; every other value, negative ones included, takes the
     * else branch. Each branch casts payload to the one type it needs, and that cast throws when
     * the payload has another type.
     */
    public override fun invoke(): kotlin.Any? {
        return when (actionId) {
            // Ids 0, 5, 10 and 11 differ only in the owner type and the preference name they open
            // from its settingsFactory.
            0 -> (payload as AuthorizationStorage).settingsFactory.openPreferences("userData")
            1 -> {
                // No caller builds case 1; UiState's field names are unknown (uistate/UiState.kt).
                val stateHandler = (payload as StateHolder).onState as StateHandler
                stateHandler.invoke(
                    UiState(DefaultValue, DefaultValue, DefaultValue, DefaultValue, DefaultValue, emptyList())
                )
            }
            2 -> (payload as ViewModelStoreOwner).savedStateHandlesVM
            // Ids 3 and 27 build reducers the same way for different view models, each with its
            // own second argument.
            3 -> BaseViewModel.createReducer(payload as SearchSuggestViewModel, PotentialSavingsBririNo(7))
            // Only SSLPeerUnverifiedException becomes an empty list. Any other exception from the
            // payload function, or a result that is not a List, reaches the caller.
            4 -> try {
                (payload as () -> kotlin.Any?).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<kotlin.Any?>()
            }
            5 -> (payload as FeedbackSettings).settingsFactory.openPreferences("feedback")
            6 -> {
                (payload as AccountMenuViewModel)
                    .onIntent(ToolbarAccountMenuIntent.OnAccountMenuClicked("home"))
                // Returns Unit so this branch's value does not depend on what onIntent returns.
                Unit
            }
            7 -> {
                val viewModel = payload as BaseViewModel<*>
                // Main.immediate runs work at once when already on the main thread, and
                // SupervisorJob keeps one failed child from cancelling its siblings or the scope.
                val scope = CoroutineScope(kotlinx.coroutines.Dispatchers.Main.immediate + kotlinx.coroutines.SupervisorJob())
                val closeable = CloseableScope(viewModel, scope)
                // When impl is null, the scope is returned without being registered with the view
                // model.
                val registry = viewModel.impl
                if (registry != null) {
                    // A view model that is already cleared gets the new scope closed at once
                    // instead of registered. Otherwise the closeable is added under the registry
                    // lock, so it cannot race with other changes to the closeables list.
                    if (registry.isCleared) {
                        registry.closeWithRuntimeException(closeable)
                    } else {
                        synchronized(registry.lock) {
                            registry.closeables.add(closeable)
                        }
                    }
                }
                scope
            }
            8 -> (payload as BaseViewModel<*>).currentState
            // The new scope shares the payload scope's context, including its Job, so cancelling
            // either one cancels the work of both.
            9 -> ContextScope((payload as CoroutineScope).coroutineContext)
            10 -> (payload as CountryUserProvider).settingsFactory.openPreferences("countryManager")
            11 -> (payload as VisitorIdProvider).settingsFactory.openPreferences("visitorIdentification")
            // The device description is built again on each call, and its language tags keep their
            // order in the resulting locale list.
            12 -> ((payload as LanguageProvider).applicationLocalesProvider.get() as DeviceInfoProvider)
                .buildDevice()
                .languages
                .mapNotNull { languageTag -> Locale.forLanguageTag(languageTag) }
                .toList()
            13 -> {
                val node = payload as TextAnnotatedStringNode
                // Clearing the substitution and then invalidating semantics, measurement and draw
                // makes the node describe, measure and draw its original text again. The branch
                // returns true.
                node.textSubstitution = null
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                true
            }
            14 -> {
                // Same reset as id 13, for the plain-string text node.
                val node = payload as TextStringSimpleNode
                node.textSubstitution = null
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                true
            }
            15 -> {
                val keptValue = payload as SaveableHolder<Any?>
                val saver = keptValue.saver
                // A holder with no value fails here with IllegalArgumentException instead of
                // saving null.
                val value = keptValue.value ?: throw IllegalArgumentException("Value should be initialized")
                // Runs the saver's save with keptValue as its scope receiver, and the saveable
                // result becomes the branch value.
                with(saver) { keptValue.save(value) }
            }
            // Yields null when there is no controller, and also when the saved bundle stays empty,
            // so callers only receive a bundle that holds something.
            16 -> (payload as SaveableStateRegistryWrapper)._controller?.let { writer ->
                val bundle = bundleOf()
                writer.performSave(bundle)
                bundle.takeUnless { it.isEmpty }
            }
            17 -> {
                val owner = payload as SavedStateRegistryOwner
                // Recreator is given the same owner whose lifecycle it observes.
                owner.lifecycle.addObserver(Recreator(owner))
                Unit
            }
            18 -> {
                val node = payload as OverscrollNode
                // When no configuration is provided, both overscrollConfig and effectFactory
                // become null.
                val config = node.currentValueOf(LocalOverscrollConfiguration) as OverscrollConfiguration?
                node.overscrollConfig = config
                // Context and density come from their composition locals, as in DiModuleLambda 10.
                node.effectFactory = config?.let {
                    // Glow colour and draw padding come from the configuration read above, so the
                    // factory always matches the stored config.
                    AndroidEdgeEffectOverscrollFactory(node.currentValueOf(LocalContext), node.currentValueOf(LocalDensity), it.glowColor, it.drawPadding)
                }
                Unit
            }
            19 -> sendNotifications()
            // The data flow would be wrapped in flows.FlowOps.from(...), which is missing and does something unknown; the bare flow is returned.
            20 -> ((payload as PreferenceModule).storeProvider.get() as DataStore<*>).data
            // Builds a delegate for the deviceSettings entry in the alza store. The DiModuleLambda
            // maps a PreferencesWrapper to DeviceSettings, and the DefinitionFactory takes a
            // wrapper and an optional DeviceSettings. Both casts are unchecked.
            21 -> SettingsDelegate(
                "deviceSettings",
                (payload as SettingsFactoryHolder).settingsFactory,
                "alza",
                DiModuleLambda(26) as (PreferencesWrapper) -> DeviceSettings,
                DefinitionFactory(5) as (PreferencesWrapper, DeviceSettings?) -> Unit,
            )
            22 -> (payload as UserSession).current()
            23 -> {
                val lazyViewModel = payload as AnnouncementPresenter
                // The activity supplies the store, factory and default creation extras, so the
                // view model is scoped to that activity.
                val activity = lazyViewModel.activity as MainActivity
                val factory = activity
                    .defaultViewModelProviderFactory
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val provider = ViewModelProviderImpl(viewModelStore, factory, defaultViewModelCreationExtras)
                val modelClass = AnnouncementViewModel::class
                val canonicalName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key uses ViewModelProvider's own DefaultKey prefix plus the qualified name,
                // so repeated calls return the instance already in the activity's store. Local and
                // anonymous classes have no qualified name and are rejected above.
                provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
                    as AnnouncementViewModel
            }
            // The cookie value is read from a device description rebuilt on each call.
            24 -> ((payload as CookieSource).configRepository as DeviceInfoProvider).buildDevice().platform.cookie
            25 -> {
                val logFileProvider = payload as LogFileProvider
                val externalFilesDir = ((logFileProvider.contextHolder as ContextHolder).context as android.content.Context)
                    .getExternalFilesDir(null)
                // Both paths are normalized by toPath(true), so a files directory /a/files yields
                // /a/files/signalrlogs.txt.
                val basePath = externalFilesDir?.absolutePath?.let { it.toPath(true) }
                "$basePath${Path.DIRECTORY_SEPARATOR}signalrlogs.txt".toPath(true)
            }
            26 -> {
                val settings = payload as FrameworkSQLiteOpenHelper
                val name = settings.name
                val helper: SQLiteOpenHelper
                // The database goes into noBackupFilesDir only when it has a name and
                // useNoBackupDirectory is set; for name app.db that is the absolute path of
                // noBackupFilesDir/app.db. Otherwise the name is passed unchanged, and a null name
                // gives SQLiteOpenHelper an in-memory database.
                if (name != null && settings.useNoBackupDirectory) {
                    val file = File(settings.context.noBackupFilesDir, name)
                    // Each helper gets a fresh DBRefHolder that does not yet hold a database.
                    helper = OpenHelper(
                        settings.context,
                        file.absolutePath,
                        DBRefHolder(null),
                        settings.callback,
                        settings.allowDataLossOnRecovery,
                    )
                } else {
                    helper = OpenHelper(
                        settings.context,
                        settings.name,
                        DBRefHolder(null),
                        settings.callback,
                        settings.allowDataLossOnRecovery,
                    )
                }
                // Write-ahead logging is set on whichever helper was built, before it is returned.
                helper.setWriteAheadLoggingEnabled(settings.writeAheadLoggingEnabled)
                helper
            }
            27 -> BaseViewModel.createReducer(payload as NoticeViewModel, BririNo(27))
            28 -> {
                val connectionFactory = payload as SignalRConnection
                // The URL is the callback's result followed by hubUrl, so the length check below
                // throws only when both parts are empty.
                val url = "${connectionFactory.callbackFactory.invoke()}${connectionFactory.hubUrl}"
                if (url.length == 0) {
                    throw IllegalArgumentException("A valid url is required.")
                }
                // The handshake timeout is fixed at 10 seconds, and the header map starts empty.
                val handshakeTimeout = 10.toDuration(DurationUnit.SECONDS)
                val headers = HashMap<String, String>()
                // The same ConnectionHooks instance is passed both inside a HookAdapter and
                // directly, so both roles share its state.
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
            else -> ((payload as SignalRConnectionFactory).settings.get() as ServerConfigRepository).currentServer()
                .serverConfig
                .url
        }
    }
}
