/*
 * Serializable response naming where a form step leads. Each of the three targets is nullable, so
 * any of them may be null after decoding.
 */
package cz.pridador.base.api.dynamicform.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.navigation.model.response.MetaWrapper
import kotlinx.serialization.Serializable

@Serializable
class FormNavigationStep(
    val dynamicFormLink: MetaWrapper?,
    val appDeepLink: String?,
    val action: AppAction?,
)
