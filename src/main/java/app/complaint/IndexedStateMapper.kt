/*
 * Maps one input to one output per case, covering view-state reducers, a settings read, analytics
 * and payment conversions, list keys and identities, and a Compose transition. caseIndex is fixed
 * at construction, so each use site builds its own instance and then calls invoke as often as it
 * needs. The reducer cases do not change the incoming state; they return a new one built with
 * copy().
 */
package app.complaint

import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import app.cache.IdentityInfo
import emit.EmitState
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.quickorder.flow.QuickOrderViewState
import app.settings4.PreferencesWrapper
import ui.LazyUtils
import cz.pridador.base.api.analytics.api.model.AnalyticsProduct
import cz.pridador.base.api.analytics.api.model.AnalyticsProducts
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintSettings
import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethodOption
import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethodSection

// Several single-argument lambdas in one class; caseIndex selects which one runs.
public class IndexedStateMapper(private val caseIndex: Int) : Function1<Any?, Any?> {
  /**
   * The input must have the type that the chosen case casts to, or the cast throws
   * ClassCastException. Cases 2, 12 to 14, 17, 18 and 27 ignore the input entirely.
   */
  public override fun invoke(`object`: Any?): Any? {
    return when(caseIndex) {
      0 ->  {
        val state: ComplaintListViewState = `object` as ComplaintListViewState
        state.copy(progressDialogVisible = true)
      }
      1 ->  {
        val settings: PreferencesWrapper = `object` as PreferencesWrapper
        // The settings object is built from the hideCancelledOrders flag as it reads at the time
        // of the call.
        ComplaintSettings(settings.preferences.getBoolean("hideCancelledOrders"))
      }
      2 ->  Unit
      3 ->  {
        val state: EmitState = `object` as EmitState
        state.copy(isLoading = true)
      }
      4 -> AnalyticsProducts.fromProduct(`object` as AnalyticsProduct)
      5 -> OblaVelPaymentMethodSection.fromOption(`object` as OblaVelPaymentMethodOption)
      6 ->  {
        val state: QuickOrderViewState = `object` as QuickOrderViewState
        state.copy(progressDialogVisible = true)
      }
      7 ->  {
        val state: QuickOrderViewState = `object` as QuickOrderViewState
        // Replaces the content state with PrilaNorEmpty, whatever the previous content was.
        state.copy(contentState = PrilaNorEmpty)
      }
      8 ->  {
        val state: QuickOrderViewState = `object` as QuickOrderViewState
        state.copy(progressDialogVisible = true)
      }
      9 ->  {
        val state: QuickOrderViewState = `object` as QuickOrderViewState
        state.copy(progressDialogVisible = true)
      }
      10 ->  {
        val state: QuickOrderViewState = `object` as QuickOrderViewState
        // Only quick-order reducer here that hides the progress dialog. Cases 6, 8 and 9 are
        // identical and show it.
        state.copy(progressDialogVisible = false)
      }
      11 ->  {
        val value: Float = `object` as Float
        // Halves the value. For example, 300f becomes 150f.
        value / 2.0f
      }
      12 -> true
      13 -> Float.NaN
      14 -> true
      15 -> n1.v_2(`object`)
      16 ->  {
        val scope: CompositionLocalAccessorScope = `object` as CompositionLocalAccessorScope
        // Resolves the current Context through the accessor scope, so the result depends on where
        // the composition local is read.
        val context: Context = with(scope) { LocalContext.currentValue }
        // TV devices (leanback) get a different spec than other devices
        if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
          n1.x_2.c
        } else {
          n1.z_2.b
        }
      }
      17 -> Unit
      18 -> Unit
      19 ->  {
        // Each product gets its own key from its self. For example, a self of abc yields
        // buyLater-abc.
        val product: ShoppingListProduct = `object` as ShoppingListProduct
        "buyLater-" + product.self
      }
      20 ->  {
        // Every product gets the same key, so this key only tells this kind of entry apart from
        // others.
        val dummy: ShoppingListProduct = `object` as ShoppingListProduct
        "buyLater"
      }
      21 ->  {
        // Combines the product id with the order item id. For example, id 5 with order item 12
        // gives cartItem-5-12, so the same product on two order items still gets two keys.
        val item: CartItem = `object` as CartItem
        "cartItem-" + item.product.id + "-" + item.amountInCart.orderItemId
      }
      22 ->  {
        val dummy: CartItem = `object` as CartItem
        "cartItem"
      }
      23 ->  {
        val product: ProductWithAction = `object` as ProductWithAction
        // The name comes from the hash of self, so products with equal self share an identity, and
        // a hash collision merges two distinct products.
        IdentityInfo(identityName = "product-" + product.self.hashCode(), isTransientList = false)
      }
      24 ->  {
        val product: ProductWithAmountAndSelf = `object` as ProductWithAmountAndSelf
        IdentityInfo(identityName = "product-" + product.self.hashCode(), isTransientList = false)
      }
      25 ->  {
        // Casts only to check the input type, then yields Unit. Case 26 does the same.
        val product: ProductWithAmountAndSelf = `object` as ProductWithAmountAndSelf
        Unit
      }
      26 ->  {
        val product: ProductWithAmountAndSelf = `object` as ProductWithAmountAndSelf
        Unit
      }
      // Incoming content waits 90 ms and then fades in over 220 ms, while outgoing content fades
      // out within 90 ms. The old content is therefore gone before the new content starts to
      // appear.
      27 -> fadeIn(animationSpec = tween(durationMillis = 220, delayMillis = 90)) togetherWith fadeOut(animationSpec = tween(durationMillis = 90))
      28 ->  {
        val holder: DataHolder<*> = `object` as DataHolder<*>
        // Returns the runtime class of the holder. All holders of one subclass give the same
        // value, and holders of different subclasses give different values.
        holder::class
      }
      else ->  {
        val span: Long = LazyUtils.toSpan(u1.c0_2.b)
        u1.e_2(span)
      }
    }
  }
}
