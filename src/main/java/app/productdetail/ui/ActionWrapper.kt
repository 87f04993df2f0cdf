/*
 * Adapts a no-argument callback into a one-argument function whose behavior is fixed by the
 * variant number. Most branches cast p1 only to check its type, so a wrong type throws
 * ClassCastException, and then they run the callback and return Unit. Some run it only for certain
 * p1 values, a few return its result, and variant 9 fills a lazy list.
 */
package app.productdetail.ui

import android.app.Activity
import navigation.reference.NavigationReference
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderPaymentMethod
import listcontent.ListItemContent
import listitems.ListItems
import androidx.compose.material3.SwipeToDismissBoxValue

/**
 * Only variants 23 and 9 avoid !! on callback; every other branch throws NullPointerException if
 * it reaches the call with a null callback.
 */
class ActionWrapper(private val variant: Int, private val callback: (() -> Any?)?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            24 -> {
                (p1 as NavigationReference)
                callback!!()
            }
            23 -> {
                (p1 as androidx.compose.ui.geometry.Offset?)
                callback?.invoke()
            }
            7 -> {
                (p1 as androidx.compose.ui.unit.Density?)
                // Returns the callback's result as Offset?, so a null result passes through;
                // variant 8 does the same.
                return callback!!() as androidx.compose.ui.geometry.Offset?
            }
            6 -> {
                // Only StartToEnd triggers the callback; other values just return Unit.
                if ((p1 as SwipeToDismissBoxValue) == SwipeToDismissBoxValue.StartToEnd) {
                    callback!!()
                }
            }
            8 -> {
                (p1 as androidx.compose.ui.unit.Density?)
                return (callback!!() as androidx.compose.ui.geometry.Offset?)
            }
            5 -> {
                (p1 as OblaVelOrderPaymentMethod)
                callback!!()
            }
            19 -> {
                (p1 as Throwable?)
                callback!!()
            }
            11, 13, 25 -> {
                (p1 as Boolean)
                callback!!()
            }
            16 -> {
                (p1 as Boolean)
                callback!!()
            }
            4 -> {
                (p1 as NavigationReference)
                callback!!()
            }
            22 -> {
                (p1 as Float)
                // Going through Number accepts any numeric result, e.g. a callback returning 3
                // yields 3.0f.
                return (callback!!() as Number).toFloat()
            }
            12 -> callback!!()
            27 -> {
                (p1 as ShoppingListProduct)
                callback!!()
            }
            26, 10 -> {
                // A false p1 skips the callback.
                if (p1 as Boolean) {
                    callback!!()
                }
            }
            20 -> {
                (p1 as androidx.compose.ui.geometry.Offset?)
                callback!!()
            }
            1, 2 -> {
                (p1 as Boolean)
                callback!!()
            }
            9 -> {
                // Adds five items in this order: header, subheader, body, a composable built from
                // ListItemContent variant 3 with this callback, and footer.
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                scope.item(null, null, ListItems.header)
                scope.item(null, null, ListItems.subheader)
                scope.item(null, null, ListItems.body)
                scope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(48296815, true, ListItemContent(3, callback)))
                scope.item(null, null, ListItems.footer)
            }
            21 -> {
                (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver?)
                // range info within 0..1, a NaN value is reported as 0
                val rawValue = callback!!() as Float
                u4.x_2.i(p1, u4.i_2(rawValue.takeIf { !it.isNaN() } ?: 0f, 0f..1f, 0))
            }
            17 -> {
                // Runs the callback only when p1's a equals Activity.RESULT_OK.
                if ((p1 as h.a_2).a == Activity.RESULT_OK) {
                    callback!!()
                }
            }
            14 -> {
                (p1 as l4.w_2)
                callback!!()
            }
            15 -> {
                // Either swipe direction triggers the callback, yet true is returned for every
                // value, including Settled.
                if ((p1 as SwipeToDismissBoxValue) in listOf(SwipeToDismissBoxValue.StartToEnd, SwipeToDismissBoxValue.EndToStart)) {
                    callback!!()
                }
                return true
            }
            0 -> {
                (p1 as Int)
                callback!!()
            }
            18 -> {
                // The callback must return a Color, and its packed value is passed on.
                q.d_2.w(p1 as androidx.compose.ui.graphics.drawscope.DrawScope?, (callback!!() as androidx.compose.ui.graphics.Color).value.toLong(), 0L, 0L, 0f, null, 126)
            }
            3 -> {
                (p1 as String)
                callback!!()
            }
            else -> {
                (p1 as ShoppingListProduct)
                // Any variant not matched above, negative ones included, lands here.
                callback!!()
            }
        }
        // Variants 7, 8, 15 and 22 return earlier and never reach this line.
        return Unit
    }

}
