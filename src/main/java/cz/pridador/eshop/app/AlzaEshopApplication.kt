/*
 * Configures WorkManager with its own worker factory and forwards application and process
 * lifecycle events to a lazily built list of initializers. onCreate publishes the application
 * context and registers for process lifecycle events before it runs the initializers, and every
 * later callback reaches the same list in order.
 */
package cz.pridador.eshop.app

import android.app.Application
import android.content.res.Configuration
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration as WorkConfiguration
import appcontext.LazyUtils
import work.WorkDependencies

internal open class AlzaEshopApplication :
    Application(),
    WorkConfiguration.Provider,
    DefaultLifecycleObserver,
    v9.f_2,
    org.koin.androix.startup.KoinStartup {

    /**
     * Created on first access, which happens in onCreate rather than while the Application is
     * being constructed.
     */
    private val appDependencies by lazy { AlzaEshopAppDependencies(this) }
    private val initializers by lazy { appDependencies.initializers }
    private val workDependencies by lazy { WorkDependencies() }

    /**
     * A new configuration is built on each read, and all of them share one lazily created worker
     * factory.
     */
    override val workManagerConfiguration: WorkConfiguration
        get() = WorkConfiguration.Builder()
            .setWorkerFactory(workDependencies.workerFactory)
            // Job IDs reserved for WorkManager's JobScheduler
            .setJobSchedulerJobIdRange(100000, 101000)
            .build()

    override fun onCreate() {
        super<Application>.onCreate()
        // Code without a Context of its own (the content URI resolver) reads it from here.
        LazyUtils.applicationContext = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Runs after the context and the observer are in place, so the initializers can rely on
        // both.
        initializers.forEach { it.onCreate(this) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initializers.forEach { it.onConfigurationChanged(newConfig) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        initializers.forEach { it.onLowMemory() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        initializers.forEach { it.onDestroy() }
    }

    /**
     * Pause and resume are ignored, so the initializers see only process start, stop and destroy.
     */
    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        initializers.forEach { it.onStart() }
    }

    override fun onStop(owner: LifecycleOwner) {
        initializers.forEach { it.onStop() }
    }
}
