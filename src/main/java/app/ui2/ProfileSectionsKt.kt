/*
 * Lays out a section screen with two parts. The upper part scrolls and holds a logo,
 * caller-supplied contact content, extra content and a "more info" button. Below it sits a fixed
 * footer with a primary and a secondary button. PlaceholderSection repeats the same paddings,
 * spacings and logo size. It swaps the logo, the contact block and every button for boxes that use
 * the placeholder modifier, and keeps only its content slot real. Two ImageView extensions set the
 * tint list and tint mode directly.
 */
package app.ui2

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.alza.button.Button
import app.alza.button.ButtonParams
import app.alza.button.ButtonStyle
import app.alza.button.EndImage
import app.alza.button.OnlyText
import app.alza.button.ResIdImage
import modifiers.placeholder
import resources.localizedString
import app.resources2.DrawableResources
import spacing.VerticalSpacer
import state.ButtonState
import strings.Strings

/**
 * contactInfo is placed in an inner column with 12dp gaps, while additionalInfo sits directly in
 * the outer 48dp-spaced column. title is used only as the test tag of the more-info button.
 */
@Composable
public fun ContactInfoSection(
    contactInfo: @Composable () -> Unit,
    additionalInfo: @Composable () -> Unit,
    title: String,
    onMoreInfoClicked: () -> Unit,
    primaryButton: ButtonState,
    secondaryButton: ButtonState,
) {
    Column {
        // Column measures the footer, which has no weight, first and gives this Box the height
        // that remains. This keeps the footer pinned at the bottom. The bounded height is also
        // what allows verticalScroll on the inner column to work.
        Box(modifier = Modifier.weight(1f)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(48.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With 12dp padding, this 24dp spacer and a 48dp gap, the logo's top sits 12 + 24
                // + 48 = 84dp below the top of the Box.
                VerticalSpacer(24.dp)
                Image(
                    painter = painterResource(DrawableResources.SectionLogo.resId),
                    contentDescription = null,
                    modifier = Modifier.height(32.dp),
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    contactInfo()
                }
                additionalInfo()
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onMoreInfoClicked() },
                    style = ButtonStyle.FLAT_WHITE,
                    content = EndImage(
                        ResIdImage(DrawableResources.MoreInfoIcon.resId),
                        localizedString(Strings.moreInfo),
                    ),
                    testTag = title,
                )
            }
        }
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // enabled is the negation of isLoading, so while isLoading is true the button is both
            // disabled and given the loading flag.
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = primaryButton.onClick,
                content = OnlyText(primaryButton.text),
                enabled = !primaryButton.isLoading,
                isLoading = primaryButton.isLoading,
                shape = ButtonParams.ROUNDED,
                testTag = primaryButton.testTag,
            )
            // No enabled or isLoading argument is passed here, so this button takes Button's
            // defaults for both, whatever the secondary state holds.
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = secondaryButton.onClick,
                style = ButtonStyle.FLAT_WHITE,
                content = OnlyText(secondaryButton.text),
                testTag = secondaryButton.testTag,
            )
        }
    }
}

/**
 * Uses the same box weighting, scroll, padding and spacing as ContactInfoSection, so its layout
 * follows the same measuring order.
 */
@Composable
public fun PlaceholderSection(content: @Composable () -> Unit) {
    Column {
        Box(modifier = Modifier.weight(1f)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(48.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                VerticalSpacer(24.dp)
                Image(
                    painter = painterResource(DrawableResources.SectionLogo.resId),
                    contentDescription = null,
                    modifier = Modifier.height(32.dp).placeholder(),
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Takes the place of the contactInfo slot as a full-width 40dp box inside the
                    // same 12dp-spaced column.
                    Box(modifier = Modifier.fillMaxWidth().height(40.dp).placeholder())
                }
                content()
                // Takes the place of the more-info button. It uses the same 42dp height and 8dp
                // corners as the footer skeletons below.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .placeholder(),
                )
            }
        }
        // Matches the footer of ContactInfoSection, with 12dp padding and a 16dp gap between the
        // two boxes.
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Skeletons standing in for the two action buttons
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .placeholder(),
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .placeholder(),
            )
        }
    }
}

/**
 * Assigns the tint list to imageTintList; a null value is passed through unchanged.
 */
public fun ImageView.applyTintList(tint: ColorStateList?) {
    imageTintList = tint
}

/**
 * Assigns the blending mode to imageTintMode; a null value is passed through unchanged.
 */
public fun ImageView.applyTintMode(tintMode: PorterDuff.Mode?) {
    imageTintMode = tintMode
}
