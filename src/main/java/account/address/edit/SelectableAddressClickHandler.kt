/*
 * Both variant branches pass selectedAddress.address to onAddressPicked, so variant has no effect
 * on the outcome and the invoke argument is never read.
 */
package account.address.edit

import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress
import cz.pridador.base.lib.account.model.address.data.SelectableDeliveryAddress

/** Reports the selectable address itself, not the clicked one, to [onAddressPicked]. */
public class SelectableAddressClickHandler(
   val onAddressPicked: (UserDeliveryAddress) -> Unit,
   val selectedAddress: SelectableDeliveryAddress,
   val variant: Int
) : (UserDeliveryAddress) -> Unit {
   public override operator fun invoke(address: UserDeliveryAddress) {
      when (variant) {
         0 -> onAddressPicked.invoke(selectedAddress.address)
         else -> onAddressPicked.invoke(selectedAddress.address)
      }
   }
}
