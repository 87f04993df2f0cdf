/*
 * Configuration screen for the bar-code widget. It reads the widget id from the launching intent
 * and finishes if none is present. Camera availability is checked once, and that single result
 * picks both the description text and the button label. The same result is passed to
 * CloseButtonListener, which handles the button click. Back navigation, including the toolbar home
 * item, sets RESULT_CANCELED.
 */
package cz.pridador.base.android.setup.ui.widget

import app.ui.base.DelegateActivity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import cz.pridador.eshop.R
import app.device.DeviceInfoProvider
import app.barcode.ui.CloseButtonListener
import org.koin.java.KoinJavaComponent
import app.ui.strings3.LocalizedStrings
import app.resource.asString

class BarCodeConfigureActivity : DelegateActivity() {
    private val cameraProvider: DeviceInfoProvider by lazy {
        KoinJavaComponent.get<DeviceInfoProvider>(DeviceInfoProvider::class.java)
    }

    /**
     * Stays INVALID_APPWIDGET_ID until onCreate reads the launching intent.
     */
    var appWidgetId: Int = android.appwidget.AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_widget)

        // A missing extras bundle and a missing key both fall back to INVALID_APPWIDGET_ID.
        appWidgetId = intent.extras?.getInt(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, android.appwidget.AppWidgetManager.INVALID_APPWIDGET_ID) ?: android.appwidget.AppWidgetManager.INVALID_APPWIDGET_ID
        if (appWidgetId == android.appwidget.AppWidgetManager.INVALID_APPWIDGET_ID) {
            // finish() does not return from onCreate, so the views below are still set up before
            // the activity closes.
            finish()
        }

        val isCameraAvailable = cameraProvider.buildDevice().isCameraAvailable
        val tv: TextView = findViewById<TextView>(R.id.desc_tv)!!
        tv.text = if (isCameraAvailable) {
            LocalizedStrings.shortcutLabel.asString(tv.context)
        } else {
            LocalizedStrings.cameraUnavailableMessage.asString(tv.context)
        }

        val btn: Button = findViewById<Button>(R.id.continue_btn)!!
        btn.text = if (isCameraAvailable) {
            LocalizedStrings.continueLabel.asString(btn.context)
        } else {
            LocalizedStrings.closeLabel.asString(btn.context)
        }
        btn.setOnClickListener(CloseButtonListener(isCameraAvailable, this))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
    }

    /**
     * Returns true without inflating anything, so the options menu is enabled but has no items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // The toolbar up arrow goes through onBackPressed, so it also reports RESULT_CANCELED.
        if (itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
