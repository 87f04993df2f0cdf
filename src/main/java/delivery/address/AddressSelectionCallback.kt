/*
 * A Transformer that runs each incoming flow item through a FlowLambda bound to this callback;
 * transformLatest cancels the work for the previous item whenever a new one arrives.
 */
package delivery.address

import app.coroutines2.FlowLambda
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import useraddress.UserAddressRepository
import app.router.auth.UserRepository

class AddressSelectionCallback(
    val userDataRepository: UserRepository,
    val userAddressRepository: UserAddressRepository
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> {
        return transformLatest(FlowLambda(null, this@AddressSelectionCallback, 20))
    }
}
