/*
 * Produces a value on demand from one captured target, with the mode chosen at construction
 * deciding what the target is cast to and what is built from it. The results include a reducer,
 * sorted bottom bar items, a stored token, a started feedback flow, class path roots, an initial
 * screen intent, a hash, a URL, settings objects, state holders or a view model. Nothing is
 * computed until invoke, and each call evaluates its branch anew, so reads of lazies and stores
 * reflect their state at call time. A target whose type does not match the mode fails with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.catalog.viewstate

import app.version.BundleConverter
import app.classpath.ClassPathScanner
import app.feedback3.FeedbackSettings
import app.feedback6.FeedbackCommandFactory
import app.mvi.createReducer
import app.notification.push.FcmTokenRegistrar
import app.remoteconfig.filter.FeatureFlags
import serverconfig.ServerConfigRepository
import archive.openJar
import archivefilter.ArchiveEntryFilter
import bundlecodec.decodeFromBundle
import bundleformat.DefaultBundleFormat
import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragment
import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragmentSortedItemsDelegateLambdaInlinedSortedByClosure0x1
import cz.pridador.base.android.catalog.ui.fragment.HomepageCatalogFragment
import cz.pridador.base.android.chat.ui.fragment.ChatInitDelegate
import cz.pridador.base.android.feedback.ui.fragment.ShakeActivityDelegate
import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogIntent
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel
import datastore.createDataStore
import descriptorhash.hashCodeOf
import descriptors.TypeDescriptor
import environment.currentEnvironment
import feedbacknav.FeedbackNavigationCallback
import flowutil.toStateHolder
import pathutil.toFilePath
import app.cache.Supplier2
import reducer.CatalogReducer
import settings.SettingsModule
import settingsdata.AppSettingsStore
import settingsdata.SettingsRepository
import settingsdata.SettingsStreamProvider
import statecontainer.StateContainer
import storecallbacks.StoreFallback
import storecallbacks.StoreMigrations
import streams.StreamHolder
import viewmodelprovider.ViewModelResolver
import java.io.File
import java.net.URI
import java.util.Collections

/**
 * Deferred value factory: [mode] selects which value is produced from [target] when invoked.
 */
class ShakeCallback(private val mode: Int, private val target: Any?) : () -> Any? {

