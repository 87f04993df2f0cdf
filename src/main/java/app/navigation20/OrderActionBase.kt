/*
 * Base for order actions: resolveAction delegates to execute with no context. Subclasses share a
 * check that tells whether an action belongs to a just-created order, plus a helper that marks a
 * form that way.
 */
package app.navigation20

import android.net.Uri
import address.AddressContext
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect
import actionhandling.ActionHandler

abstract class OrderActionBase(
    val orderPendingStore: PendingRequestHolder
) : ActionHandler {

    override fun priority(): Int? = null

    override suspend fun resolveAction(action: AppAction): SideEffect? {
        return execute(action, null)
    }

    abstract suspend fun execute(action: AppAction, context: AddressContext?): SideEffect?

    fun matchesPendingOrder(action: AppAction): Boolean {
        val uri = Uri.parse(action.href)
        // The pending order id is consumed by every check
        val reference = orderPendingStore.reference
        // Reading and then clearing means only the first check after an id is stored can match by
        // id. A second call with the same href returns false unless its query has
        // initialCreated=1.
        val pending = reference.get()
        reference.set(null)
        
        if (uri.getQueryParameter("initialCreated") == "1") return true
        // Matches whole path segments only, so a pending 123 matches /orders/123 but not
        // /orders/1234.
        return uri.pathSegments.any { it == pending }
    }

    companion object {
        @JvmStatic
        fun withInitialCreatedFlag(form: Form): Form {
            val oldMeta = form.meta
            val builder = URLBuilder()
            builder.takeFrom(form.meta.href)
            // append adds another value, so an href that already carries initialCreated ends up
            // with it twice.
            builder.parameters.append("initialCreated", "1")
            val newMeta = oldMeta.copy(builder.build().toString())
            
            // Only text values named initialCreated are set to 1; no value is added when the form
            // has none.
            val newValues = form.values.map {
                if (it is Value.TextValue && it.name == "initialCreated") {
                    it.copy(value = "1")
                } else it
            }
            
            return form.copy(newMeta, newValues)
        }
    }
}
