/*
 * Compose UI for a list of delivery places shown in a bottom sheet. PlaceSheet hosts a lazy list
 * fed by the view state. Each place is drawn as a compact clickable card, as a detail card with
 * action buttons, or as a shimmering skeleton while its data is missing. PlaceDetailBody is the
 * body shared by both card forms: image, name, address, labels, reservation row and an optional
 * carriage warning that opens a dialog. The form is chosen by nullability: a null place gives a
 * loading card, and a place with a null detail gives the skeleton in the detail path, while the
 * shared body shows a close icon for such a place.
 */
package app.compose3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.card.CardInteraction
import app.card.ClickableInteraction
import app.card.ContentCard
import app.colors.ImageFrame
import app.components.EmptyContent
import app.components.IllustrationSpec
import app.components.MessageDialog
import app.dialog.dialogAction
import app.effects.shimmer
import app.icons.Illustration
import app.image.rememberUrlPainter
import personal.delivery.places.QuaviDexPlacesViewState
import resources.stringResource
import app.spacing.VerticalSpace
import app.strings.DeliveryPlaceStrings
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import cz.pridador.base.lib.delivery.personal.model.data.place.OpeningHours
import cz.pridador.base.lib.delivery.personal.model.data.place.Place

/**
 * Detail-style loading card: the skeleton on the blue100 theme colour, with DetailLoadingContent
 * drawn under its bars. DeliveryPlaceDetailContent shows it while a place's detail is still null.
 */
@Composable
fun previewLoading() {
  LoadingIndicator(LocalColorTheme.current.blue100, DetailLoadingContent)
}

/**
 * Card for a place whose detail is loaded: the shared body followed by the detail and select
 * buttons. The close callback is adapted to the (Place) -> Unit form the body expects, and the
 * place it receives is ignored.
 */
@Composable
fun DeliveryPlaceDetail(
  place: Place,
  onCloseClick: () -> Unit,
  onDetailClick: (Place) -> Unit,
  onActionClick: (Place) -> Unit,
  onOpeningHoursClick: (Place) -> Unit,
  isNearActivated: Boolean,
  onLowerBoxSwitchClicked: (Boolean) -> Unit,
  onLowerBoxInfoClicked: (Place) -> Unit,
) {
  ContentCard(
    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
    interaction = CardInteraction.None,
    tag = "DeliveryPlaceDetail",
  ) {
    // The body draws its close icon only when place.detail is null, so this callback can fire only
    // if a place without detail is passed here directly.
    PlaceDetailBody(place = place, onCloseClick = { onCloseClick() })
    DeliveryPlaceActions(place = place, onDetailClick = onDetailClick, onSelectClick = onActionClick)
  }
}

/**
 * The first 12dp padding is an outer margin outside the rounded blue100 background. The second
 * insets the icon and title inside it, so the coloured box is 24dp narrower than the space the row
 * gets.
 */
@Composable
fun PlaceSectionHeader(title: String) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(12.dp)
      .background(LocalColorTheme.current.blue100, RoundedCornerShape(12.dp))
      .padding(12.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    Image(
      imageVector = ge.o9.a(),
      contentDescription = null,
      colorFilter = ColorFilter.tint(LocalColorTheme.current.gray8),
    )
    Text(text = title)
  }
}

/**
 * Empty-result state: the no-results illustration with its title and description, then a row with
 * a tertiary edit button and a secondary remove button, centred under it.
 */
@Composable
fun FilterButtons(onEditFilterClick: () -> Unit, onRemoveFilterClick: () -> Unit) {
  Column(horizontalAlignment = Alignment.CenterHorizontally) {
    EmptyContent(
      illustration = IllustrationSpec(0.0f, Illustration.NO_RESULTS.resId),
      title = stringResource(DeliveryPlaceStrings.noPlacesTitle),
      description = stringResource(DeliveryPlaceStrings.noPlacesDescription),
      modifier = Modifier.fillMaxWidth(),
    )
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      Button(
        onClick = onEditFilterClick,
        style = ButtonStyle.TERTIARY,
        text = OnlyText(stringResource(DeliveryPlaceStrings.editFilter)),
        tag = "DeliveryPlaceEditFilterButton",
      )
      Button(
        onClick = onRemoveFilterClick,
        style = ButtonStyle.SECONDARY,
        text = OnlyText(stringResource(DeliveryPlaceStrings.removeFilter)),
        tag = "DeliveryPlaceRemoveFilterButton",
      )
    }
  }
}

