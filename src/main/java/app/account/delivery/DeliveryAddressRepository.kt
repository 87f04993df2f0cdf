/*
 * Serves the signed-in user's delivery addresses from a cache keyed on authorization state, and
 * runs create, edit and delete through form requests. Edits and deletes send the form first. On
 * success they patch the cached list in place, then ask for a debounced refresh, so the list
 * changes before the server copy is reloaded. A rejected edit returns the server's error form when
 * it can be parsed.
 */
package app.account.delivery

import app.address.AddressRepository
import app.errors.toRepositoryException
import app.form.FormService
import app.formmapping.toData
import app.form.submit
import app.preferences.Preferences
import app.resourcecache.toResourceCache
import app.resourcestate.firstData
import app.router.auth.UserRepository
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.user.common.api.model.authorizedOrNulls
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddressWithActions
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddressWithId
import cz.pridador.base.lib.account.model.address.data.AddressEditData
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.ApiRepositoryException
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import cz.pridador.base.lib.account.model.address.response.AddressEditData as AddressEditDataResponse
import cz.pridador.base.utils.form.model.response.Form as FormResponse

class DeliveryAddressRepository(
    private val formService: FormService,
    private val userWebNavigationRepository: Preferences,
    userRepository: UserRepository
) : AddressRepository, DeliveryListener {

    /**
     * Addresses load through the preferences source, keyed on a signed-in flag;
     * distinctUntilChanged stops repeated authorized states from counting as a new key.
     */
    private val addressState = userRepository
        .authorizationState
        .authorizedOrNulls()
        .map { it != null }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .toResourceCache { userWebNavigationRepository.getDeliveryAddresses() }

    override suspend fun getCreateAddressAction(): AppAction {
        // Uses the first loaded data; a null createAddressAction is taken to mean an unauthorized
        // user and fails through error().
        return addressState
            .flow
            .firstData()
            .createAddressAction
            ?: error("Cannot add address for unauthorized user")
    }

    override suspend fun getAddressEditData(form: Form): AddressEditData {
        return AddressEditData(formService.fetch(form) { it.body<AddressEditDataResponse>() })
    }

    override suspend fun editAddress(address: UserDeliveryAddressWithId?, form: Form): Form? {
        // Result is null on success or holds the ClientRequestException from the server; any other
        // exception propagates.
        val result = try {
            formService.fetch(form) { }
            null
        } catch (e: UnknownHostException) {
            throw ApiRepositoryException.NetworkConnectionUnavailable(0)
        } catch (e: ClientRequestException) {
            e
        }
        // If the error body cannot be parsed as a form, the original exception is rethrown as a
        // repository exception.
        val error: ClientRequestException = result ?: run {
            // The entry with the same id takes the edited fields; a null address leaves the list
            // unchanged but still triggers the refresh.
            addressState.mapAndEmit { addresses ->
                addresses.copy(addresses = if (address == null) addresses.addresses else addresses.addresses.map { item ->
                    if (item.id != address.id) return@map item
                    item.copy(
                        firm = address.firm,
                        name = address.name,
                        street = address.street,
                        city = address.city,
                        zipCode = address.zipCode,
                        phone = address.phone,
                        note = address.note,
                        userAddressType = address.userAddressType
                    )
                })
            }
            addressState.debounceRefresh()
            return null
        }
        // The server answers a rejected edit with a form carrying the validation errors
        return runCatching { error.response.body<FormResponse>().toData() }.getOrNull()
            ?: throw error.toRepositoryException()
    }

    override suspend fun deleteAddress(address: UserDeliveryAddressWithActions) {
        // The submit runs first, so if it throws, the cached list stays unchanged.
        formService.submit(address.deleteForm)
        addressState.mapAndEmit { state ->
            state.copy(addresses = state.addresses.filterNot {
                // Matches by equality with the passed item, not by id as editAddress does.
                it == address
            })
        }
        addressState.debounceRefresh()
    }
}
