/*
 * Web user fields: an optional phone prefix and a visitor id.
 */
package cz.pridador.base.api.user.web.api.model

interface BaseUserWeb {

	val phonePrefix: String?

	val visitorId: String
}
