package app.subscription2

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import cz.pridador.base.lib.oblavel.util.OblaVelPotentialSavingsCheckWorker
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
internal abstract class OnboardingReminderScheduler(
    private val stateStore: ConfirmItemsState,
    private val remoteConfiguration: RemoteConfig,
    private val workManagerProvider: WorkManagerProvider,
    private val onboardingStep: Int,
    private val dataType: OblaVelSourceType
) {

    /**
     * Schedules a background worker that checks for potential savings once the onboarding
     * frequency interval has elapsed.
     * The worker will receive the [dataType] to determine which data type to check.
     */
    fun schedulePotentialSavingsCheck() {
        // Abort if frequency limit not reached
        val lastShownAt = stateStore.getLastShownAt()
        // 86400000 ms = one day
        val intervalDays =
            (Clock.System.now().toEpochMilliseconds() - lastShownAt) / 86400000
        val frequencyDays = remoteConfiguration.getLong("subscriptionOnboardingFrequency")
        // Integer division rounds elapsed days down, so 47 hours since the last showing counts as
        // 1 day.
        if (intervalDays < frequencyDays) return

        // Only a connected network is required.
        val constraints = Constraints(
            requiredNetworkType = NetworkType.CONNECTED,
            requiresBatteryNotLow = false,
            requiresCharging = false,
            requiresDeviceIdle = false,
            requiresStorageNotLow = false,
        )
        // The worker reads the source type from the "dataType" input key as the enum name.
        val request = OneTimeWorkRequestBuilder<OblaVelPotentialSavingsCheckWorker>()
            .setConstraints(constraints)
            .setInputData(workDataOf("dataType" to dataType.name))
            .build()

        try {
            // Enqueue failures are swallowed, so a failed schedule only skips this check.
            workManagerProvider.workManager.get().enqueue(request)
        } catch (e: Exception) {
            // Scheduling failures are ignored.
        }
    }

    /**
     * Returns true if the frequency interval has elapsed since the last time the reminder
     * was shown AND the stored current step matches [step].
     */
    fun isDueForStep(step: Int): Boolean {
        val lastShownAt = stateStore.getLastShownAt()
        val currentStep = stateStore.getCurrentStep()
        // Same day rounding as the scheduler: a reminder is due only once whole days reach the
        // configured frequency.
        val intervalDays =
            (Clock.System.now().toEpochMilliseconds() - lastShownAt) / 86400000
        val frequencyDays = remoteConfiguration.getLong("subscriptionOnboardingFrequency")
        // Both conditions must hold, so a matching step still waits out the interval.
        return intervalDays >= frequencyDays && currentStep == step
    }
}
