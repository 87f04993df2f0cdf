/*
 * Renders the feedback form screen in Compose from a StateFlow of FeedbackScreenState, sending
 * each user action out through callbacks instead of keeping form values locally. feedbackScreen
 * watches the state for a camera URI or a file MIME type and starts the matching system picker.
 * Inside a confirmation wrapper it shows one of three things: an error view, the filled form built
 * by formLayout, or a shimmer skeleton from formContent. formLayout stacks the title, product
 * header, reason radios, option checkboxes, email and comment fields and attachment tiles in a
 * scrolling area above a pinned button bar. The camera permission is checked before the
 * add-attachment callback runs.
 */
@file:JvmName("FeedbackComposables")
package app.screen

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alza.button.ButtonStyle
import buttons.FormButton
import buttons.IconContent
import app.alza.button.OnlyText
import app.alza.button.ResIdImage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import app.ui.components.ActionButton
import components.LabelText
import components.checkboxItem
import components.divider
import components.horizontalItems
import components.inputField
import confirmation.showBlockingError
import confirmation.showConfirmation
import cz.pridador.base.feedback.model.data.form.AttachmentItems
import cz.pridador.base.feedback.model.data.form.FeedbackFormItems
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.form.model.request.FileUpload
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.mvi.misc.model.data.errorMessage
import icons.IconAsset
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import layout.VerticalSpace
import loading.shimmer
import app.mvi.ErrorResult
import results.IdleState
import resultdata.NoData
import app.cache.MappedFlow
import resources.stringResource
import app.theme.style.LocalColorTheme
import uikit.mapBlocking
import uikit.rememberImagePainter

/**
 * Composable representation of the feedback form screen.
 */
@Composable
fun feedbackScreen(state: StateFlow<FeedbackScreenState>, onImageAdded: () -> Unit, onFileAdded: (Uri?) -> Unit, onSuccessEnded: () -> Unit, onReasonClick: (Value.SetValue.Option) -> Unit, onOptionChanged: (Value.BooleanValue, Boolean) -> Unit, onEmailChanged: (String) -> Unit, onCommentChanged: (String) -> Unit, onAddAttachmentClick: () -> Unit, onRemoveClick: (FileUpload) -> Unit, onContinueClick: () -> Unit, onBackClick: () -> Unit, onReloadClick: () -> Unit) {
    // TakePicture writes the photo into the URI given to launch and returns only a success flag,
    // so onImageAdded takes no argument and the caller must already hold the URI from
    // cameraImageUri; a cancelled or failed capture calls nothing.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) onImageAdded()
    }
    // LaunchedEffect(Unit) starts one collector that lives as long as this composition. Every
    // state emission whose cameraImageUri is non-null launches the camera, not just changes to
    // that field, because map does not drop repeated values.
    LaunchedEffect(Unit) {
        state.map { it.cameraImageUri }.filterNotNull().collect { cameraLauncher.launch(it) }
    }
    // GetContent returns a nullable Uri, and that value is forwarded as is, so onFileAdded
    // receives null when the user backs out of the picker.
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onFileAdded(uri)
    }
    LaunchedEffect(Unit) {
        state.map { it.fileMimeType }.filterNotNull().collect { fileLauncher.launch(it) }
    }
    // remember keeps one MappedFlow instance across recompositions, so the { it.data } selector
    // and its collector are not rebuilt on each pass.
    val data = remember { MappedFlow({ it.data }, state) }.collectAsState().value
    Box(modifier = Modifier.fillMaxSize().imePadding()) {
        // When formState is absent, IdleState(NoData) is substituted, so showConfirmation always
        // receives a state, including before the form has loaded.
        val confirmationState = data.formState?.confirmationState ?: IdleState(NoData)
        showConfirmation(
            state = confirmationState,
            onSuccessEnded = { onSuccessEnded() },
        ) {
            // The content lambda collects data through its own remembered MappedFlow, so what it
            // shows comes from its own subscription rather than the data read above.
            val content = remember { MappedFlow({ it.data }, state) }.collectAsState().value
            val error = content.error
            val items = content.formState?.items
            // The branch order sets precedence. An error wins even if items are already present,
            // the form appears only without an error, and the skeleton covers the case where
            // neither is set.
            when {
                error != null -> statusContent(error, onReloadClick)
                items != null -> formLayout(items, state, onBackClick, onReasonClick, onOptionChanged, onEmailChanged, onCommentChanged, onAddAttachmentClick, onRemoveClick, onContinueClick)
                else -> formContent()
            }
        }
    }
}

