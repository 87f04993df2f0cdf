/*
 * Lets a dynamic form attach a photo, gallery images or a PDF from a modal bottom sheet.
 * ImagePickerContent gets the picker view model, registers one activity-result launcher per source
 * and passes their launch calls down through AttachmentPicker to PickImageSheet, which draws a
 * PickerOption row for each enabled source. Each launcher result goes back to the view model as an
 * intent. The view model's viewState decides whether the spinner shows, which rows appear and
 * which Uri a new photo is written to.
 */
package app.dynamicform

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.cache.MappedFlow

import app.ui.compose2.BottomSheetScaffold
import app.ui.compose2.ConfirmationScreens.Spinner

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams.AttachmentValue
import cz.pridador.base.lib.dynamicform.viewmodel.image.DynamicFormPickImageIntent
import cz.pridador.base.lib.dynamicform.viewmodel.image.DynamicFormPickImageViewModel

import app.ui2.SpacerComposable

import app.ui.strings4.UiStrings

import app.resources2.DrawableResources

import resources.stringResource

import app.theme.style.LocalColorTheme

import app.inappmessaging.collectAsComposeState

/**
 * Lists the sources a user can pick from. The camera row is always shown, while the gallery and
 * file rows depend on flags in value.
 */
@Composable
fun PickImageSheet(
    value: AttachmentValue,
    onTakePictureClick: () -> Unit,
    onPickImageFromGalleryClick: () -> Unit,
    onPickPdfClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColorTheme.current.background.primary)
    ) {
        PickerOption(
            text = stringResource(UiStrings.takePhotoLabel),
            iconRes = DrawableResources.icCamera.resId,
            onClick = onTakePictureClick,
        )
        // The gallery row appears only when galleryEnabled is true on the value itself.
        if (value.galleryEnabled) {
            PickerOption(
                text = stringResource(UiStrings.chooseFromGalleryLabel),
                iconRes = DrawableResources.icGallery.resId,
                onClick = onPickImageFromGalleryClick,
            )
        }
        // The file row reads its flag from the nested attachment rather than from value directly,
        // so the two flags sit on different objects.
        if (value.attachment.pdfImagesEnabled) {
            PickerOption(
                text = stringResource(UiStrings.chooseFileLabel),
                iconRes = DrawableResources.icFormFile.resId,
                onClick = onPickPdfClick,
            )
        }
        // Pads the bottom by the navigation bar height so the last row is not drawn under the
        // system navigation bar.
        Spacer(Modifier.navigationBarsPadding())
    }
}

/**
 * Needs a ViewModelStoreOwner in scope, since the view model is looked up from it. Launcher
 * results are turned into intents rather than handled here.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun ImagePickerContent(numberOfImages: Int) {
    val viewModel = viewModel<DynamicFormPickImageViewModel>()
    // The remember keeps one MappedFlow across recompositions, so the viewState mapping over
    // viewModel.state is not rebuilt each time this composable runs.
    val viewState by remember { MappedFlow({ it.viewState }, viewModel.state) }.collectAsComposeState()
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The picker type depends on numberOfImages. With 3, the system picker allows up to three
    // images and returns a list through OnMultipleImagesSelected. With 1 or less, it returns a
    // single Uri through OnImagePicked.
    val chooseImageLauncher = if (numberOfImages > 1) {
        rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(numberOfImages)) {
            viewModel.onIntent(DynamicFormPickImageIntent.OnMultipleImagesSelected(it))
        }
    } else {
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            viewModel.onIntent(DynamicFormPickImageIntent.OnImagePicked(it))
        }
    }
    // TakePicture writes the photo into the Uri it is launched with and reports only whether it
    // succeeded, so photoUri must already be set in the view state before the camera opens.
    val takePictureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) {
        viewModel.onIntent(DynamicFormPickImageIntent.OnPictureTaken(it))
    }
    // Once the camera permission is granted, the picture is taken right away
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA) { isGranted ->
        if (isGranted) takePictureLauncher.launch(viewState.photoUri)
    }
    // GetContent returns the chosen Uri, or null when the user backs out, and either result is
    // forwarded as OnPdfSelected.
    val pickPdfLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) {
        viewModel.onIntent(DynamicFormPickImageIntent.OnPdfSelected(it))
    }

    // Dismissing the sheet sends OnCloseClick to the view model instead of closing anything here.
    BottomSheetScaffold(
        sheetState = sheetState,
        onDismissRequest = { viewModel.onIntent(DynamicFormPickImageIntent.OnCloseClick) },
        containerColor = LocalColorTheme.current.background.primary,
    ) {
        // The spinner follows isLoading, and the option rows show only once attachmentValue is
        // non-null.
        AttachmentPicker(
            visible = viewState.isLoading,
            value = viewState.attachmentValue,
            onTakePictureClick = {
                if (cameraPermissionState.status.isGranted) {
                    // viewState is a delegated state, so photoUri is read at click time rather
                    // than at the last composition.
                    takePictureLauncher.launch(viewState.photoUri)
                } else {
                    // A grant then opens the camera through the permission callback above. A
                    // denial does nothing further.
                    cameraPermissionState.launchPermissionRequest()
                }
            },
            onPickImageFromGalleryClick = {
                chooseImageLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            },
            onPickPdfClick = { pickPdfLauncher.launch("application/pdf") },
        )
    }
}

/**
 * Spinner and options are not exclusive: when visible is true and value is non-null, both are
 * drawn.
 */
@Composable
fun AttachmentPicker(
    visible: Boolean,
    value: AttachmentValue?,
    onTakePictureClick: () -> Unit,
    onPickImageFromGalleryClick: () -> Unit,
    onPickPdfClick: () -> Unit,
) {
    if (visible) Spinner()
    // With no value, only the spinner is shown, if visible is true.
    if (value == null) return

    PickImageSheet(
        value = value,
        onTakePictureClick = onTakePictureClick,
        onPickImageFromGalleryClick = onPickImageFromGalleryClick,
        onPickPdfClick = onPickPdfClick,
    )
}

@Composable
fun PickerOption(
    text: String,
    iconRes: Int,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the whole padded row responds to taps, not only the icon
    // and text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, which leaves the text as the row's only accessible
        // label. It is tinted with the theme's gray8 colour.
        Image(
            modifier = Modifier.size(20.dp),
            painter = painterResource(iconRes),
            colorFilter = ColorFilter.tint(LocalColorTheme.current.gray8),
            contentDescription = null,
        )
        SpacerComposable(16.dp)
        // Long labels are cut to one line with an ellipsis, so a row never grows taller than a
        // single text line.
        Text(
            text = text,
            color = LocalColorTheme.current.text.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
