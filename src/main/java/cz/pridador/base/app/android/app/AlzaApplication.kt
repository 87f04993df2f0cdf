/*
 * Base Application that forwards app and process lifecycle callbacks to a list of
 * ApplicationDelegate objects, in list order. Subclasses supply the AppComponent. onCreate calls
 * inject before the delegate list is first read, because building that list reads the lateinit
 * applicationDelegateModule and would throw if it were still unset. onStart and onStop come from
 * the process lifecycle rather than from any single activity.
 */
package cz.pridador.base.app.android.app

import android.app.Application
import android.content.res.Configuration
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import component.AppComponent
import delegate.ApplicationDelegate
import delegatemodule.ApplicationDelegateModule

abstract class AlzaApplication : Application(), DefaultLifecycleObserver {

    lateinit var applicationDelegateModule: ApplicationDelegateModule

    abstract fun getAppComponent(): AppComponent

    /**
     * Built on first access and then cached, so a later reassignment of applicationDelegateModule
     * does not change the list.
     */
    val delegates: List<ApplicationDelegate> by lazy {
        applicationDelegateModule.provideDelegates(
            baseContext,
            this,
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Registering with ProcessLifecycleOwner makes onStart and onStop fire when the app as a
        // whole enters or leaves the foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        getAppComponent().inject(this)
        delegates.forEach { it.onCreate(this) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        delegates.forEach { it.onLowMemory() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegates.forEach { it.onConfigurationChanged(newConfig) }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        delegates.forEach { it.onStop() }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        delegates.forEach { it.onStart() }
    }
}
