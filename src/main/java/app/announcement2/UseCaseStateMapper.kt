/*
 * Turns a flow of inputs into the value built for the announcement view model, with caseIndex
 * choosing the pipeline. In case 0, each new upstream value restarts AnnouncementsLambda through
 * transformLatest, which cancels the work still running for the previous value. The resulting flow
 * is then wrapped by ErrorHandlerHolder.handleErrors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.announcement2

import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementViewModel
import app.announcement.AnnouncementsLoader
import app.cache.AnnouncementsLambda
import errorhandling.ErrorHandlerHolder
import kotlinx.coroutines.flow.transformLatest

// Bodies passed to useCaseToState; caseIndex selects which one runs.
class UseCaseStateMapper(@JvmField val dependency: AnnouncementsLoader, @JvmField val viewModel: AnnouncementViewModel, @JvmField val caseIndex: Int) : (kotlinx.coroutines.flow.Flow<Any?>) -> Any {

    /**
     * Every other index passes the flow, the loader, the view model and 6 to af1.m1_2, and returns
     * its result as is.
     */
    override fun invoke(flow: kotlinx.coroutines.flow.Flow<Any?>): Any {
        when(caseIndex){
            0 -> return ErrorHandlerHolder.handleErrors(flow.transformLatest(AnnouncementsLambda(null, dependency, viewModel, 3)), arrayOf(), DeliveryVariantsStep(3, null))
            else -> return af1.m1_2(flow, dependency, viewModel, 6)
        }
    }
}
