/*
 * Address context carrying the receiver passed on as the address list's result receiver.
 */
package complaint.guide2

import address.AddressContext
import app.marker3.CollectorScope

data class MelmeTecDeliveryAddressesContextData(
    val receiver: CollectorScope<Int>
) : AddressContext
