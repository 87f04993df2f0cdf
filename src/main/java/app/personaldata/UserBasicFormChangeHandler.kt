/*
 * Reacts to one change of a basic form field by emitting both a state reduction and the validator
 * output for the new value. Each branch casts the intent to its field's type and reduces state
 * with the matching change handler. It then reads from the current content state whether the field
 * is required and runs the field's validator through applyUseCase. The two flows are merged and
 * emitted into the given collector.
 */
package app.personaldata

import app.address.form.PhoneInputParams
import app.auth.form.EmailParams
import app.auth.form.RegexParams
import app.mvi.applyUseCase
import cz.pridador.base.lib.account.model.user.data.UserDataContentState
import cz.pridador.base.lib.account.viewmodel.user.CityChangeHandler
import cz.pridador.base.lib.account.viewmodel.user.EmailChangeHandler
import cz.pridador.base.lib.account.viewmodel.user.NameChangeHandler
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel
import cz.pridador.base.lib.account.viewmodel.user.StreetChangeHandler
import cz.pridador.base.lib.account.viewmodel.user.ZipChangeHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

/**
 * Implements a suspend function type over a collector and an intent-state pair, so an instance can
 * be passed wherever such a lambda is expected; the variant must match the intent type it
 * receives.
 */
class UserBasicFormChangeHandler(
    private val viewModel: PersonalDataViewModel,
    private val variant: Int,
) : suspend (FlowCollector<Any?>, Pair<PersonalDataIntent, PersonalDataViewState>) -> Unit {

    // Each variant handles one field of the basic form: it emits the state change
    // together with the validation of the new value.
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        value: Pair<PersonalDataIntent, PersonalDataViewState>,
    ) {
        // Variants 0 to 3 are name, street, city and zip, and any other value is treated as email;
        // each branch's cast throws ClassCastException if the intent is of another type.
        when (variant) {
            0 -> {
                val intent = value.first as PersonalDataIntent.OnNameChanged
                val state = value.second
                // reduceState is called here, when the flow is built, not when it is collected;
                // flowOf only re-emits the returned value.
                val update = flowOf(viewModel.reduceState(NameChangeHandler(viewModel, intent)))
                // A null content state or a missing field falls back to required, so with no
                // content state loaded RegexParams(intent.name, true) is validated; a non-null
                // value of another type fails the cast.
                val isRequired = (state.contentState.value as UserDataContentState?)?.basicForm?.name?.state?.required ?: true
                // merge collects both flows concurrently, so the order of the update and the
                // validation result is not fixed; emitAll returns only after both complete.
                collector.emitAll(
                    merge(
                        update,
                        applyUseCase(flowOf(RegexParams(intent.name, isRequired)), viewModel.nameValidator, null)
                    )
                )
            }
            1 -> {
                val intent = value.first as PersonalDataIntent.OnStreetChanged
                val state = value.second
                val update = flowOf(viewModel.reduceState(StreetChangeHandler(viewModel, intent)))
                // Unlike name, street, city, zip and email default to not required when the state
                // carries no flag.
                val isRequired = (state.contentState.value as UserDataContentState?)?.basicForm?.street?.state?.required ?: false
                collector.emitAll(
                    merge(
                        update,
                        applyUseCase(flowOf(RegexParams(intent.street, isRequired)), viewModel.streetValidator, null)
                    )
                )
            }
            2 -> {
                val intent = value.first as PersonalDataIntent.OnCityChanged
                val state = value.second
                val update = flowOf(viewModel.reduceState(CityChangeHandler(viewModel, intent)))
                val isRequired = (state.contentState.value as UserDataContentState?)?.basicForm?.city?.state?.required ?: false
                collector.emitAll(
                    merge(
                        update,
                        applyUseCase(flowOf(RegexParams(intent.city, isRequired)), viewModel.cityValidator, null)
                    )
                )
            }
            3 -> {
                val intent = value.first as PersonalDataIntent.OnZipChanged
                val state = value.second
                val update = flowOf(viewModel.reduceState(ZipChangeHandler(viewModel, intent)))
                // Zip is validated with PhoneInputParams carrying the user's country, which is
                // null when the state has no user.
                val isRequired = (state.contentState.value as UserDataContentState?)?.basicForm?.zip?.state?.required ?: false
                collector.emitAll(
                    merge(
                        update,
                        applyUseCase(
                            flowOf(PhoneInputParams(intent.zip, isRequired, state.user?.country)),
                            viewModel.zipValidator,
                            null
                        )
                    )
                )
            }
            else -> {
                // Email is validated with EmailParams rather than RegexParams.
                val intent = value.first as PersonalDataIntent.OnEmailChanged
                val state = value.second
                val update = flowOf(viewModel.reduceState(EmailChangeHandler(viewModel, intent)))
                val isRequired = (state.contentState.value as UserDataContentState?)?.basicForm?.email?.state?.required ?: false
                collector.emitAll(
                    merge(
                        update,
                        applyUseCase(
                            flowOf(
                                EmailParams(
                                    email = intent.email,
                                    isRequired = isRequired
                                )
                            ),
                            viewModel.emailValidator,
                            null
                        )
                    )
                )
            }
        }
    }
}
