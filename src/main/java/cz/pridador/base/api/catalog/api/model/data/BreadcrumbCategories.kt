/*
 * Builds app-side breadcrumb data from the API response, turning the category's client action into
 * an AppAction through toAppAction and copying its name unchanged.
 */
package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

class BreadcrumbCategories(
  val category: BreadcrumbCategory,
) {
  class BreadcrumbCategory(
    val action: AppAction,
    val name: String,
  ) {
    constructor(response: cz.pridador.base.api.catalog.api.model.response.BreadcrumbCategories.BreadcrumbCategory) : this(
      toAppAction(response.clientAction),
      response.name,
    )
  }

  /**
   * Delegates to the nested category constructor, which does the action conversion.
   */
  constructor(response: cz.pridador.base.api.catalog.api.model.response.BreadcrumbCategories) : this(
    BreadcrumbCategory(response.category),
  )
}