@Composable
fun placeholder() {
}

/**
 * Loading skeleton of the form.
 */
@Composable
fun formContent() {
    // The outer column splits the height. The inner column takes all leftover space with
    // weight(1f) and scrolls, so buttonSection stays pinned at the bottom however long the content
    // is.
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 12.dp),
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            // Passing null to titleText and descriptionText renders empty text under a shimmer,
            // giving the skeleton its placeholder blocks.
            titleText(null)
            Spacer(modifier = Modifier.height(20.dp))
            divider()
            Spacer(modifier = Modifier.height(20.dp))
            descriptionText(null)
        }
        // A null label, no-op callbacks and isLoading set to true make both buttons shimmer and do
        // nothing while loading.
        buttonSection(null, {}, {}, true)
    }
}

/**
 * The opt-in is needed for the accompanist rememberPermissionState API used for the camera below.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun formLayout(items: FeedbackFormItems, state: StateFlow<FeedbackScreenState>, onBackClick: () -> Unit, onReasonClick: (Value.SetValue.Option) -> Unit, onOptionChanged: (Value.BooleanValue, Boolean) -> Unit, onEmailChanged: (String) -> Unit, onCommentChanged: (String) -> Unit, onAddAttachmentClick: () -> Unit, onRemoveClick: (FileUpload) -> Unit, onContinueClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 12.dp),
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            titleText(items.title)
            Spacer(modifier = Modifier.height(20.dp))
            divider()
            Spacer(modifier = Modifier.height(20.dp))
            productHeader(items)
            Spacer(modifier = Modifier.height(20.dp))
            // The description is skipped when null here; unlike the skeleton, a null would
            // otherwise show as a shimmering placeholder.
            if (items.description != null) {
                descriptionText(items.description)
            }
            radioGroup(items.reason, { onReasonClick(it) })
            checkboxList(items.options, { option, checked -> onOptionChanged(option, checked) })
            // Each field's validation is read through its own remembered mapping of the state, and
            // a null validation falls back to ValidationState.Idle.
            val emailValidation = remember { MappedFlow({ it.emailValidation }, state) }.collectAsState().value
            emailField(items.email, emailValidation ?: ValidationState.Idle, { onEmailChanged(it) })
            val commentValidation = remember { MappedFlow({ it.commentValidation }, state) }.collectAsState().value
            commentField(items.comment, commentValidation ?: ValidationState.Idle, { onCommentChanged(it) })
            // The result callback runs only after a permission request. On a grant it continues
            // straight to onAddAttachmentClick, so the user does not have to tap again; on a
            // denial nothing happens.
            val cameraPermission = rememberPermissionState("android.permission.CAMERA") { granted ->
                if (granted) onAddAttachmentClick()
            }
            VerticalSpace(16.dp)
            attachmentsSection(
                items.attachment,
                {
                    // With the permission already granted, no request is made and the attachment
                    // callback runs at once.
                    if (cameraPermission.status.isGranted) {
                        onAddAttachmentClick()
                    } else {
                        cameraPermission.launchPermissionRequest()
                    }
                },
                { onRemoveClick(it) },
            )
        }
        // A null button label becomes an empty string, so the continue button still renders.
        buttonSection(items.button ?: "", onBackClick, { onContinueClick() })
    }
}

/**
 * A null text renders an empty, shimmering line. widthIn(min = 250.dp) keeps that placeholder
 * visibly wide even with no characters.
 */
