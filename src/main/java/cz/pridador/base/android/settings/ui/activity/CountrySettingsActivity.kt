/*
 * Hosts CountrySettingsFragment inside a FrameLayout that the activity builds in code. On first
 * creation, onCreate adds the fragment made by the factory from getFactoryFromProvider. That
 * factory is built from an optional CollectorScope decoded from the intent's "ResultReceiver"
 * bundle extra.
 */
package cz.pridador.base.android.settings.ui.activity

import app.ui.base.DelegateActivity
import android.os.Bundle
import android.widget.FrameLayout
import bundlecodec.decodeFromBundle
import bundleformat.BundleFormat
import app.marker3.CollectorScope
import cz.pridador.base.android.settings.ui.fragment.country.CountrySettingsFragment
import kotlinx.serialization.builtins.NothingSerializer
import parcelbuilder.buildParcelFormat
import parcelformat.ParcelFormat
import windowutils.WindowUtils

class CountrySettingsActivity : DelegateActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setDecorFitsSystemWindows(window, false)
        // The container needs a fixed id so replace can target it and the fragment manager can
        // restore the fragment into it after recreation.
        val contourView = 39472304
        val container = FrameLayout(this).apply { id = contourView }
        setContentView(container)

        // After recreation the fragment manager restores the fragment itself, and replacing it
        // again would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(contourView, getFactoryFromProvider().createNewInstance())
                .commit()
        }
    }

    // Reads the optional arguments passed in the intent's "ResultReceiver" bundle
    private fun getFactoryFromProvider(): CountrySettingsFragment.Factory {
        val serializer = CollectorScope.serializer(NothingSerializer())
        // When a serializer is available it is registered as contextual in a new format; otherwise
        // the default format is used.
        val format = if (serializer == null) ParcelFormat.Default else buildParcelFormat { contextual(serializer) }
        val bundleExtra = intent.getBundleExtra("ResultReceiver")
        // When the extra is missing, args stays null, and the Factory accepts that.
        val args = if (bundleExtra != null) {
            decodeFromBundle(BundleFormat(format), bundleExtra, CollectorScope::class) as CollectorScope<Nothing>?
        } else {
            null
        }
        return CountrySettingsFragment.Factory(args)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
