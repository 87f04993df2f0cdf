/*
 * Packs five untyped captured values and a kind number into one zero-argument function, so many
 * call sites can share a single class. When invoked, it casts the values to the types that kind's
 * branch expects. Depending on the branch, it either returns a newly built object or runs side
 * effects and returns Unit. Nothing is checked when the object is built. A value of the wrong type
 * surfaces only on invoke, as a ClassCastException.
 */
package app.intent.payment

import android.view.View
import androidx.compose.ui.platform.SoftwareKeyboardController
import clicks.ClusterClickLambda
import clustering.ClusterController
import app.draw.CartFlowState
import collect.ContainerService
import cz.pridador.base.android.order.ui.destination.OrderUiLambda
import cz.pridador.base.lib.order.utils.PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure10x1
import app.device.DeviceInfoProvider
import androidx.compose.ui.focus.FocusManager
import mapper.MapperHolder
import app.intent.mapping.BririNoFunction
import mapsupport.ItemInfoHandler
import observable.MutableObservableValue
import observable.ObservableValue
import app.util2.UtilityFunctions
import org.bouncycastle.pqc.crypto.xmss.a_2
import ranges.YearRange
import rendering.ClusterRendererBase
import rendering.DefaultRenderer
import runnables.DelayedInvoker
import text.TextInputValue
import app.box2box.ui.Box2BoxRecipientComposables
import widgets.DateRangeSelectionState
import widgets.DateSelectionFilter
import widgets.SuggestListContentAdapter
import java.util.Locale

// One Function0 shared by several call sites; [kind] selects which behaviour runs.
class MultiInvokeFunction0(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Kinds 0 to 3 have their own branches, and every other number falls into the else branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val b = first as DetailViewModel
                val c1 = second as String
                val d1 = third as BririNoFunction
                val e1 = fourth as MultiInvokeFunction1
                val f = fifth as OrderUiLambda
                // Kind 0 does no work of its own: it only returns a new closure that captures the
                // five values.
                return PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure10x1(b, c1, d1, e1, f)
            }
            1 -> {
                val b = first as SuggestListContentAdapter
                val c1 = second as CartFlowState
                val d1 = third as ContainerService
                val e1 = fourth as Locale
                // The input text is read from f.value when invoke runs, not when this object is
                // built. Non-empty text is transformed with d1.options and the locale e1, then
                // formatted by b with the same locale. Both outcomes pass through wrapText.
                val f: ObservableValue = fifth as MutableObservableValue
                // Empty input formats to an empty string.
                return UtilityFunctions.wrapText(
                    if ((f.value as TextInputValue).content.text.length > 0)
                        b.format(c1.transform((f.value as TextInputValue).content.text, d1.options, e1), e1)
                    else ""
                )
            }
            2 -> {
                val b = first as Long?
                val c1 = second as Long?
                val d1 = third as YearRange
                val e1 = fourth as DateSelectionFilter
                val f = fifth as Locale
                // Either date may be null; the fourth constructor argument is always 0 here.
                return DateRangeSelectionState(b, c1, d1, 0, e1, f)
            }
            3 -> {
                val b = first as ClusterController?
                val c1 = second as ClusterRendererBase?
                val d1 = third as (Any?) -> Any?
                val e1 = fourth as ItemInfoHandler
                val f = fifth as (Any?) -> Any?
                if (b != null) {
                    // With a null controller nothing is changed and Unit is returned. The same
                    // MapperHolder becomes both the controller's itemListener and the current
                    // renderer's itemClickHandler.
                    val n = MapperHolder(d1, e1)
                    b.itemListener = n
                    val e2 = b.renderer
                    // a keeps the renderer as it was before any swap, so the check below can
                    // compare it with c1.
                    val a = e2
                    val i = e2 as DefaultRenderer
                    i.itemClickHandler = n
                    val clickLambda = ClusterClickLambda(21, f)
                    b.clusterListener = clickLambda
                    // One ClusterClickLambda object serves as both the controller's
                    // clusterListener and the renderer's clusterClickHandler.
                    i.clusterClickHandler = clickLambda
                    // Swap to the new renderer: detach the old one, then re-attach listeners and re-cluster.
                    if (a != c1 && c1 != null) {
                        val e3 = b.renderer as DefaultRenderer
                        e3.itemClickHandler = null
                        e3.clusterClickHandler = null
                        // The old renderer loses its handlers, and the three listeners on both of
                        // its controller's marker collections are cleared, so it stops receiving
                        // clicks before c1 replaces it.
                        b.clusterMarkers.clear()
                        b.markers.clear()
                        val c2 = (b.renderer as DefaultRenderer).controller
                        val b1 = c2.markers
                        b1.clickListener = null
                        b1.infoWindowClickListener = null
                        b1.longClickListener = null
                        val c3 = c2.clusterMarkers
                        c3.clickListener = null
                        c3.infoWindowClickListener = null
                        c3.longClickListener = null
                        // c1 is installed and onAdd runs before the listeners are copied onto it.
                        // The listeners are read back from b, so they are the ones set just above.
                        b.renderer = c1
                        (c1 as DefaultRenderer).onAdd()
                        val e4 = b.renderer
                        val k = b.itemListener
                        (e4 as DefaultRenderer).itemClickHandler = k
                        val e5 = b.renderer
                        val j = b.clusterListener
                        (e5 as DefaultRenderer).clusterClickHandler = j
                        // cluster() runs only on a real swap. When c1 is null or already current,
                        // only the listeners change.
                        b.cluster()
                    }

                }

                return kotlin.Unit
            }
            else -> {
                val b = first as androidx.compose.ui.platform.SoftwareKeyboardController?
                val c1 = second as FocusManager
                val d1 = third as View
                val e1 = fourth as DeviceInfoProvider
                // The keyboard is hidden only when a controller was supplied.
                val f = fifth as () -> Any?
                if (b != null) {
                    (b as SoftwareKeyboardController).hide()
                }

                a_2.d(c1)
                val hasOverlayPermission = Box2BoxRecipientComposables.hasOverlayPermission(d1, e1)
                // If the permission check returns true, f is posted on d1 through a DelayedInvoker
                // and runs about 1000 ms later. If it returns false, f runs at once, before this
                // method returns.
                if (hasOverlayPermission != false) {
                    d1.postDelayed(DelayedInvoker(6, f), 1000L)
                } else {
                    f.invoke()
                }

                // Unit is returned either way, even while f is still pending on d1.
                return kotlin.Unit
            }
        }
    }
}
