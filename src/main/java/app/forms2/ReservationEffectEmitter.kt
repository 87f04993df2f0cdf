/*
 * Creates a reservation from the input forms and turns the outcome into effects emitted to the
 * given collector. A result with both title and description shows a success popup, then loads the
 * reservation and emits ReservationOnSuccess. Any other result shows an error popup and suspends
 * until a button is chosen, possibly emitting the resolved places action.
 */
package app.forms2

import app.mvi.useCaseFlow
import app.resource.LocalizedText
import app.texts.ReturnTexts
import complaint.ComplaintFlowDependencies
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.api.order.api.model.data.complaint.ComplaintPlace
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import popup.PopupResultCollector
import popup.PopupResultValue

class ReservationEffectEmitter(
    private val input: ReservationInput,
    private val dependencies: ComplaintFlowDependencies,
    private val place: ComplaintPlace,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
    ): Unit = with(dependencies) {
        // Copies the create form with each IntegerValue named parcelLockerId set to the place's
        // locker id; values of any other type pass through unchanged, even with that name.
        val reservation = reservationRepository.createReservation(
            input.createReservationForm.copy(
                values = input.createReservationForm.values.map {
                    when (it) {
                        is Value.IntegerValue -> {
                            when (it.name) {
                                "parcelLockerId" -> {
                                    it.copy(value = place.parcelLockerId)
                                }

                                else -> it
                            }
                        }

                        else -> it
                    }
                }
            ),
        )
        when {
            // Both fields must be non-null; if either is missing the error branch runs, even when
            // the other is set.
            reservation.title != null && reservation.description != null -> {
                collector.emit(
                    CommandEffect(
                        popupCommands.infoPopup(
                            InfoPopupParams.Close(
                                LocalizedText.fromString(reservation.title!!),
                                InfoPopupParams.MessageType.TypeTextToBeFormatted(reservation.description!!),
                                InfoPopupParams.PopupStyle.Success,
                            )
                        )
                    )
                )
                // Runs only after the success popup is emitted. Only the first emitted state is
                // checked and no Loading state is skipped; anything but ReservationSuccess emits
                // nothing more.
                val state = useCaseFlow(getReservation, input.getReservationForm, null).first()
                when (state) {
                    is ReservationSuccess -> {
                        collector.emit(ReservationOnSuccess(state.data, input.getReservationForm))
                    }
                }
            }

            else -> {
                // Passed to the popup as its result, so await below can suspend until a button is
                // pressed.
                val popupResult = PopupResultCollector<Int>()
                val message = reservation.message?.let {
                    InfoPopupParams.MessageType.TypeStringResource(LocalizedText.fromString(it))
                }
                // Button ids are 1 for the alternative action and 2 for close; the check after
                // await compares against 1, so the ids must stay in step.
                collector.emit(
                    CommandEffect(
                        popupCommands.infoPopup(
                            InfoPopupParams.CustomAction(
                                ReturnTexts.reservationFailed,
                                message,
                                InfoPopupParams.PopupStyle.Error,
                                result = popupResult,
                                primaryButton = InfoPopupParams.PopupButton.Secondary(
                                    LocalizedText.fromString(reservation.alternativeAction?.name.orEmpty()),
                                    1,
                                ),
                                secondaryButton = InfoPopupParams.PopupButton.Tertiary(ReturnTexts.close, 2),
                            )
                        )
                    )
                )
                // Suspends invoke, and so the caller's flow, until the popup reports a result.
                val result = popupResult.await()
                // Button 1 opens the alternative places action once it is resolved; loading states
                // are skipped and a failed lookup emits nothing.
                if (result is PopupResultValue<*> && result.value == 1) {
                    val action = useCaseFlow(resolveAppAction, input.placesAction, null)
                        .first { it !is ResourceState.Loading }
                    if (action is ResourceState.Success<*>) {
                        collector.emit(CommandEffect(action.data))
                    }
                }
            }
        }
    }
}
