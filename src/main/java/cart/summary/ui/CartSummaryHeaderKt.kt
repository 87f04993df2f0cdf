/*
 * Renders the cart summary header from a HeaderState: a centred login prompt, an empty focus
 * anchor, or an email field followed by content chosen by the email's sub-state. CartSummaryHeader
 * holds no state of its own. It reads the state it is given and sends user input back through the
 * email, login and social-login callbacks, so the caller can produce the next HeaderState.
 * SocialLoginButton is a private helper that draws each provider icon in the social-login row.
 */
package cart.summary.ui

import action.ButtonData
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alza.button.Button
import app.alza.button.StartImage
import app.alza.button.VectorImage
import app.alza.button.ButtonStyle
import card.LoginRequiredCard
import components.SectionDivider
import components.ValidableTextField
import cz.pridador.base.lib.cart.summary.model.data.HeaderState
import link.linkAnnotatedString
import resources.stringResource
import social.SocialLoginProvider
import strings.CartSummaryStrings
import app.theme.style.LocalColorTheme

/**
 * Each branch attaches initialFocusRequester to exactly one element: the Box in LoginRequired and
 * NoHeader, and the text field in NewUserEmail. The modifier parameter is applied only to the
 * NewUserEmail Column; the other two branches build their modifiers from a fresh Modifier.
 */
