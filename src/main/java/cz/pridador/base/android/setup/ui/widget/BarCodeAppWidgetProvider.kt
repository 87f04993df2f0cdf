/*
 * Builds and refreshes a home-screen widget with a search bar, a search button, a cart button and
 * a camera button, each tied to a pending intent from an injected command factory. Every update
 * path rebuilds the whole RemoteViews through createViews and pushes it to the AppWidgetManager:
 * the periodic update, a broadcast carrying widget ids, and an options change. The four
 * dependencies are fetched lazily from Koin, so the first update triggers their lookup. The camera
 * button is shown only when the device reports a camera and the caller's showWidgetButton flag is
 * true.
 */
package cz.pridador.base.android.setup.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import cz.pridador.eshop.R
import app.device.DeviceInfoProvider
import org.koin.java.KoinJavaComponent
import product.ProductCommandFactory
import app.resources2.DrawableResources
import app.ui.strings3.LocalizedStrings
import app.feedback.marker.SuggestCommandFactory
import app.resource.asString
import visionnavigation.VisionNavigationRouter

class BarCodeAppWidgetProvider : AppWidgetProvider() {
    /**
     * Resolved from Koin on first access rather than when the receiver is constructed; the other
     * three fields work the same way.
     */
    private val scanNavigator: VisionNavigationRouter by lazy {
        KoinJavaComponent.get<VisionNavigationRouter>(VisionNavigationRouter::class.java)
    }
    private val productNavigator: ProductCommandFactory by lazy {
        KoinJavaComponent.get<ProductCommandFactory>(ProductCommandFactory::class.java)
    }
    private val searchNavigator: SuggestCommandFactory by lazy {
        KoinJavaComponent.get<SuggestCommandFactory>(SuggestCommandFactory::class.java)
    }
    private val cameraProvider: DeviceInfoProvider by lazy {
        KoinJavaComponent.get<DeviceInfoProvider>(DeviceInfoProvider::class.java)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Each id gets its own freshly built RemoteViews, and showButton is always true here, so
        // only a missing camera hides the camera button.
        appWidgetIds.forEach {
            appWidgetManager.updateAppWidget(it, createViews(context, true))
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive runs first so the standard widget actions still reach onUpdate and the
        // other callbacks. Any broadcast carrying EXTRA_APPWIDGET_IDS is then rebuilt again here
        // with its showWidgetButton extra, which defaults to true. For a standard update broadcast
        // with ids, the views are therefore built twice.
        super.onReceive(context, intent)
        intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)?.forEach {
            AppWidgetManager.getInstance(context).updateAppWidget(
                it,
                createViews(context, intent.getBooleanExtra("showWidgetButton", true))
            )
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        // A resize or option change whose bundle lacks showWidgetButton falls back to true and
        // shows the camera button whenever a camera exists.
        appWidgetManager.updateAppWidget(
            appWidgetId,
            createViews(context, newOptions.getBoolean("showWidgetButton", true))
        )
    }

    private fun createViews(context: Context, showButton: Boolean): RemoteViews {
        // Each command is turned into a pending intent with its own number (1, 2, 3) passed to
        // toPending. The search bar and the search button share intentSearch.
        val intentCamera = scanNavigator.scanCommand().toPending(context, 1)
        val intentSearch = searchNavigator.searchCommand().toPending(context, 2)
        val intentCart = productNavigator.cartCommand().toPending(context, 3)

        return RemoteViews(context.packageName, R.layout.appwidget_bar_code_normal).also { widgetView ->
            widgetView.setTextViewText(R.id.search_bar, LocalizedStrings.searchPrompt.asString(context))

            widgetView.setOnClickPendingIntent(R.id.button, intentCamera)
            widgetView.setOnClickPendingIntent(R.id.search_bar, intentSearch)
            widgetView.setOnClickPendingIntent(R.id.search_button, intentSearch)
            widgetView.setOnClickPendingIntent(R.id.cart_button, intentCart)

            widgetView.setImageViewResource(R.id.button, DrawableResources.icCamera.resId)
            widgetView.setImageViewResource(R.id.cart_button, DrawableResources.icCart.resId)
            widgetView.setImageViewResource(R.id.search_button, DrawableResources.icSearch.resId)

            // Both conditions must hold. For example, a device with a camera and showButton false
            // yields GONE, so the layout drops the slot instead of leaving a blank space.
            val buttonVisibility = if (cameraProvider.buildDevice().isCameraAvailable && showButton) View.VISIBLE else View.GONE
            widgetView.setViewVisibility(R.id.button, buttonVisibility)
        }
    }
}