/**
 * Compact list entry. A null place shows the generic LoadingIndicator in its place, with the
 * fill.primary background and no extra content.
 */
@Composable
fun DeliveryPlaceContent(place: Place?, onPlaceClick: (Place) -> Unit, onDetailClick: (Place) -> Unit) {
  if (place != null) {
    DeliveryPlaceCard(place = place, onClick = onPlaceClick, onSelect = onDetailClick)
  } else {
    LoadingIndicator()
  }
}

/**
 * Chooses by place.detail: if present, the full detail card is shown; if absent, previewLoading is
 * shown. onCloseClick here takes the place, and it is bound to this place before being passed down
 * as a callback without arguments.
 */
@Composable
fun DeliveryPlaceDetailContent(
  place: Place,
  onCloseClick: (Place) -> Unit,
  onDetailClick: (Place) -> Unit,
  onActionClick: (Place) -> Unit,
  onOpeningHoursClick: (Place) -> Unit,
  isNearActivated: Boolean,
  onLowerBoxSwitchClicked: (Boolean) -> Unit,
  onLowerBoxInfoClicked: (Place) -> Unit,
) {
  if (place.detail != null) {
    DeliveryPlaceDetail(
      place = place,
      onCloseClick = { onCloseClick(place) },
      onDetailClick = onDetailClick,
      onActionClick = onActionClick,
      onOpeningHoursClick = onOpeningHoursClick,
      isNearActivated = isNearActivated,
      onLowerBoxSwitchClicked = onLowerBoxSwitchClicked,
      onLowerBoxInfoClicked = onLowerBoxInfoClicked,
    )
  } else {
    previewLoading()
  }
}

/**
 * Uses the same card margins as DeliveryPlaceCard and DeliveryPlaceDetail (12dp horizontal, 6dp
 * vertical). ClickableInteraction gets an empty lambda, so taps on the placeholder do nothing.
 */
@Composable
fun LoadingIndicator(
  color: Color = LocalColorTheme.current.fill.primary,
  content: (@Composable () -> Unit)? = null,
) {
  ContentCard(
    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
    interaction = ClickableInteraction({}),
    tag = "DeliveryPlaceLoading",
  ) {
    PlaceDetailSkeleton(backgroundColor = color, content = content)
  }
}

