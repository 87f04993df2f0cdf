/*
 * Packs many small callbacks into one Function1 whose behaviour is fixed by caseIndex at
 * construction. Each invoke casts its argument to the type its case expects, so a mismatched
 * argument throws ClassCastException. State cases return a copy with one or two fields changed,
 * event and layout cases return Unit or false, and case 14 tears down a tagged MapView.
 */
package app.navigation.compose

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.o_2
import app.checkout.intents.ModifierState
import app.comparison.flow.ComparisonViewState
import app.mvi.PrilaNorEmpty
import app.serialization.factory.TextLayoutResult
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.MapTagData
import app.state2.h_2
import app.state2.t_2
import flow.collect.CollectState
import mapevents.MapEvent
import mapevents.MapItemEvent
import com.google.android.gms.maps.MapView

internal class ModifierLambda(private val caseIndex: Int) :
    Function1<Any, Any> {
    /**
     * Some indices give the same result. Cases 6 and 8 both show the progress dialog. Cases 25 and
     * 26 set loading on a ModifierState, and so does the else branch, which takes any negative
     * index or any index above 28.
     */
    override fun invoke(value: Any): Any = when (caseIndex) {
        0 -> {
            (value as TextLayoutResult)
            Unit
        }

        1 -> {
            (value as TextLayoutResult)
            Unit
        }

        2 -> {
            (value as TextLayoutResult)
            Unit
        }

        3 -> {
            (value as TextLayoutResult)
            Unit
        }

        4 -> (value as CollectState).copy(active = true)
        5 -> (value as ComparisonViewState).copy(
            comparison = PrilaNorEmpty,
            tabs = PrilaNorEmpty
        )

        6 -> (value as ComparisonViewState).copy(progressDialogVisible = true)
        7 -> (value as ComparisonViewState).copy(comparison = PrilaNorEmpty)
        8 -> (value as ComparisonViewState).copy(progressDialogVisible = true)
        9 -> (value as ComparisonViewState).copy(progressDialogVisible = false)
        10 -> (value as ComparisonViewState).copy(showHeader = true)
        11 -> {
            val cameraPosition = value as CameraPosition
            // Here invoke returns whatever h_2 gives for the position, not a copied state.
            h_2(cameraPosition)
        }

        12 -> {
            (value as MapEvent)
            Unit
        }

        13 -> {
            (value as MapView)
            Unit
        }

        14 -> {
            // Releases the map view: unregisters its callbacks and destroys its lifecycle.
            val map = (value as MapView)
            // The view must carry a MapTagData tag. This case sets the tag to null, so a second
            // call on the same view fails this cast, because null cannot be cast to a non-null
            // type.
            val oMapTag = map.tag as MapTagData
            val oComponentCallbacks: t_2 = oMapTag.a
            val oEMapTagLifecycle: o_2 = oMapTag.b
            val mContext: Context = map.context
            mContext.unregisterComponentCallbacks(oComponentCallbacks)
            // Lifecycle.State compares by declaration order, so only CREATED, STARTED or RESUMED
            // pass. A state still at INITIALIZED, or already DESTROYED, skips the move to
            // DESTROYED.
            if ((oEMapTagLifecycle.c as Lifecycle.State) > Lifecycle.State.INITIALIZED) {
                oEMapTagLifecycle.b(Lifecycle.State.DESTROYED)
            }
            map.tag = null
            Unit
        }

        // Cases 15 and 19 return false rather than Unit.
        15 -> {
            (value as MapItemEvent)
            false
        }

        16 -> {
            (value as MapItemEvent)
            Unit
        }

        17 -> {
            (value as MapItemEvent)
            Unit
        }

        18 -> {
            (value as MapItemEvent)
            Unit
        }

        19 -> {
            (value as MapItemEvent)
            false
        }

        20 -> {
            (value as MapItemEvent)
            Unit
        }

        21 -> {
            (value as MapItemEvent)
            Unit
        }

        22 -> {
            (value as MapItemEvent)
            Unit
        }

        23 -> (value as ModifierState).copy(loading = false)
        24 -> (value as ModifierState).copy(active = true)
        25 -> (value as ModifierState).copy(loading = true)
        26 -> (value as ModifierState).copy(loading = true)
        27 -> (value as ModifierState).copy(active = false)
        28 -> (value as ModifierState).copy(delivery = PrilaNorEmpty)
        else -> (value as ModifierState).copy(loading = true)
    }
}
