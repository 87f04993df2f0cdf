/*
 * Serves as a Transformer for the user-data screen and holds the repositories and form configs
 * that its dispatching lambda reads. It also supplies the VAT-parameter text lookup used by
 * UserDataStateMapper.
 */
package userdata

import account.IAccountInfoRepository
import app.address.text.AddressTexts
import kotlinx.coroutines.flow.Flow
import app.flow3.switchMap
import app.flow8.DispatchingSuspendLambda
import app.mvi.Transformer
import app.resource.LocalizedText
import config.IRemoteConfig
import cz.pridador.base.api.user.web.api.model.data.VatParameter
import formconfig.FormSectionConfig
import formconfig.IPersonalDataFormConfig
import repository.IUserDataRepository

class UserDataLoader(
    val userDataRepository: IUserDataRepository,
    val accountInfoRepository: IAccountInfoRepository,
    val remoteConfig: IRemoteConfig,
    val formConfig: IPersonalDataFormConfig,
    val billingFormConfig: FormSectionConfig,
    val contactFormConfig: FormSectionConfig,
) : Transformer {

    /**
     * Each upstream value switches to a new inner flow built by DispatchingSuspendLambda around
     * this loader, so an older inner flow is replaced when a new value arrives.
     */
    override fun Flow<Any?>.transform(): Flow<Any> {
        return switchMap(this, DispatchingSuspendLambda(null,
            this@UserDataLoader,
            7))
    }

    /**
     * Takes the first parameter whose code matches and uses its value only if it is non-null and
     * non-blank. Otherwise it falls back to AddressTexts.unfilled; for example, a value of "   "
     * gives unfilled.
     */
    fun getVatParameterValue(parameters: List<VatParameter>, code: String): LocalizedText =
        parameters.find { it.code == code }?.value
            ?.takeIf { !it.isBlank() }?.let { LocalizedText.fromText(it) } ?: AddressTexts.unfilled
}
