/*
 * Holds ready-made composable lambdas, one object per order screen, each built once through
 * composableLambdaInstance so that every composition of those screens reuses the same instance
 * instead of allocating a new lambda. Values typed with LazyItemScope are item content for lazy
 * lists, and the Function2 values are plain slot content for other composables. The Compose
 * runtime supplies the Composer and Int parameters in each function type when it invokes the
 * lambda. None of the lambdas captures outside values or shares mutable state, and each object
 * initializes its fields on first access.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.asPainter
import loading.shimmer
import app.ui.compose2.ConfirmationScreens.DialogText
import progress.ProgressOverlay
import resources.stringResource
import spacing.HorizontalSpacer
import app.orders.texts.OrderTexts
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import widgets.ShimmerWidget

// ── OrderQuestionsCompose ──
object `ComposableSingletons$OrderQuestionsComposeKt` {

    /**
     * Each lambda in this object emits only a 12dp vertical gap and ignores the scope argument, so
     * the six instances render identically and differ only in the integer passed as the key, which
     * also appears in the field name.
     */
    internal val `lambda$1499201550`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        1499201550, false
    ) @Composable { _: LazyItemScope ->
        Spacer(
            modifier = Modifier.height(12.dp)
        )
    }

    internal val `lambda$245062470`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        245062470, false
    ) @Composable { _: LazyItemScope ->
        Spacer(
            modifier = Modifier.height(12.dp)
        )
    }

    internal val `lambda$-1835521208`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        -1835521208, false
    ) @Composable { _: LazyItemScope ->
        Spacer(
            modifier = Modifier.height(12.dp)
        )
    }

    internal val `lambda$1419154249`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        1419154249, false
    ) @Composable { _: LazyItemScope ->
        Spacer(
            modifier = Modifier.height(12.dp)
        )
    }

    internal val `lambda$378862410`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        378862410, false
    ) @Composable { _: LazyItemScope ->
        Spacer(
            modifier = Modifier.height(12.dp)
        )
    }

    internal val `lambda$-1701721268`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        -1701721268, false
    ) @Composable { _: LazyItemScope ->
        Spacer(
            modifier = Modifier.height(12.dp)
        )
    }
}

// ── OrderRemoveProductPopupScreenCompose ──
object `ComposableSingletons$OrderRemoveProductPopupScreenComposeKt` {

    internal val `lambda$-555792899`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -555792899, false
    ) @Composable {
        // The confirmation text is looked up from OrderTexts.removeItemConfirmation inside the
        // lambda, so the lookup runs on each composition of the dialog content rather than once
        // when the singleton is built.
        DialogText(
            stringResource(OrderTexts.removeItemConfirmation)
        )
    }
}

// ── OrdersPerProductScreenCompose ──
object `ComposableSingletons$OrdersPerProductScreenComposeKt` {

    /**
     * Header item for a lazy list. The with(scope) block is needed because fillParentMaxWidth is
     * defined on LazyItemScope, and it sizes the text to the list's own width rather than the
     * item's constraints. Colour and style come from the LocalColorTheme and LocalTextTypography
     * values current at the call site.
     */
    internal val `lambda$768905129`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        768905129, false
    ) @Composable { scope: LazyItemScope ->
        Text(
            text = stringResource(OrderTexts.perPageTitle),
            modifier = with(scope) { Modifier.fillParentMaxWidth() }.padding(vertical = 12.dp),
            color = LocalColorTheme.current.text.primary,
            style = LocalTextTypography.current.headline1Medium
        )
    }

    /**
     * A 200dp empty item that adds that much scrollable blank height wherever it is placed in a
     * list.
     */
    internal val `lambda$-638783311`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        -638783311, false
    ) @Composable { _: LazyItemScope ->
        Spacer(
            modifier = Modifier.height(200.dp)
        )
    }

    /**
     * Takes an extra Int beyond the scope, matching an indexed item factory. Both the scope and
     * that index are ignored, so every generated item shows the same ProgressOverlay.
     */
    internal val `lambda$1575132672`: Function4<LazyItemScope, Int, Composer, Int, Any?> = composableLambdaInstance(
        1575132672, false
    ) @Composable { _: LazyItemScope, _: Int ->
        ProgressOverlay()
    }

    /**
     * Shows the same overlay as a single item rather than once per index.
     */
    internal val `lambda$-708895313`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        -708895313, false
    ) @Composable { _: LazyItemScope ->
        ProgressOverlay()
    }
}

// ── PurchasedGoodsListScreenCompose ──
object `ComposableSingletons$PurchasedGoodsListScreenComposeKt` {

    /**
     * Placeholder row for the purchased-goods list. Every child carries the shimmer modifier
     * except ShimmerWidget, which is asked to shimmer through showShimmer = true.
     */
    internal val `lambda$-468193457`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -468193457, false
    ) @Composable {
        // Padding precedes width on each child, so the padding adds outside the size: the image
        // takes 16+130+16 = 162dp, and the texts take 92dp and 122dp. With the spacers and the
        // 172dp box, the fixed parts total 586dp before ShimmerWidget. Row measures its children
        // in order, so the final fillMaxWidth box receives only the width left over, which can be
        // zero on a narrow screen.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start, content = {
                Image(
                    painter = asPainter(""), contentDescription = null, modifier = Modifier.padding(horizontal = 16.dp).size(130.dp).shimmer()
                )
                HorizontalSpacer(12.dp)
                Text(
                    text = "", modifier = Modifier.padding(horizontal = 16.dp).width(60.dp).shimmer(), fontSize = 12.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center
                )
                HorizontalSpacer(4.dp)
                Text(
                    text = "", modifier = Modifier.padding(horizontal = 16.dp).width(90.dp).shimmer(), fontSize = 12.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center
                )
                HorizontalSpacer(10.dp)
                Box(
                    modifier = Modifier.padding(horizontal = 16.dp).width(140.dp).height(20.dp).shimmer()
                )
                HorizontalSpacer(12.dp)
                ShimmerWidget(
                    showShimmer = true
                )
                Box(
                    modifier = Modifier.fillMaxWidth(1.0f).height(42.dp).shimmer()
                )
            }
        )
    }
}

// ── ScoringFailedScreenCompose ──
object `ComposableSingletons$ScoringFailedScreenComposeKt` {

    /**
     * Item content for a lazy list that shows Loading() and does not use the scope.
     */
    internal val `lambda$-2004868660`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        -2004868660, false
    ) @Composable { _: LazyItemScope ->
        Loading()
    }
}
