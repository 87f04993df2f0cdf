package cz.pridador.base.delegate.fragment

import android.content.pm.ActivityInfo
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import factory.ViewModelFactory
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import app.mvi.BaseViewModel
import app.ui.message.EventMessage
import notice.NoticeSource
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.CoroutineScope
import xe1.f0_2

/**
 * Base fragment that ties coroutine scopes to lifecycle phases; each scope's job is cancelled in
 * the teardown callback matching its phase, so work launched there stops when the phase ends.
 */
abstract class MviFragment : DelegateFragment() {

    private val jobResumed = f0_2.e()
    private val jobStarted = f0_2.e()
    private val jobCreated = f0_2.e()
    private val jobViewCreated = f0_2.e()
    private val jobOptionsMenu = f0_2.e()

    val scopeResumed: CoroutineScope = f0_2.c(me1.a_2.t0(jobResumed, q61.a_2.b))
    val scopeStarted: CoroutineScope = f0_2.c(me1.a_2.t0(jobStarted, q61.a_2.b))
    val scopeCreated: CoroutineScope = f0_2.c(me1.a_2.t0(jobCreated, q61.a_2.b))
    val scopeViewCreated: CoroutineScope = f0_2.c(me1.a_2.t0(jobViewCreated, q61.a_2.b))
    val scopeOptionsMenu: CoroutineScope = f0_2.c(me1.a_2.t0(jobOptionsMenu, q61.a_2.b))

    val viewModelFactory: ViewModelFactory by lazy { KoinJavaComponent.get(ViewModelFactory::class.java) }
    val noticeSource: NoticeSource by lazy { KoinJavaComponent.get(NoticeSource::class.java) }

    abstract fun getViewModel(): BaseViewModel

    /**
     * View models built through the default provider get the fragment's arguments via this
     * factory.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory.create(arguments)

    override fun onDestroy() {
        val activity = activity
        // Drop retained view models on a locale change
        if (((activity?.changingConfigurations ?: 0) and ActivityInfo.CONFIG_LOCALE) != 0) {
            viewModelStore.clear()
        }

        // Cancelled before super so work in the created scope stops before the fragment finishes
        // destroying.
        f0_2.l(jobCreated)
        super.onDestroy()
    }

    override fun onDestroyOptionsMenu() {
        f0_2.l(jobOptionsMenu)
        super.onDestroyOptionsMenu()
    }

    override fun onDestroyView() {
        f0_2.l(jobViewCreated)
        super.onDestroyView()
    }

    override fun onPause() {
        // Resumed-scope work is cancelled only after super.onPause has run.
        super.onPause()
        f0_2.l(jobResumed)
    }

    override fun onStart() {
        super.onStart()
        // Rendering runs in the started scope, so it is restarted on every onStart and cancelled
        // in onStop.
        startRendering(scopeStarted)
    }

    override fun onStop() {
        // Cancelled before super, the mirror of onStart, which launches rendering after super.
        f0_2.l(jobStarted)
        super.onStop()
    }

    open fun startRendering(scope: CoroutineScope) {}

    fun showNotice(eventMessage: EventMessage) {
        noticeSource.showMessage(eventMessage)
    }

    class VMProvider<T : BaseViewModel>(
        val viewModelClass: KClass<T>,
        val ownerProvider: (() -> ViewModelStoreOwner)?,
    ) {

        /**
         * The owner decides the sharing: an activity-level or container owner lets several
         * fragments share one instance, while the fragment itself scopes the model to this
         * fragment.
         */
        fun createViewModel(fragment: MviFragment, property: KProperty<*>): T {
            // Owner: the given provider, else the owner tagged on the fragment's container view, else the fragment
            val owner = ownerProvider?.invoke() ?: fragment.requireActivity().findViewById<View>(fragment.id)?.tag as? ViewModelStoreOwner ?: fragment
            // The fragment's default factory is used even when the owner is another component, so
            // arguments still come from this fragment.
            return ViewModelProvider(owner, fragment.defaultViewModelProviderFactory)[viewModelClass.java]
        }
    }
}
