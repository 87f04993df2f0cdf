/*
 * Shows the write-review flow inside a modal bottom sheet. The route gets a ReviewWriteViewModel
 * and hosts the sheet, and WriteReviewContent picks one of four screens from a DataHolder state.
 * In the success case, each field is read from the state's Form by value name, and every edit goes
 * out through a callback. The screen keeps no field state of its own and shows whatever the next
 * state brings. An error state becomes a placeholder with login, register and retry actions, and
 * the loading state shows shimmer boxes.
 */
package app.compose.lambda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult
import app.navigation.LocalOnBack
import app.resources2.DrawableResources
import app.review.i18n.ReviewStrings
import app.richtext.formattedTextOf
import app.theme.style.LocalColorTheme
import app.ui.compose2.ConfirmationScreen
import app.ui.compose2.ErrorPlaceHolder
import app.ui.compose2.ModalSheet
import app.ui.components.AttachmentsField
import app.ui.components.ContentCard
import app.ui.components.InputField
import app.ui.components.RatingBar
import app.ui.components.UploadedFile
import app.ui.components.UploadingFile
import app.ui.placeholder.shimmer
import app.ui2.ErrorMessageMapper
import app.ui2.FormattedText
import resources.stringResource
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.detail.review.viewmodel.write.ReviewWriteViewModel
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod")
@Composable
fun WriteReviewRoute() {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so recompositions
    // and the sheet content all share the same ViewModel.
    val viewModel: ReviewWriteViewModel = viewModel()
    // With skipPartiallyExpanded set to true, the sheet has no half-open state: it is either fully
    // expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet does not close itself here. Dismissal is only reported to the ViewModel, which
    // decides what happens next.
    ModalSheet(
        sheetState = sheetState,
        onDismissRequest = { viewModel.onDismissed() },
        content = {
            WriteReviewSheetContent(viewModel = viewModel)
        },
    )
}

@Suppress("LongMethod")
@Composable
fun WriteReviewContent(
    state: DataHolder<*>,
    attachments: Attachments?,
    sendEnabled: Boolean?,
    title: String?,
    subtitle: String?,
    confirmationState: BaseState,
    onSendReviewSuccess: () -> Unit,
    onSendReviewClicked: () -> Unit,
    onRatingChanged: (Int) -> Unit,
    onProsListChanged: (List<String>) -> Unit,
    onConsListChanged: (List<String>) -> Unit,
    onTextChanged: (String) -> Unit,
    onAddAttachmentClicked: (Attachments) -> Unit,
    onRemoveAttachmentClicked: (String) -> Unit,
    onCancelUploadAttachmentClicked: () -> Unit,
    onAnonymChanged: (Boolean) -> Unit,
    onReviewTermsClicked: () -> Unit,
    onLoginClicked: (() -> Unit) -> Unit,
    onRegisterClicked: (() -> Unit) -> Unit,
    onRetryClicked: () -> Unit,
) {
    // Kotlin's when takes the first matching branch, so if a state matched more than one of these
    // types, the branch listed earlier would be shown.
    when (state) {
        is SuccessResult -> {
            // The form is wrapped in ConfirmationScreen, which receives confirmationState and
            // calls onSendReviewSuccess as its onSuccess action.
            ConfirmationScreen(
                state = confirmationState,
                onSuccess = onSendReviewSuccess,
                content = {
                    Column {
                        WriteReviewForm(
                            form = state.form,
                            attachments = attachments,
                            sendEnabled = sendEnabled == true,
                            title = title,
                            onRatingChanged = onRatingChanged,
                            onProsListChanged = onProsListChanged,
                            onConsListChanged = onConsListChanged,
                            onTextChanged = onTextChanged,
                            onAddAttachmentClicked = onAddAttachmentClicked,
                            onRemoveAttachmentClicked = onRemoveAttachmentClicked,
                            onCancelUploadAttachmentClicked = onCancelUploadAttachmentClicked,
                            onAnonymChanged = onAnonymChanged,
                            onReviewTermsClicked = onReviewTermsClicked,
                        )
                        // The send button's label comes from subtitle; when subtitle is null, the
                        // button shows an empty label.
                        Button(onClick = onSendReviewClicked) {
                            Text(text = subtitle ?: "")
                        }
                    }
                },
            )
        }

        is EmptyDataHolder<*> -> {}

        is ErrorResult -> {
            Box(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                // The back action is read during composition and captured in the two lambdas
                // below. This way, the login and register handlers get the current screen's back
                // action as their argument.
                val onBack = LocalOnBack.current
                // ErrorMessageMapper builds the message from the error and three actions: login,
                // register and retry, in that order.
                ErrorPlaceHolder(
                    modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
                    message = ErrorMessageMapper.formatted(
                        state.error,
                        { onLoginClicked(onBack) },
                        { onRegisterClicked(onBack) },
                        onRetryClicked,
                    ),
                )
            }
        }

        is PrilaNorEmpty -> LoadingPlaceholder()
    }
}

