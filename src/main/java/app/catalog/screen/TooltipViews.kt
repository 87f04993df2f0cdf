/*
 * Draws the body of a tooltip inside one padded box, choosing a layout by the TooltipContent
 * subtype: a vertical list of competition rows or a block of formatted text. renderTooltipContent
 * does the dispatch and hands each competition to renderCompetition, which lays out one name and
 * price pair across the full width. Both use the theme's gray8 for their main text.
 */
package app.catalog.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.style.AccountTheme
import cz.pridador.base.api.catalog.navigation.model.data.Competition
import cz.pridador.base.api.catalog.navigation.model.data.TooltipContent
import formattedtext.FormattedText
import formattedtext.formattedTextOf

@Composable
fun renderTooltipContent(
    tooltipContent: TooltipContent,
) {
    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)) {
        // Both branches sit inside the same padding of 16 dp horizontally and 20 dp vertically.
        when (tooltipContent) {
            is TooltipContent.CompetitionOverview ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Rows keep list order and are spaced 8 dp apart; an empty list leaves only
                    // the padded box.
                    for (competition in tooltipContent.competitions) {
                        renderCompetition(competition)
                    }
                }

            is TooltipContent.JustText ->
                FormattedText(
                    text = formattedTextOf(tooltipContent.text),
                    style =
                        TextStyle(
                            color = AccountTheme.colorTheme.gray8,
                            fontSize = 14.sp,
                        ),
                )
        }
    }
}

@Composable
fun renderCompetition(
    competition: Competition,
) {
    // SpaceBetween pushes the name to the left edge and the price to the right, and Top alignment
    // keeps the price level with the first line when the name wraps.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = competition.name,
            color = AccountTheme.colorTheme.gray8,
            fontSize = 14.sp,
        )
        // Highlighting changes both color and weight: a highlighted price is gray8 at weight 900,
        // any other is gray5 at weight 800.
        Text(
            text = competition.price,
            color =
                if (competition.isHighlighted) {
                    AccountTheme.colorTheme.gray8
                } else {
                    AccountTheme.colorTheme.gray5
                },
            fontWeight = if (competition.isHighlighted) FontWeight.W900 else FontWeight.W800,
        )
    }
}
