/*
 * Builds the security-code screen from the view model's data flow. When the flow reports login
 * available, a centered illustration with a title and subtitle replaces the form. Otherwise a
 * spinner may be drawn, followed by a stepped layout: its single page is the first page and its
 * footer is the second page. Both pages receive one remembered FocusRequesterState object.
 */
package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose2.ResIdImage
import app.ui.compose2.ConfirmationScreens.Spinner
import components.drawLabeledContent
import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeViewModel
import stateflow.mapState
import focus.FocusRequesterState
import images.Illustrations
import resources.StringResources
import androidx.compose.runtime.collectAsState
import steps.StepsWithLabels
import strings.StringIds
import app.theme.style.LocalColorTheme
import app.cart.collect.TextCalls

/**
 * Draws the message centered, in the theme's secondary text color, with 12dp of space above it.
 */
@Composable
fun ErrorText(errorMessage: String) {
    TextCalls(
        text = errorMessage,
        modifier = Modifier.padding(top = 12.dp),
        color = LocalColorTheme.current.text.secondary,
        fontSize = 20.sp,
        textAlign = TextAlign.Center
    )
}

@Composable
fun SecurityCodeContent(viewModel: SecurityCodeViewModel) {
    val visibleDataFlow = viewModel.dataFlow

    // Wrapping mapState in remember builds the derived state once rather than on each
    // recomposition. collectAsState then yields its current value and recomposes when that value
    // changes.
    val isLoginAvailable = remember { visibleDataFlow.mapState { it.isLoginAvailable } }.collectAsState().value
    // When this is true, the whole else branch is skipped, so neither the spinner nor the pages
    // are composed.
    if (isLoginAvailable) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            drawLabeledContent(
                box2 = ResIdImage(0f, Illustrations.CONNECTION_ERROR.resId, 6),
                title = StringResources.stringResource(StringIds.TITLE),
                text = StringResources.stringResource(StringIds.SUBTITLE),
                textColor = LocalColorTheme.current.text.primary,
                verticalArrangement = Arrangement.Center
            )
        }
    } else {
        val isLoading = remember { visibleDataFlow.mapState { it.isLoading } }.collectAsState().value
        // The spinner is drawn before the pages, not instead of them, so the form stays composed
        // while loading.
        if (isLoading) {
            Spinner()
        }

        // Create FocusRequesterState for managing focus
        val focusRequesterState = remember { FocusRequesterState() }

        // The scroll modifier wraps the whole layout, so the page and the footer scroll together.
        // rememberScrollState keeps the position across recompositions.
        StepsWithLabels(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState(), true),
            horizontalAlignment = Alignment.CenterHorizontally,
            contentPadding = PaddingValues(12.dp),
            // Create content for each page
            pageContents = listOf<@Composable () -> Unit>(
                {
                    // The list holds one entry. This page and the footer share the same
                    // focusRequesterState.
                    SecurityCodeScreenFirstPage(viewModel, focusRequesterState)
                }
            ),
            // Create footer content
            footerContent = {
                SecurityCodeScreenSecondPage(viewModel, focusRequesterState)
            }
        )
    }
}
