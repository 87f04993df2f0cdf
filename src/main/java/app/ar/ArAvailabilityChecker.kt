package app.ar

/** Tells whether the AR viewer can be opened; app.di6.ArViewerAvailability is the implementation. */
interface ArAvailabilityChecker {
    fun isArViewerAvailable(): Boolean
}
