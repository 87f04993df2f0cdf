/*
 * Base collector that fetches the application's display metrics once at construction for
 * subclasses to read.
 */
package device.display

import android.app.Application
import android.util.DisplayMetrics
import atd.data.DataCollector

internal abstract class DisplayMetricsHolder(application: Application) : DataCollector() {
    val metrics: DisplayMetrics = application.resources.displayMetrics
}
