/*
 * Callback that routes one value to the report-review view model, chosen by the action id fixed at
 * construction. Ids 0 to 5 write the value into state through createReducer, replacing params,
 * content, side effect or confirmation state. Ids 6 to 9 dispatch navigation, text, login and
 * register intents, and ids 10 to 12 plus the else branch repeat those same four intents in order.
 * Each branch casts data to the type it expects, so a mismatched value throws ClassCastException.
 */
package app.review.report

import app.mvi.createReducer
import navigation.reference.NavigationReference
import app.resourcestate.ResourceStateBase
import app.resource.LocalizedText
import cz.pridador.base.api.detail.review.navigation.model.ReportReviewParams
import cz.pridador.base.lib.detail.review.common.model.list.data.ReportReview
import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewIntent
import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.RedirectParams

internal class ReportReviewIntentDispatcher(

    private val viewModel: ReportReviewViewModel,

    private val actionId: Int

) : Function1<Any?, Unit> {

    /**
     * For example, actionId 7 with "spam" dispatches OnChangeText("spam"), and actionId 11 with
     * the same text does exactly the same.
     */
    override fun invoke(data: Any?) {

        when (actionId) {

            0 -> {

                val value = data as ReportReviewParams

                viewModel.createReducer { state ->

                    state.copy(params = value)

                }

            }

            1 -> {

                // Id 1 puts the text into contentState as a GeneralErrorState, while id 3 puts
                // text into confirmationState as a FailedState and leaves the content as it is.
                val value = data as LocalizedText

                viewModel.createReducer { state ->

                    state.copy(

                        contentState = GeneralErrorState(

                            message = value

                        )

                    )

                }

            }

            2 -> {

                val value = data as SideEffect

                viewModel.createReducer { state ->

                    state.copy(sideEffect = value)

                }

            }

            3 -> {

                val value = data as LocalizedText

                viewModel.createReducer { state ->

                    state.copy(

                        confirmationState = FailedState(

                            message = value

                        )

                    )

                }

            }

            4 -> {

                // A ReportReview is wrapped as content, while id 5 below stores any
                // ResourceStateBase as the content directly.
                val value = data as ReportReview

                viewModel.createReducer { state ->

                    state.copy(

                        contentState = ReportReviewContentState(

                            data = value

                        )

                    )

                }

            }

            5 -> {

                val value = data as ResourceStateBase

                viewModel.createReducer { state ->

                    state.copy(contentState = value)

                }

            }

            // From here on, reducers are bypassed, and each value goes to the view model as an
            // intent.
            6 -> viewModel.dispatch(

                ReportReviewIntent.OnNavigationClicked(data as NavigationReference)

            )

            7 -> viewModel.dispatch(

                ReportReviewIntent.OnChangeText(data as String)

            )

            // The nullable cast lets data be null, which is passed on as null RedirectParams.
            8 -> viewModel.dispatch(

                ReportReviewIntent.OnLoginClicked(data as RedirectParams?)

            )

            9 -> viewModel.dispatch(

                ReportReviewIntent.OnRegisterClicked(data as RedirectParams?)

            )

            10 -> viewModel.dispatch(

                ReportReviewIntent.OnNavigationClicked(data as NavigationReference)

            )

            11 -> viewModel.dispatch(

                ReportReviewIntent.OnChangeText(data as String)

            )

            // The else branch catches every id not listed, including negatives and ids above 12,
            // and treats it as a register click.
            12 -> viewModel.dispatch(

                ReportReviewIntent.OnLoginClicked(data as RedirectParams?)

            )

            else -> viewModel.dispatch(

                ReportReviewIntent.OnRegisterClicked(data as RedirectParams?)

            )

        }

    }

}
