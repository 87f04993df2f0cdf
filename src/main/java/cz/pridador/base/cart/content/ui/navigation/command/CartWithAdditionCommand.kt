/*
 * Side effect that turns cart addition parameters into an additional action and opens a proxy
 * activity that carries that action as an encoded intent extra. The executor's activity is both
 * the launch context and the source for the intent.
 */
package cz.pridador.base.cart.content.ui.navigation.command

import android.content.Intent
import cartaddition.CartAdditionParams
import cartaddition.ProductAdditionParams
import cartaddition.ProductAndVoucherAdditionParams
import cartaddition.VoucherAdditionParams
import cz.pridador.base.cart.content.model.data.AdditionalAction
import cz.pridador.base.cart.content.ui.activity.AdditionalActionProxyActivity
import cz.pridador.base.utils.navigation.command.SideEffect
import encoding.ExtraEncoder
import execution.CommandExecutor
import extras.ExtrasEncoding
import parcelformat.ParcelFormats
import intents.IntentWrapper

class CartWithAdditionCommand(private val params: CartAdditionParams) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        // Each params subtype maps to one action variant, so ProductAndVoucherAdditionParams
        // yields AddProductAndVoucher with both its product and its voucher.
        val action = when (params) {
            is ProductAdditionParams -> AdditionalAction.AddProduct(params.product)
            is VoucherAdditionParams -> AdditionalAction.AddVoucher(params.voucher)
            is ProductAndVoucherAdditionParams -> AdditionalAction.AddProductAndVoucher(params.product, params.voucher)
        }
        val context = executor.activity()
        val activity = executor.activity()
        val intent = Intent(
            activity,
            AdditionalActionProxyActivity::class.java
        ).also {
            // The action is encoded as the AdditionalAction base type under the "AdditionalAction"
            // key, so whatever reads it needs that same key and type.
            it.putExtra(
                "AdditionalAction",
                ExtrasEncoding.encode(ExtraEncoder(ParcelFormats.DEFAULT), action, AdditionalAction::class)
            )
        }
        context.startActivity(IntentWrapper.wrap(activity, intent))
    }

    companion object
}