@Composable
fun titleText(text: String?) {
    Text(
        text = text ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .widthIn(min = 250.dp)
            .shimmer(visible = text == null),
        color = LocalColorTheme.current.brandPrimaryLight,
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
    )
}

/**
 * This works like titleText with a 300 dp minimum width, so the skeleton's description placeholder
 * is wider than its title.
 */
@Composable
fun descriptionText(text: String?) {
    Text(
        text = text ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .widthIn(min = 300.dp)
            .shimmer(visible = text == null),
        color = LocalColorTheme.current.gray8,
    )
}

/**
 * clickable is applied before padding, so the 2 dp padding is part of the tap area around the plus
 * icon.
 */
@Composable
fun addAttachmentButton(onAdd: () -> Unit) {
    ActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .clickable { onAdd() }
            .padding(2.dp),
        testTag = "FeedbackAddAttachment",
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }
}

/**
 * The whole tile is not clickable; only the close button in the top-end corner reacts, passing
 * this upload to onUpdate. In attachmentsSection that callback is the remove action.
 */
@Composable
fun attachmentItem(upload: FileUpload, onUpdate: (FileUpload) -> Unit) {
    ActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .padding(2.dp),
        testTag = "FeedbackAttachment",
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Text(text = upload.name, modifier = Modifier.align(Alignment.Center))
            IconButton(onClick = { onUpdate(upload) }, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Each upload gets a tile in list order, followed by exactly one add tile. The add tile is
 * therefore always last and is shown even when uploads is empty.
 */
@Composable
fun attachmentsSection(items: AttachmentItems, onAddClick: () -> Unit, onRemoveClick: (FileUpload) -> Unit) {
    horizontalItems(width = 100.dp) {
        items(items.uploads) { upload ->
            attachmentItem(upload, onRemoveClick)
        }
        item {
            addAttachmentButton(onAddClick)
        }
    }
}

/**
 * The 60 dp image slot and the 20 dp gap are always laid out, while the product name text appears
 * only when it is non-null.
 */
@Composable
fun productHeader(items: FeedbackFormItems) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = rememberImagePainter(items.productImgUrl),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
        )
        Spacer(modifier = Modifier.size(20.dp))
        val productName = items.productName
        if (productName != null) {
            Text(
                text = productName,
                color = LocalColorTheme.current.brandPrimaryLight,
                fontSize = 16.sp,
            )
        }
    }
}

/**
 * Nothing is rendered when value is null. The field is marked invalid only for
 * ValidationState.Invalid and disabled only for ValidationState.Disabled, so Idle and every other
 * state show as valid and enabled. errorText stays null when the state carries no error message.
 */
@Composable
fun emailField(value: Value.TextValue?, state: ValidationState, onChange: (String) -> Unit) {
    if (value != null) {
        val text = value.value ?: ""
        val label = value.label ?: ""
        val required = value.isRequired
        val errorText = state.errorMessage?.let { it.stringResource() }
        inputField(
            value = text,
            label = label,
            valid = state !is ValidationState.Invalid,
            error = errorText,
            required = required,
            enabled = state !is ValidationState.Disabled,
            tag = "FeedbackEmailField",
            onChange = { onChange(it) },
        )
    }
}

@Composable
fun commentField(value: Value.TextValue?, state: ValidationState, onChange: (String) -> Unit) {
    if (value != null) {
        // Field grows from 4 to 10 lines of a 14sp text.
        val lineHeight = 14.sp * 4 / 3
        // TextUnit.toDp goes through the current Density, including its font scale, so both height
        // bounds grow with the user's font-size setting.
        val minHeight = with(LocalDensity.current) { (lineHeight * 4).toDp() }
        val maxHeight = with(LocalDensity.current) { (lineHeight * 10).toDp() }
        val modifier = Modifier.sizeIn(minHeight = minHeight, maxHeight = maxHeight)
        val text = value.value ?: ""
        val label = value.label ?: ""
        val required = value.isRequired
        val errorText = state.errorMessage?.let { it.stringResource() }
        inputField(
            modifier = modifier,
            value = text,
            label = label,
            valid = state !is ValidationState.Invalid,
            error = errorText,
            required = required,
            enabled = state !is ValidationState.Disabled,
            tag = "FeedbackCommentField",
            onChange = { onChange(it) },
        )
    }
}

