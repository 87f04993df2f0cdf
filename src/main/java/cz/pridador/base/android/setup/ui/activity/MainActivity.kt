/*
 * Main activity that hosts QuadeZoFragment in root_view and routes later intents to it. Koin
 * supplies the view-model factory provider, the splash flag and AppUpdateCallback, while the
 * splash state and the notice and announcement presenters are added after the base delegates.
 * onNewIntent offers each intent to the hosted fragment first and only replaces it with a fresh
 * QuadeZoFragment when that fails.
 */
package cz.pridador.base.android.setup.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView

import androidx.fragment.app.commit

import cz.pridador.base.android.setup.ui.fragment.QuadeZoFragment
import cz.pridador.base.lib.setup.model.data.quadezo.QuadeZoParams
import cz.pridador.eshop.R

import app.messaging.internal.EdgeToEdgeBase

import app.notice.AnnouncementPresenter
import app.notice.NoticePresenter

import org.koin.android.ext.android.get

import app.mainscreen.SplashStateBundle
import app.mainscreen.ActionHandler

import androidx.core.view.ViewGroupCompat

import app.ui.base.DelegateActivity

import app.ui.message.Router
import app.ui.message.ViewStateMarker

import app.deeplink.DeepLinkHandler

class MainActivity : DelegateActivity(), ViewStateMarker {

    private val lazyRouter: Lazy<Router> = lazy { Router(this) }
    /**
     * Resolved from Koin on first use; defaultViewModelProviderFactory calls create(null) on it at
     * every access.
     */
    private val viewModelFactory: Lazy<app.messaging.AnalyticsViewModelFactoryProvider> = lazy { get() }
    private val lazyComponent: Lazy<app.ui.message.ViewState> = lazy { get() }
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootLayout: FrameLayout
    private val quadeZoRouterProvider: Lazy<x20.AppUpdateCallback> = lazy { get() }

    private val windowInsetsState = SplashStateBundle().apply {
        // The Koin Boolean is looked up when the activity object is constructed, and the splash is
        // kept only when that value is false.
        keepSplashScreen = !lazy { get<Boolean>() }.value
    }
    /**
     * The view lookups sit in lambdas, so they run at call time and can only find the ComposeView
     * once activity_main is set.
     */
    private val navigationHandler = NoticePresenter(
        this,
        { findViewById<ComposeView>(R.id.notice_target_vg) },
        { viewModelFactory.value },
        { get<app.misc.MiscMarker>() },
    )
    private val secondaryNavigationHandler = AnnouncementPresenter(
        this,
        { findViewById<ComposeView>(R.id.announcement_target_vg) },
        { supportFragmentManager },
        ActionHandler(0, this),
    )

    init {
        lazy { rootLayout }
    }

    override val defaultViewModelProviderFactory get() = viewModelFactory.value.create(null)

    override fun createDelegates() =
        super.createDelegates() +
            windowInsetsState +
            navigationHandler +
            secondaryNavigationHandler

    override fun getRouter() = lazyRouter.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 31 and up get EdgeToEdgeApi31, older levels EdgeToEdgeBase; either one is installed
        // before super.onCreate.
        val edgeToEdge = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            app.ui.graphics.EdgeToEdgeApi31(this)
        } else {
            EdgeToEdgeBase(this)
        }
        edgeToEdge.install()
        edgeToEdge.setKeepCondition { statusBarStyle, navigationBarStyle -> }

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        val activityRootView = findViewById<View>(R.id.activity_root_view)
        // Compat insets dispatch for API levels below 30
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Sets the tag_compat_insets_dispatch listener on the root view and marks the compat
            // dispatch as active so other code can tell a listener is in place.
            ViewGroupCompat.installCompatInsetsDispatch(activityRootView!!)
        }

        rootLayout = findViewById(R.id.root_view)!!
        savedInstanceState ?: supportFragmentManager.commit {
            // Reading value forces the Koin lookup of AppUpdateCallback before the fragment is
            // created; the result itself is not used.
            quadeZoRouterProvider.value
            add(
                R.id.root_view,
                QuadeZoFragment.Factory(params = QuadeZoParams(intent)).createNewInstance(),
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to whichever fragment sits in root_view; nothing happens if none is
        // attached.
        supportFragmentManager.findFragmentById(R.id.root_view)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.data == null && intent.extras == null) return

        val deepLinkHandler = supportFragmentManager.findFragmentById(R.id.root_view) as? DeepLinkHandler
        // False when the fragment is not a DeepLinkHandler; for example, a link intent arriving
        // while another fragment is shown falls through to the replace below.
        val handled = deepLinkHandler?.handle(intent) ?: false
        if (!handled) {
            // Stored so the new QuadeZoParams and later getIntent calls see the same intent.
            setIntent(intent)
            supportFragmentManager.commit {
                quadeZoRouterProvider.value
                replace(
                    R.id.root_view,
                    QuadeZoFragment.Factory(params = QuadeZoParams(intent)).createNewInstance(),
                )
            }
        }
    }
}
