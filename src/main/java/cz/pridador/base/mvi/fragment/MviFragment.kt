package cz.pridador.base.mvi.fragment

import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import cz.pridador.base.delegate.fragment.DelegateFragment
import cz.pridador.base.mvi.di.MviComponent

import kotlinx.coroutines.Dispatchers

import extensions.appContext

import factory.ViewModelFactory

import javax.inject.Inject

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

import notice.NoticeMessage
import notice.NoticeSource

import app.mvi.BaseViewModel

/**
 * Base fragment for MVI.
 */
abstract class MviFragment : DelegateFragment() {

    class VMProvider<T : BaseViewModel<*>>(
        val kClass: KClass<T>,
        val storeProducer: (() -> ViewModelStoreOwner?)? = null
    ) {

        operator fun getValue(fragment: MviFragment, property: KProperty<*>): T {
            // Store owner: the producer's, else the one tagged on the fragment's container view, else the fragment itself
            val store = storeProducer?.invoke() ?: fragment.requireActivity().findViewById<View>(fragment.id)?.tag as? ViewModelStoreOwner ?: fragment
            // The provider is built on every property read, but it returns the model already held
            // by the chosen store, so repeated reads yield the same instance.
            val vmProvider = ViewModelProvider(store, fragment.defaultViewModelProviderFactory)
            return vmProvider[kClass.java]
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory.Factory

    @Inject
    lateinit var noticeSource: NoticeSource

    /**
     * Each scope below is cancelled by the lifecycle callback that ends its phase, except the started
     * and resumed scopes, whose children alone are cancelled in onStop and onPause so they are reused
     * on the next onStart and onResume; any other cancelled job is never replaced, so such a scope
     * cannot be reused after its callback has run once.
     */
    private val jobResumed: CompletableJob = SupervisorJob()
    val scopeResumed: CoroutineScope = CoroutineScope(jobResumed + Dispatchers.Main)

    private val jobStarted: CompletableJob = SupervisorJob()
    val scopeStarted: CoroutineScope = CoroutineScope(jobStarted + Dispatchers.Main)

    private val jobCreated: CompletableJob = SupervisorJob()
    val scopeCreated: CoroutineScope = CoroutineScope(jobCreated + Dispatchers.Main)

    private val jobViewCreated: CompletableJob = SupervisorJob()
    val scopeViewCreated: CoroutineScope = CoroutineScope(jobViewCreated + Dispatchers.Main)

    private val jobOptionsMenu: CompletableJob = SupervisorJob()
    val scopeOptionsMenu: CoroutineScope = CoroutineScope(jobOptionsMenu + Dispatchers.Main)

    override fun inject() {
        val context = appContext()
        (context as MviComponent.Factory).create(context).inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Rendering runs in the started scope, so collection stops in onStop and restarts on the
        // next onStart.
        startRendering(scopeStarted)
    }

    open fun startRendering(scope: CoroutineScope) {}

    /**
     * Depends on viewModelFactory, so it must not be read before inject has run.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory.create()

    override fun onStop() {
        // Cancelled before super so rendering coroutines stop while the fragment is still
        // considered started.
        jobStarted.cancelChildren()
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        jobResumed.cancelChildren()
    }

    override fun onDestroy() {
        jobCreated.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        jobViewCreated.cancel()
        super.onDestroyView()
    }

    override fun onDestroyOptionsMenu() {
        jobOptionsMenu.cancel()
        super.onDestroyOptionsMenu()
    }

    fun showNotice(eventMessage: NoticeMessage) {
        noticeSource.send(eventMessage)
    }
}
