/*
 * Turns each pair of intent and view state into an updated AuthUserWeb: emit builds the mapper
 * picked by the fixed variant, passes the state's user and that mapper to the view model's
 * vatIdHandler, and forwards the result downstream.
 */
package app.personaldata

import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.lib.account.viewmodel.user.BankAccountCodeChangeMapper
import cz.pridador.base.lib.account.viewmodel.user.BankAccountNumberChangeMapper
import cz.pridador.base.lib.account.viewmodel.user.BankAccountOwnerChangeMapper
import cz.pridador.base.lib.account.viewmodel.user.IbanChangeMapper
import cz.pridador.base.lib.account.viewmodel.user.InternalOrderNumberChangeMapper
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel
import cz.pridador.base.lib.account.viewmodel.user.UserDataBicUpdater
import cz.pridador.base.lib.account.viewmodel.user.VatParamValueUpdater
import kotlinx.coroutines.flow.FlowCollector

internal class AuthUserWebCollector(
    private val downstream: FlowCollector<AuthUserWeb>,
    private val viewModel: PersonalDataViewModel,
    private val variant: Int,
) : FlowCollector<Pair<PersonalDataIntent, PersonalDataViewState>> {

    override suspend fun emit(value: Pair<PersonalDataIntent, PersonalDataViewState>) {
        // When the state holds no user, let is skipped, so the mapper is never built, vatIdHandler
        // is not called and user stays null.
        val user = value.second.user?.let { viewModel.vatIdHandler(it, mapper(value)) }
        // Nothing is emitted while there is no user to update
        if (user != null) {
            downstream.emit(user)
        }
    }

    /**
     * Variants 0 to 5 each pick a mapper built from the whole pair; any other value requires the
     * intent to be OnVatParamChanged, because the cast otherwise throws ClassCastException.
     */
    private fun mapper(value: Pair<PersonalDataIntent, PersonalDataViewState>): (AuthUserWeb) -> AuthUserWeb =
        when (variant) {
            0 -> BankAccountCodeChangeMapper(value)
            1 -> BankAccountNumberChangeMapper(value)
            2 -> InternalOrderNumberChangeMapper(value)
            3 -> BankAccountOwnerChangeMapper(value)
            4 -> IbanChangeMapper(value)
            5 -> UserDataBicUpdater(value)
            else -> VatParamValueUpdater(value.first as PersonalDataIntent.OnVatParamChanged)
        }
}