@Composable
public fun CartSummaryHeader(
    modifier: Modifier,
    state: HeaderState,
    initialFocusRequester: FocusRequester,
    onEmailChanged: (String) -> Unit,
    onLoginClick: () -> Unit,
    onSocialLoginClick: (SocialLoginProvider) -> Unit
) {
    // Branches on the HeaderState kind. NewUserEmail is matched with "is" because it carries data
    // (email and state); the other two are matched as single values.
    when (state) {
        HeaderState.LoginRequired -> {
            // fillMaxSize together with Center alignment places the card in the middle of all the
            // space the parent allows.
            Box(
                modifier = Modifier.focusRequester(initialFocusRequester).fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The card's button sends its click to onLoginClick, the same callback the login
                // links and login button below use.
                LoginRequiredCard(
                    title = stringResource(CartSummaryStrings.user_not_logged_in),
                    button = ButtonData(CartSummaryStrings.login_button, onLoginClick),
                    // Only the plain text of the linked string is shown here
                    text = linkAnnotatedString(CartSummaryStrings.please_login_or_register, onEmailChanged).text,
                )
            }
        }
        HeaderState.NoHeader -> {
            // Renders nothing visible, but it still carries the focus requester.
            Box(modifier = Modifier.focusRequester(initialFocusRequester))
        }
        is HeaderState.NewUserEmail -> {
            Column(modifier = modifier) {
                // Three field properties come from state.state. INVALID gives no icon, the error
                // text and isValid false. NEW gives no icon, no error and isValid false. VALID,
                // EXISTING and VERIFIED give the check icon and isValid true. LOADING and
                // SOCIAL_LOGIN give no icon, no error and isValid true, through the else branches.
                ValidableTextField(
                    testTag = "CartSummaryHeaderField",
                    value = state.email,
                    onValueChange = onEmailChanged,
                    label = stringResource(CartSummaryStrings.please_fill_your_email),
                    trailingIcon = when (state.state) {
                        // The trailing icon slot takes a composable lambda or null, so the when
                        // yields either a lambda that draws the check or null for no icon.
                        HeaderState.NewUserEmail.State.VALID,
                        HeaderState.NewUserEmail.State.EXISTING,
                        HeaderState.NewUserEmail.State.VERIFIED -> {
                            { Icon(imageVector = Icons.Filled.Check, contentDescription = null) }
                        }
                        else -> null
                    },
                    errorMessage = if (state.state == HeaderState.NewUserEmail.State.INVALID) {
                        // The error message appears only for INVALID. Every other sub-state passes
                        // null.
                        stringResource(CartSummaryStrings.please_use_email)
                    } else {
                        null
                    },
                    isValid = when (state.state) {
                        // NEW counts as not valid for the field even though it shows no error
                        // message.
                        HeaderState.NewUserEmail.State.INVALID,
                        HeaderState.NewUserEmail.State.NEW -> false
                        else -> true
                    },
                    singleLine = false,
                    focusRequester = initialFocusRequester,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                )
                // Adds content below the field for the sub-state. VALID, INVALID and any other
                // state not listed reach the else branch and add nothing but the final spacer.
                when (state.state) {
                    HeaderState.NewUserEmail.State.EXISTING, HeaderState.NewUserEmail.State.NEW -> {
                        Spacer(Modifier.height(12.dp))

                        // For EXISTING, the first string is drawn in the link colour and
                        // underlined, and the second is appended without that style. For NEW,
                        // linkAnnotatedString builds the text, and its link handler also calls
                        // onLoginClick.
                        val buttontext = if (state.state == HeaderState.NewUserEmail.State.EXISTING) {
                            buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = LocalColorTheme.current.text.link,
                                        textDecoration = TextDecoration.Underline
                                    )
                                ) {
                                    append(stringResource(CartSummaryStrings.entered_detected_existing_login))
                                }
                                append(stringResource(CartSummaryStrings.please_login_or_continue_as_guest))
                            }
                        } else {
                            linkAnnotatedString(CartSummaryStrings.please_login_or_register) { onLoginClick() }
                        }

                        // The whole Text is clickable and calls onLoginClick. Tapping anywhere on
                        // it starts login in both the EXISTING and NEW cases, not just on the
                        // styled part.
                        Text(
                            text = buttontext,
                            modifier = Modifier.clickable { onLoginClick() },
                            color = LocalColorTheme.current.text.blue,
                            fontSize = 12.sp,
                            lineHeight = 22.sp,
                        )
                    }
                    HeaderState.NewUserEmail.State.VERIFIED -> {
                        Spacer(Modifier.height(4.dp))

                        // VERIFIED shows an informational line only. It has no click handler.
                        Text(
                            text = AnnotatedString(stringResource(CartSummaryStrings.email_can_be_used_as_a_login)),
                            color = LocalColorTheme.current.text.blue,
                            fontSize = 12.sp,
                            lineHeight = 22.sp,
                        )
                    }
                    // Shows a suggestion line, a divider set off by 40dp spacers on each side, a
                    // bold section title, a full-width login button, a hint and a row of social
                    // providers, in that order from top to bottom.
                    HeaderState.NewUserEmail.State.SOCIAL_LOGIN -> {
                        Spacer(Modifier.height(12.dp))
                        Text(
                            text = stringResource(CartSummaryStrings.social_login_suggestion_text),
                            color = LocalColorTheme.current.text.blue,
                            fontSize = 12.sp,
                            lineHeight = 22.sp,
                        )
                        Spacer(Modifier.height(40.dp))
                        SectionDivider()
                        Spacer(Modifier.height(40.dp))
                        Text(
                            text = stringResource(CartSummaryStrings.login_section_title),
                            color = LocalColorTheme.current.text.primary,
                            fontWeight = FontWeight.Bold,
                        )
                        Spacer(Modifier.height(12.dp))
                        // The same onLoginClick is used here as for the LoginRequired card, so
                        // every login entry point in this header goes to the one callback.
                        Button(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onLoginClick,
                            style = ButtonStyle.TERTIARY,
                            content = StartImage(
                                image = VectorImage(Icons.Filled.Person),
                                text = stringResource(CartSummaryStrings.login_to_account),
                            ),
                            testTag = "CartSummaryLoginButton",
                        )
                        Spacer(Modifier.height(20.dp))
                        Text(
                            text = stringResource(CartSummaryStrings.if_you_wish),
                            color = LocalColorTheme.current.text.secondary,
                            fontSize = 12.sp,
                        )
                        Spacer(Modifier.height(8.dp))
                        // Each of the four buttons gets weight 1f, so they split the row's width
                        // equally after the 8dp gaps. Each forwards its own SocialLoginProvider to
                        // onSocialLoginClick.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            SocialLoginButton(
                                drawableRes = SocialLoginProvider.GOOGLE.resId,
                                modifier = Modifier.weight(1f),
                                onClick = { onSocialLoginClick(SocialLoginProvider.GOOGLE) }
                            )
                            SocialLoginButton(
                                drawableRes = SocialLoginProvider.FACEBOOK.resId,
                                modifier = Modifier.weight(1f),
                                onClick = { onSocialLoginClick(SocialLoginProvider.FACEBOOK) }
                            )
                            SocialLoginButton(
                                drawableRes = SocialLoginProvider.APPLE.resId,
                                modifier = Modifier.weight(1f),
                                onClick = { onSocialLoginClick(SocialLoginProvider.APPLE) }
                            )
                            SocialLoginButton(
                                drawableRes = SocialLoginProvider.SEZNAM.resId,
                                modifier = Modifier.weight(1f),
                                onClick = { onSocialLoginClick(SocialLoginProvider.SEZNAM) }
                            )
                        }
                    }
                    // Shows a small 16dp spinner and a verifying label, right-aligned under the
                    // field, while the email is being checked.
                    HeaderState.NewUserEmail.State.LOADING -> {
                        Spacer(Modifier.height(4.dp))
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(16.dp),
                                    color = LocalColorTheme.current.blue500,
                                    strokeWidth = 2.dp
                                )
                                Spacer(Modifier.width(4.dp))
                                Text(
                                    text = stringResource(CartSummaryStrings.verifying_email),
                                    fontSize = 12.sp,
                                )
                            }
                        }
                    }
                    else -> {}
                }
                // Added after every sub-state, including the empty else case, so the header always
                // ends with 16dp of space.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Draws one provider logo from a drawable resource as a 48dp tappable square on the theme's
 * primary surface colour. It has no content description, so it gives accessibility services no
 * label.
 */
@Composable
private fun SocialLoginButton(
    @DrawableRes drawableRes: Int,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier, which carries the row weight, is applied before size and background.
    // The background uses the theme's small shape, so its corners follow
    // MaterialTheme.shapes.small.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(48.dp)
            .background(
                shape = MaterialTheme.shapes.small,
                color = LocalColorTheme.current.surface.primary
            ),
    ) {
        // Color.Unspecified turns off icon tinting, so the drawable keeps its own colours rather
        // than taking the content colour. fillMaxHeight stretches the icon to the button's height.
        Icon(
            modifier = Modifier.fillMaxHeight(),
            painter = painterResource(drawableRes),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
