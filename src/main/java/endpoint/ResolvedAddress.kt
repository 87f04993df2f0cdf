package endpoint

import api.ApiContext
import app.connection.TaggedHolder
import app.messaging.internal.AddressPair

/**
 * The context parameter is accepted but not stored, so it never shapes the formatted address.
 */
class ResolvedAddress(val scheme: TaggedHolder, val host: AddressPair, context: ApiContext) {
    override fun toString(): String = "$scheme://$host"
}