/**
 * Shows four grey shimmer blocks, centred and spaced 24dp apart, while the state is still loading.
 */
@Suppress("LongMethod")
@Composable
private fun LoadingPlaceholder() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.padding(top = 24.dp).size(70.dp).shimmer(visible = true))
        Box(Modifier.padding(top = 24.dp).height(20.dp).width(300.dp).shimmer(visible = true))
        Box(Modifier.padding(top = 24.dp).height(40.dp).width(400.dp).shimmer(visible = true))
        // This last block is 80dp tall and fills the width, the same size as the description input
        // in the form.
        Box(Modifier.padding(top = 24.dp).height(80.dp).fillMaxWidth().shimmer(visible = true))
    }
}

@Suppress("LongMethod", "FunctionName")
@Composable
private fun WriteReviewForm(
    form: Form,
    attachments: Attachments?,
    sendEnabled: Boolean,
    title: String?,
    onRatingChanged: (Int) -> Unit,
    onProsListChanged: (List<String>) -> Unit,
    onConsListChanged: (List<String>) -> Unit,
    onTextChanged: (String) -> Unit,
    onAddAttachmentClicked: (Attachments) -> Unit,
    onRemoveAttachmentClicked: (String) -> Unit,
    onCancelUploadAttachmentClicked: () -> Unit,
    onAnonymChanged: (Boolean) -> Unit,
    onReviewTermsClicked: () -> Unit,
) {
    // Both strings are resolved on every composition. The remember below rebuilds the formatted
    // text only when one of them changes.
    val terms = stringResource(ReviewStrings.terms)
    val termsLink = stringResource(ReviewStrings.terms2)
    val descriptionFormat = remember(terms, termsLink) {
        // terms is used as a format string. The link markup wrapping termsLink is passed in as its
        // argument, and the result is parsed into rich text.
        formattedTextOf(terms.format(" <a href=\"3370\"\"> $termsLink</a> "))
    }

    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title ?: "",
            color = LocalColorTheme.current.text.primary,
            fontSize = 16.sp,
        )

        // Fields are found by value name and then by value type. A "rating" value of any other
        // type counts as missing, and if there are duplicates, the first matching one wins.
        val rating = form.values.filter {
            it.name.contentEquals("rating")
        }.firstOrNull { it is Value.IntegerValue } as? Value.IntegerValue

        // Without an integer rating value, neither the rating label nor the star bar is shown.
        if (rating != null) {
            Text(
                text = rating.label ?: "",
                modifier = Modifier.padding(top = 24.dp),
                color = LocalColorTheme.current.text.secondary,
                fontSize = 18.sp,
            )

            // A null rating shows as 0 stars. The bar reports a Float, which toInt truncates: for
            // example, 3.7 becomes 3 before it reaches onRatingChanged.
            RatingBar(
                rating = rating.value?.toFloat() ?: 0f,
                modifier = Modifier.padding(vertical = 24.dp),
                starSize = 40.dp,
                onRatingChanged = { onRatingChanged(it.toInt()) },
            )
        }
    }

    // The pros, cons, description, attachments, anonymous switch and terms text are shown
    // whether or not sending is enabled.
    run {
        // These composables sit outside the centred Column above, so they are placed directly into
        // the caller's layout.
        val positive = form.values.filter {
            it.name.contentEquals("positive")
        }.firstOrNull { it is Value.SetValue } as? Value.SetValue
        // The pros come from a set, so the list order follows the set's iteration order. Each edit
        // passes the whole new list back, not a single change.
        ReviewListField(
            modifier = Modifier.fillMaxWidth(),
            label = positive?.label ?: "",
            items = positive?.value?.toList() ?: emptyList(),
            hint = null,
            icon = painterResource(DrawableResources.ic_check.resId),
            tint = LocalColorTheme.current.green500,
            editIcon = painterResource(DrawableResources.ic_plus_green.resId),
            onListChanged = { onProsListChanged(it) },
            tag = "WriteReviewPositiveField",
        )

        // The cons field works like the pros field, but it looks up the "negative" set value and
        // uses red icons.
        val negative = form.values.filter {
            it.name.contentEquals("negative")
        }.firstOrNull { it is Value.SetValue } as? Value.SetValue
        ReviewListField(
            modifier = Modifier.fillMaxWidth(),
            label = negative?.label ?: "",
            items = negative?.value?.toList() ?: emptyList(),
            hint = null,
            icon = painterResource(DrawableResources.ic_minus_red.resId),
            tint = LocalColorTheme.current.red700,
            editIcon = painterResource(DrawableResources.ic_minus_circle.resId),
            onListChanged = { onConsListChanged(it) },
            tag = "WriteReviewNegativeField",
        )

        // A missing description value shows as an empty, unlabelled field, and every keystroke is
        // forwarded through onTextChanged.
        val text = form.values.filter {
            it.name.contentEquals("description")
        }.firstOrNull { it is Value.TextValue } as? Value.TextValue
        InputField(
            modifier = Modifier.fillMaxWidth().height(80.dp),
            value = text?.value ?: "",
            label = text?.label ?: "",
            tag = "WriteReviewDescriptionField",
            onValueChange = { onTextChanged(it) },
        )

        // The attachments section only appears when the caller passes an Attachments object. Null
        // hides it entirely.
        if (attachments != null) {
            // Attachments with no name are left out of the list. An upload in progress is shown
            // only if it has a file name. Adding is allowed only when canAddMore is true.
            AttachmentsField(
                modifier = Modifier.padding(horizontal = 2.dp),
                title = stringResource(attachments.attachmentInfo),
                files = attachments.attachments.mapNotNull { attachment ->
                    val id = attachment.id
                    // The attachment id is kept so that onRemoveClick can report which file to
                    // remove.
                    attachment.name?.let { name ->
                        UploadedFile(id, name, attachment.previewUrl)
                    }
                },
                uploadingFile = attachments.uploadingFile?.let { file ->
                    file.fileName?.let { fileName ->
                        UploadingFile(fileName, file.uploadProgress)
                    }
                },
                addEnabled = attachments.canAddMore,
                onAddClick = { onAddAttachmentClicked(attachments) },
                onRemoveClick = { onRemoveAttachmentClicked(it) },
                onCancelUploadClick = { onCancelUploadAttachmentClicked() },
            )
        }

        // The whole form is passed to the switch, which takes its own value from it and reports
        // changes through onAnonymChanged.
        ContentCard(
            modifier = Modifier.fillMaxWidth(),
            tag = "WriteReviewAnonymousReviewCard",
        ) {
            AnonymousReviewSwitch(
                form = form,
                onAnonymChanged = onAnonymChanged,
            )
        }

        // The click handler is set on the text's modifier, so a tap anywhere on the terms text
        // opens the terms, not only a tap on the link part.
        FormattedText(
            formattedText = descriptionFormat,
            modifier = Modifier.clickable { onReviewTermsClicked() },
            textStyle = LocalTextStyle.current.copy(
                color = LocalColorTheme.current.text.tertiary,
            ),
        )
    }
}
