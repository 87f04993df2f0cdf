/*
 * Ties coroutine scopes to fragment lifecycle stages, so work launched in a scope is cancelled
 * when its stage ends, and supplies view models built by a factory fetched through Koin. Each
 * scope pairs its own SupervisorJob with the main dispatcher. A failing child therefore does not
 * cancel its siblings. Teardown calls cancelChildren rather than cancel, so the job stays active
 * and the scope works again when the stage repeats. onStart hands the started scope to
 * startRendering, which subclasses override, and VMProvider delegates view-model properties to a
 * chosen store owner.
 */
package cz.pridador.base.delegate.fragment

import android.content.pm.ActivityInfo
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.messaging.AnalyticsViewModelFactoryProvider
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import app.mvi.BaseViewModel
import app.ui.message.EventMessage
import notice.NoticeSource
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

abstract class MviFragment<I, S> : DelegateFragment() {

    private val jobResumed = SupervisorJob()
    private val jobStarted = SupervisorJob()
    private val jobCreated = SupervisorJob()
    private val jobViewCreated = SupervisorJob()
    private val jobOptionsMenu = SupervisorJob()

    val scopeResumed: CoroutineScope = CoroutineScope(jobResumed + kotlinx.coroutines.Dispatchers.Main)
    val scopeStarted: CoroutineScope = CoroutineScope(jobStarted + kotlinx.coroutines.Dispatchers.Main)
    val scopeCreated: CoroutineScope = CoroutineScope(jobCreated + kotlinx.coroutines.Dispatchers.Main)
    val scopeViewCreated: CoroutineScope = CoroutineScope(jobViewCreated + kotlinx.coroutines.Dispatchers.Main)
    val scopeOptionsMenu: CoroutineScope = CoroutineScope(jobOptionsMenu + kotlinx.coroutines.Dispatchers.Main)

    val viewModelFactory: AnalyticsViewModelFactoryProvider by lazy { KoinJavaComponent.get(AnalyticsViewModelFactoryProvider::class.java) }
    val noticeSource: NoticeSource by lazy { KoinJavaComponent.get(NoticeSource::class.java) }

    abstract val viewModel: BaseViewModel<*>

    /**
     * A new factory is created on every read, built from the fragment's current arguments.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory.create(arguments)

    override fun onDestroy() {
        // changingConfigurations is a bitmask, and a missing activity counts as 0, so the store is
        // kept.
        val activity = activity
        // Drop retained view models on a locale change
        if (((activity?.changingConfigurations ?: 0) and ActivityInfo.CONFIG_LOCALE) != 0) {
            viewModelStore.clear()
        }

        jobCreated.cancelChildren()
        super.onDestroy()
    }

    override fun onDestroyOptionsMenu() {
        jobOptionsMenu.cancelChildren()
        super.onDestroyOptionsMenu()
    }

    override fun onDestroyView() {
        jobViewCreated.cancelChildren()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The resumed job stays active, so scopeResumed can launch again after the next onResume.
        jobResumed.cancelChildren()
    }

    override fun onStart() {
        super.onStart()
        // Rendering lives in scopeStarted, so onStop cancels it and each later onStart starts it
        // anew.
        startRendering(scopeStarted)
    }

    override fun onStop() {
        jobStarted.cancelChildren()
        super.onStop()
    }

    open fun startRendering(scope: CoroutineScope) {}

    fun showNotice(eventMessage: EventMessage) {
        noticeSource.showMessage(eventMessage)
    }

    class VMProvider<T : BaseViewModel<*>>(
        val viewModelClass: KClass<T>,
        val ownerProvider: (() -> ViewModelStoreOwner)?,
    ) {

        /**
         * Runs on every property access, and ViewModelProvider returns the instance already held
         * in the owner's store if one exists.
         */
        operator fun getValue(fragment: MviFragment<*, *>, property: KProperty<*>): T {
            // Owner: the given provider, else the owner tagged on the fragment's container view, else the fragment
            val owner = ownerProvider?.invoke() ?: fragment.requireActivity().findViewById<View>(fragment.id)?.tag as? ViewModelStoreOwner ?: fragment
            return ViewModelProvider(owner, fragment.defaultViewModelProviderFactory)[viewModelClass.java]
        }
    }
}