/**
 * A null list renders nothing. Each checkbox shows the item's current value, and a toggle reports
 * the item itself with the new checked flag. A missing label yields a checkbox with no label.
 */
@Composable
fun checkboxList(list: List<Value.BooleanValue>?, onChange: (Value.BooleanValue, Boolean) -> Unit) {
    if (list != null) {
        Column {
            for (item in list) {
                val label = item.label
                checkboxItem(
                    label = if (label != null) LabelText(label) else null,
                    selected = item.value,
                    onSelectionChange = { checked -> onChange(item, checked) },
                )
            }
        }
    }
}

/**
 * An option counts as selected only when it equals the first entry of value.value. With a null or
 * empty value, no option is selected. A null label still renders as an empty bold line.
 */
@Composable
fun radioGroup(value: Value.SetValue?, onSelect: (Value.SetValue.Option) -> Unit) {
    if (value != null) {
        Column {
            Text(text = value.label ?: "", fontWeight = FontWeight.Bold)
            for (option in value.options) {
                radioOption(option, option.value == value.value?.firstOrNull(), onSelect)
            }
        }
    }
}

/**
 * The card's colours do not change with selected; the flag feeds only the selectable semantics. A
 * tap calls onSelect even when the option is already selected.
 */
@Composable
fun radioOption(option: Value.SetValue.Option, selected: Boolean, onSelect: (Value.SetValue.Option) -> Unit) {
    Card(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .selectable(selected = selected, onClick = { onSelect(option) }),
        colors = CardDefaults.cardColors(containerColor = LocalColorTheme.current.card.background),
    ) {
        Text(text = option.label.orEmpty())
    }
}

/**
 * mapBlocking turns the result's error into the blocking-error model and wires onRetry into it,
 * and that model fills the whole screen.
 */
@Composable
fun statusContent(status: ErrorResult, onRetry: () -> Unit) {
    val blockingError = mapBlocking(status.error, onRetry = { onRetry() })
    showBlockingError(Modifier.fillMaxSize(), blockingError)
}

/**
 * A 12 dp gradient strip from gray0 to gray1 sits above the bar. The back button is a fixed 64 dp
 * square, and the continue button takes the remaining row width through weight(1f). isLoading
 * defaults to false, so only the skeleton shimmers the buttons.
 */
@Composable
fun buttonSection(text: String?, onBackClick: () -> Unit, onContinueClick: () -> Unit, isLoading: Boolean = false) {
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(LocalColorTheme.current.gray0, LocalColorTheme.current.gray1),
                    ),
                ),
        )
        Row(
            modifier = Modifier
                .background(LocalColorTheme.current.surface.primary, RectangleShape)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            FormButton(
                modifier = Modifier.size(64.dp).shimmer(visible = isLoading),
                onClick = { onBackClick() },
                style = ButtonStyle.TERTIARY,
                content = IconContent(ResIdImage(IconAsset.BACK.resId, width = 24.dp, height = 24.dp)),
                testTag = "FeedbackBackButton",
            )
            Spacer(modifier = Modifier.size(12.dp))
            FormButton(
                modifier = Modifier.weight(1f).shimmer(visible = isLoading),
                onClick = { onContinueClick() },
                content = OnlyText(text = text ?: ""),
                testTag = "FeedbackContinueButton",
            )
        }
        // This spacer has no height of its own. navigationBarsPadding gives it the height of the
        // system navigation bar, so the buttons stay above that bar.
        Spacer(modifier = Modifier.navigationBarsPadding())
    }
}
