package cz.pridador.base.api.order.api.model.data.action

import appaction.ActionMapper
import cz.pridador.base.api.order.api.model.response.OrderDetailAddress
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Every field is nullable, so a missing part of the detail address stays null here rather than
 * failing or becoming an empty string.
 */
public data class OrderAddress(
  val name: String?,
  val company: String?,
  val street: String?,
  val city: String?,
  val postCode: String?,
  val email: String?,
  val phone: String?,
  val vatPayerId: String?,
  val identificationNumber: String?,
  val changeAction: AppAction?
) {
  /**
   * Copies the detail address field by field; changeAction goes through ActionMapper only when
   * present, so a null action stays null.
   */
  public constructor(orderDetailAddress: OrderDetailAddress) : this(
    orderDetailAddress.name, orderDetailAddress.company, orderDetailAddress.street,
        orderDetailAddress.city, orderDetailAddress.postCode, orderDetailAddress.email,
        orderDetailAddress.phone, orderDetailAddress.vatPayerId,
        orderDetailAddress.identificationNumber,
        orderDetailAddress.changeAction?.let { action -> ActionMapper.toAppAction(action) })
}