// Shimmering placeholder laid out like a place while it loads.
@Composable
fun PlaceDetailSkeleton(backgroundColor: Color, content: (@Composable () -> Unit)? = null) {
  // Layout: a 24dp square for the image, then a column with a 40×14dp bar, a 200×14dp bar and two
  // 60×14dp bars side by side. Optional content is drawn at the bottom of that column.
  Row(
    modifier = Modifier.background(backgroundColor).padding(12.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    Box(Modifier.size(24.dp).shimmer())
    Column {
      Box(Modifier.size(40.dp, 14.dp).shimmer())
      Box(Modifier.padding(top = 6.dp).size(200.dp, 14.dp).shimmer())
      Row(
        modifier = Modifier.padding(top = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
      ) {
        Box(Modifier.size(60.dp, 14.dp).shimmer())
        Box(Modifier.size(60.dp, 14.dp).shimmer())
      }
      content?.invoke()
    }
  }
}

/**
 * A click anywhere on the card reports the place through onClick. onSelect goes to the body, where
 * only the close icon fires it, and that icon is shown only while place.detail is null.
 */
@Composable
fun DeliveryPlaceCard(place: Place, onClick: (Place) -> Unit, onSelect: (Place) -> Unit) {
  ContentCard(
    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
    interaction = ClickableInteraction({ onClick(place) }),
    tag = "DeliveryPlace",
  ) {
    PlaceDetailBody(place = place, onCloseClick = onSelect)
  }
}

/**
 * The list state is remembered across recompositions, so the scroll position survives state
 * updates. The scroll-to-top effect also runs on first composition, because LaunchedEffect starts
 * once with its initial key.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaceSheet(
  state: QuaviDexPlacesViewState,
  sheetState: SheetState,
  modifier: Modifier,
  onPlaceClick: (Place) -> Unit,
  onCloseClick: (Place) -> Unit,
  onDetailClick: (Place) -> Unit,
  onActionClick: (Place) -> Unit,
  onOpeningHoursClick: (Place) -> Unit,
  onReloadClick: () -> Unit,
  onBottomApproached: () -> Unit,
  onEditFilterClick: () -> Unit,
  onRemoveFilterClick: () -> Unit,
  isNearActivated: Boolean,
  onLowerBoxSwitchClicked: (Boolean) -> Unit,
  onLowerBoxInfoClicked: (Place) -> Unit,
) {
  val listState = rememberLazyListState()
  // The effect is keyed on the one-shot scroll event, so only a state carrying a new event (a reload,
  // a filter change or a selected place) jumps the list back to the first item; a page load keeps
  // the same event and the list keeps its scroll offset.
  LaunchedEffect(state.scrolledPosition) {
    listState.scrollToItem(0)
  }
  Column(modifier = modifier.background(LocalColorTheme.current.background.primary)) {
    VerticalSpace(20.dp)
    // The full-width outer box lets align(Center) centre the 24×4dp handle. Its 100dp corner
    // radius is more than half the 4dp height, so both ends are fully rounded.
    Box(Modifier.fillMaxWidth()) {
      // Drag handle of the sheet.
      Box(
        Modifier
          .size(24.dp, 4.dp)
          .background(LocalColorTheme.current.gray4, RoundedCornerShape(100.dp))
          .align(Alignment.Center),
      )
    }
    VerticalSpace(8.dp)
    LazyColumn(state = listState) {
      // Arguments are passed by position: six are (Place) -> Unit and four are () -> Unit. Their
      // order must match the parameter list of deliveryPlaceItems, and type checking would not
      // catch two handlers of one type swapped by mistake.
      deliveryPlaceItems(
        state,
        onCloseClick,
        onDetailClick,
        onActionClick,
        onOpeningHoursClick,
        isNearActivated,
        onLowerBoxSwitchClicked,
        onLowerBoxInfoClicked,
        onPlaceClick,
        onBottomApproached,
        onReloadClick,
        onEditFilterClick,
        onRemoveFilterClick,
      )
    }
  }
}

/**
 * Each button appears only if the detail has that action, and a null action name gives an empty
 * label. The select button has weight 1f, so it fills whatever width the detail button leaves,
 * which is the whole row when there is no detail action.
 */
@Composable
fun DeliveryPlaceActions(place: Place, onDetailClick: (Place) -> Unit, onSelectClick: (Place) -> Unit) {
  Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    val detailAction = place.detail?.detailAction
    if (detailAction != null) {
      Button(
        onClick = { onDetailClick(place) },
        style = ButtonStyle.TERTIARY,
        text = OnlyText(detailAction.name ?: ""),
        tag = "DeliveryPlaceDetailButton",
      )
    }
    val selectAction = place.detail?.selectAction
    if (selectAction != null) {
      Button(
        modifier = Modifier.weight(1f),
        onClick = { onSelectClick(place) },
        style = ButtonStyle.SECONDARY,
        text = OnlyText(selectAction.name ?: ""),
        tag = "DeliveryPlaceDetailSelectButton",
      )
    }
  }
}

/**
 * The 4dp border is drawn on the edge of the 32dp box. The 4dp padding then shrinks the content to
 * 32 − 2×4 = 24dp, so the ImageFrame background and the picture fill only that inner square.
 */
@Composable
fun PlaceImage(imgUrl: String?) {
  Image(
    painter = rememberUrlPainter(imgUrl),
    contentDescription = null,
    modifier = Modifier
      .size(32.dp)
      .border(4.dp, ImageFrame, RoundedCornerShape(4.dp))
      .padding(4.dp)
      .background(ImageFrame),
  )
}

/**
 * The outer row puts the info block at the start and the optional close icon at the end. The info
 * block uses weight(1f, fill = false), so it takes only the width it needs, capped at what the
 * icon leaves. content runs in the info column's ColumnScope, below the warning row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlaceDetailBody(
  place: Place,
  onCloseClick: (Place) -> Unit,
  content: (@Composable ColumnScope.() -> Unit)? = null,
) {
  // Warning text shown in a dialog; null while the dialog is hidden.
  val warningText = remember { mutableStateOf<String?>(null) }
  Row(
    modifier = Modifier.fillMaxWidth().padding(12.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
  ) {
    Row(
      modifier = Modifier.weight(1f, fill = false),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // Nudges the image down a little in dark theme.
      Box(Modifier.padding(top = if (isSystemInDarkTheme()) 2.dp else 0.dp)) {
        PlaceImage(place.imgUrl)
      }
      Column {
        Text(
          text = place.name,
          color = LocalColorTheme.current.text.strong,
          fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
        )
        // The address, reservation row and warning row are each skipped when null. The labels from
        // PlaceLabels sit in a FlowRow, so they wrap onto extra lines when they don't fit.
        place.addressText?.let {
          Text(text = it, color = LocalColorTheme.current.text.secondary)
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
          PlaceLabels(place)
        }
        place.reservationInfo?.let { ReservationInfoRow(it) }
        val externalCarriageWarning = place.externalCarriageWarning
        if (externalCarriageWarning != null) {
          Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            externalCarriageWarning.image?.let {
              Image(
                painter = rememberUrlPainter(it),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
              )
            }
            // Only the text opens the dialog: a click copies the warning text into warningText,
            // and the dialog below is shown while that value is non-null. A warning with an image
            // but no text shows the icon with nothing to click.
            externalCarriageWarning.text?.let { text ->
              Text(
                text = text,
                modifier = Modifier.clickable { warningText.value = externalCarriageWarning.text },
                textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline,
                style = LocalTextTypography.current.body2Regular,
              )
            }
          }
        }
        content?.invoke(this)
      }
    }
    // The close icon is shown only for places without detail. Tapping its 8dp-padded box passes
    // the place to onCloseClick.
    if (place.detail == null) {
      Box(Modifier.clickable { onCloseClick(place) }.padding(8.dp)) {
        Icon(
          imageVector = ge.o9.a(),
          contentDescription = null,
          modifier = Modifier.size(24.dp),
          tint = LocalColorTheme.current.gray3,
        )
      }
    }
    // Dismissing the dialog and pressing its close button both reset warningText to null, which
    // removes the dialog on the next recomposition.
    val value = warningText.value
    if (value != null) {
      MessageDialog(
        onDismissRequest = { warningText.value = null },
        message = value,
        buttons = listOf(dialogAction(stringResource(DeliveryPlaceStrings.close), { warningText.value = null })),
      )
    }
  }
}

/**
 * The whole row is clickable and calls onClick. The label and the interval column have equal
 * weights of 0.3, so they split the free width evenly; without a label, the interval column takes
 * all of it. A null isExpanded shows no icon and reserves an empty 24dp box at the end instead.
 */
@Composable
fun OpeningHoursItem(item: OpeningHours, onClick: () -> Unit, isExpanded: Boolean?) {
  Column {
    Row(modifier = Modifier.clickable { onClick() }.fillMaxWidth()) {
      val label = item.label
      if (label != null) {
        Text(text = label, modifier = Modifier.weight(0.3f), fontWeight = androidx.compose.ui.text.font.FontWeight.Medium)
      }
      Column(modifier = Modifier.weight(0.3f)) {
        for (interval in item.intervals) {
          Text(text = interval.label)
        }
      }
      isExpanded?.let { expanded ->
        Image(
          imageVector = if (expanded) ge.t8_2.a() else Icons.Filled.KeyboardArrowUp,
          contentDescription = null,
        )
      } ?: Box(Modifier.size(24.dp))
    }
    // A null, empty or whitespace-only note is hidden. SPECIAL entries colour the note red700, and
    // all others use gray8.
    val note = item.note.takeUnless { it.isNullOrBlank() }
    if (note != null) {
      val noteColor = when (item.displayType) {
        OpeningHours.OpeningHourType.SPECIAL -> LocalColorTheme.current.red700
        else -> LocalColorTheme.current.gray8
      }
      Text(text = note, color = noteColor)
    }
  }
}

/**
 * Shows the value in the given colour, followed by the description. FlowRow moves the description
 * to the next line when the two don't fit on one.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlaceDetailSection(value: String, description: String, color: Color) {
  FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    Text(text = value, color = color)
    Text(text = description)
  }
}
