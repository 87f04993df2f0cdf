/*
 * Renders one row of a lazy list of commodity manuals. For the given index it takes that
 * CommodityManual from items and draws a full-width clickable ActionButton holding a 40 dp image,
 * the manual's name, a subtitle and a trailing icon. A tap forwards the manual's
 * onUserManualsActionClick to onActionClick only when that action is non-null, so entries without
 * an action do nothing on tap. The same null check picks the subtitle: the action's name when one
 * exists, otherwise the "manual not available" string in the secondary text color.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ActionButton
import components.ButtonAction
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManual
import cz.pridador.base.utils.action.model.data.AppAction
import icons.trailingIcon
import image.AsyncCoilImage
import resources.stringResource
import strings.OrderStrings
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

/**
 * items must be the list the row indexes came from, since invoke looks up items[index] directly;
 * onActionClick is never called with null here even though its type accepts null.
 */
class CommodityManualsComposeSearchResultsLambdaInlinedItemsDefaultClosure1x0x4(
  @JvmField
  internal val items: List<CommodityManual>,
  @JvmField
  internal val onActionClick: (AppAction?) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
      val commodityManual: CommodityManual = items.get(index)
      // The testTag below is the same for every row, so a row cannot be told apart by its tag
      // alone.
      ActionButton(
        Modifier.fillMaxWidth(),
        ButtonAction({
          val action: AppAction? = commodityManual.onUserManualsActionClick
          // A null action makes the click a no-op instead of passing null on to onActionClick.
          if (action != null) {
            onActionClick.invoke(action)
          }
        }),
        testTag = "ManualsSearchItem",
      ) {
        Row(
          modifier = Modifier.padding(16.dp),
          horizontalArrangement = Arrangement.spacedBy(16.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          AsyncCoilImage(
            imageUrl = commodityManual.imageUrl,
            size = 40.dp,
          );
          // weight(1f) gives the text column whatever width remains between the 40 dp image and
          // the trailing icon, with 16 dp spacing on each side.
          Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
          ) {
            Text(
              commodityManual.name,
              style = LocalTextTypography.current.headline3Medium,
            );
            if (commodityManual.onUserManualsActionClick != null) {
              // If this re-read action is null, the label falls back to an empty string rather
              // than failing.
              val tmp4_if: AppAction? = commodityManual.onUserManualsActionClick
              Text(
                tmp4_if?.name ?: "",
                color = LocalColorTheme.current.text.primary,
                style = LocalTextTypography.current.body2Regular,
              );
            } else {
              // Shown when the commodity has no manual action
              Text(
                stringResource(OrderStrings.manualNotAvailable),
                color = LocalColorTheme.current.text.secondary,
                style = LocalTextTypography.current.body2Regular,
              );
            }
          }
          // A null content description leaves this icon without an accessibility label.
          Icon(
            trailingIcon,
            null,
            tint = LocalColorTheme.current.gray5,
          );
        }
      }
    }
}
