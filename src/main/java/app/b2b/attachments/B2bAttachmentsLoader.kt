/*
 * Loads B2B attachment info into a state flow that moves from Idle through Loading to Success or
 * Error. It takes the form from the first action emitted by the user navigation store and sends it
 * through FormService. The result is wrapped in B2bAttachmentsInfo. observeAttachments builds a
 * separate per-form flow on Dispatchers.Default.
 */
package app.b2b.attachments

import app.flow3.q
import kotlinx.coroutines.flow.first

import kotlinx.coroutines.Dispatchers

import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.model.data.ResourceState

import errorhandling.ErrorHandlerHolder

import flowblocks.FormFlowBlock

import app.cache.MappedFlow

import app.form.FormService

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import navigation.UserNavigationRepository

import navigationstore.UserNavigationStore

import requests.FormSendOptions

class B2bAttachmentsLoader(
    val userNavigationRepository: UserNavigationRepository,
    val formService: FormService
) : B2bAttachmentsSource {

    /**
     * Starts Idle. Only loadAttachmentsInfo writes it, so several concurrent calls can interleave
     * their writes.
     */
    val state = MutableStateFlow<ResourceState<B2bAttachmentsInfo>>(ResourceState.Idle)

    suspend fun loadAttachmentsInfo() {
        state.value = ResourceState.Loading
        // Loading is set before any suspending work, so observers see it first; this assignment
        // then replaces it with Success or Error unless the coroutine is cancelled.
        state.value = runCatching {
            // A missing action or form throws NullPointerException. A failed cast to
            // UserNavigationStore throws ClassCastException. Inside runCatching, both end up as an
            // Error state.
            val form = (MappedFlow((userNavigationRepository as UserNavigationStore).observeActions(), 1).q()
                .flowOn(Dispatchers.Default)
                .first() as AppAction?)
                ?.form ?: throw NullPointerException()

            val info = (formService as FormService).send(form, FormSendOptions(2, 15, null))
                as cz.pridador.base.lib.b2b.model.response.B2bAttachmentsInfo
            ResourceState.Success(B2bAttachmentsInfo(info))
        }.getOrElse {
            // runCatching also catches CancellationException, so it is rethrown here. Otherwise
            // cancelling the caller would be published as an Error state.
            if (it is CancellationException) throw it
            // If no handler is registered, the error is only stored in the state.
            ErrorHandlerHolder.handler?.invoke(it)
            ResourceState.Error(it)
        }
    }

    /**
     * Does not touch the shared state field; it emits from a new FormFlowBlock each time it is
     * collected.
     */
    fun observeAttachments(form: Form): Flow<ResourceState<B2bAttachmentsInfo>> {
        return flow(FormFlowBlock(this, form, null, 24)).flowOn(Dispatchers.Default)
    }
}