    override fun invoke(): Any? =
        when (mode) {
            0 -> (target as CategoryDirectoryViewModel).createReducer(CatalogReducer(3))
            1 -> {
                val fragment = target as BottomBarFragment
                (if ((fragment.remoteConfig.value as FeatureFlags).isEnabled("isPersonalizedHomeScreenEnabled")) {
                    fragment.personalizedItems.value
                } else {
                    fragment.defaultItems.value
                }).sortedWith(BottomBarFragmentSortedItemsDelegateLambdaInlinedSortedByClosure0x1())
            }
            2 -> (target as FcmTokenRegistrar).storage.get("fcm")
            3 -> {
                val delegate = target as ShakeActivityDelegate
                val navigator = delegate.navigator
                val feedbackSettings = delegate.feedbackSettings.value as FeedbackSettings
                // Feedback opens only when both the local preference and the remote flag allow it.
                // The preference defaults to true, so an unset preference counts as enabled, and
                // the remote flag is checked only if the preference passes.
                if (feedbackSettings.preferenceStore.value.preferences.getBoolean("isFeedbackEnabled", true) &&
                    (feedbackSettings.remoteConfig as FeatureFlags).isEnabled("feedbackEnabled")
                ) {
                    // Stop listening for shakes while the feedback flow is open
                    delegate.sensorManager?.unregisterListener(delegate.shakeDetector)
                    // This takes the first fragment in navigator order that logged a product id.
                    // The order id is looked up separately, so the two ids can come from different
                    // fragments, and either is null when no fragment has one.
                    val productId = navigator.fragments()
                        .firstOrNull { it.logData.productId != null }
                        ?.logData?.productId
                    val orderId = navigator.fragments()
                        .firstOrNull { it.logData.orderId != null }
                        ?.logData?.orderId
                    (delegate.feedbackCommands.value as FeedbackCommandFactory)
                        .create(productId, orderId)
                        .execute(FeedbackNavigationCallback(navigator))
                }
                // Returns Unit whether or not the feedback flow was opened.
                Unit
            }
            4 -> {
                val scanner = target as ClassPathScanner
                val classLoader = scanner.classLoader
                val systemFileSystem = scanner.systemFileSystem
                // Plain directories on the class path
                val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        Pair(systemFileSystem, File(url.toURI()).toFilePath())
                    }
                }
                // Jar files on the class path, found through their manifests
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    // For a manifest URL such as jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, the
                    // last exclamation mark ends the jar part, and the substring from index 4
                    // drops the jar: prefix, leaving file:/libs/a.jar. Manifest URLs in any other
                    // form get -1 and are skipped.
                    val separatorIndex = if (urlString.startsWith("jar:file:")) urlString.lastIndexOf("!") else -1
                    if (separatorIndex != -1) {
                        // Opens the jar as a file system of its own, so the pair points at that
                        // jar's root rather than at a directory.
                        val jarFileSystem = openJar(
                            File(URI.create(urlString.substring(4, separatorIndex))).toFilePath(),
                            systemFileSystem,
                            ArchiveEntryFilter(3),
                        )
                        Pair(jarFileSystem, ClassPathScanner.ROOT_PATH)
                    } else {
                        null
                    }
                }
                // Jar roots come before directory roots in the returned list.
                jarRoots + fileRoots
            }
            5 -> {
                val fragment = target as HomepageCatalogFragment
                val bundle = fragment.requireArguments()
                val format = DefaultBundleFormat
                // Fails with IllegalArgumentException when the fragment arguments hold no nested
                // args bundle. Otherwise that bundle is decoded into CatalogParams and wrapped as
                // the screen's initialization intent.
                val params = requireNotNull(
                    bundle.getBundle("args")?.let {
                        decodeFromBundle(BundleConverter(format), it, CatalogParams::class)
                    }
                ) as CatalogParams
                CatalogIntent.OnViewInitialized(params)
            }
            6 -> {
                val descriptor = target as TypeDescriptor
                // The hash covers the descriptor together with its type parameter descriptors.
                hashCodeOf(descriptor, descriptor.typeParameterDescriptors)
            }
            // The repository is fetched through the supplier on each call, so the URL follows
            // whichever environment is current then.
            7 -> ((target as Supplier2).get() as ServerConfigRepository)
                .currentEnvironment().serverConfig.url
            8 -> (target as Array<*>).iterator()
            9 -> {
                val module = target as SettingsModule
                val source = module.source
                val preferenceProvider = module.preferenceProvider
                SettingsRepository(source, preferenceProvider)
            }
            // Starts observing the settings source and exposes that stream as a state holder.
            10 -> toStateHolder((target as SettingsStreamProvider).source.get().observe())
            // Builds the data store named appSettings with its migration and fallback callbacks.
            11 -> createDataStore(
                (target as AppSettingsStore).context,
                "appSettings",
                StoreMigrations(19),
                StoreFallback(27),
            )
            12 -> target as CatalogParams
            13 -> (target as StateContainer).snapshot()
            14 -> {
                val delegate = target as ChatInitDelegate
                val activity = delegate.fragment.requireActivity()
                // A new factory is created on every call, while the store and creation extras come
                // from the hosting activity rather than from the fragment.
                val factory = delegate.viewModelFactoryProvider.value.create(null)
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val resolver = ViewModelResolver(viewModelStore, factory, defaultViewModelCreationExtras)
                val modelClass = ChatDetailViewModel::class
                // A local or anonymous class has no qualified name to build the lookup key from,
                // so it is rejected here.
                val className = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key follows the form ViewModelProvider uses by default for a class, which is
                // androidx.lifecycle.ViewModelProvider.DefaultKey followed by a colon and the
                // qualified class name.
                resolver.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$className") as ChatDetailViewModel
            }
            else -> toStateHolder((target as StreamHolder).source.stream())
        }
}
