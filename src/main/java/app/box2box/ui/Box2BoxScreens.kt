/*
 * Renders the summary step of the guide and the sender billing form inside it. GuideSummary builds
 * its view model from a factory, passing the step in an argument bundle. It sends one
 * initialization intent, then reads two values from the view model state: the content to show and
 * the loading flag. The form composables draw each field only when the form supplies it and pass
 * every edit back through its own String callback. They keep no state of their own, so the view
 * model owns every field value.
 */
package app.box2box.ui

import address.Country
import address.ZipInputType
import android.os.Bundle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import bundlecodec.encodeToBundle
import app.ui.components.ActionButton
import app.alza.button.StartImage
import app.alza.button.ResIdImage
import app.alza.button.ButtonStyle
import button.IconPosition
import components.ContentCard
import components.FormTextField
import components.MaskVisualTransformation
import components.TextInputFilter
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxCommonRecipient
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxBillingForm
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import app.navigation.compose.LocalViewModelFactoryProvider
import app.cache.MappedFlow
import app.resources2.DrawableResources
import resources.localizedString
import progress.LoadingOverlay
import bundleformat.BundleFormat
import serializers.DefaultSerializers
import modifiers.placeholder
import strings.Box2BoxStrings
import resources.stringResource

/**
 * The caller owns the expanded flag and is expected to toggle it in onClick. The arrow points up
 * while expanded and down while collapsed, and the label stays the same in both states.
 */
@Composable
fun ExpandButton(
    expanded: Boolean,
    onClick: () -> Unit,
) {
    ActionButton(
        content = StartImage(
            icon = ResIdImage((if (expanded) DrawableResources.icArrowUp else DrawableResources.icArrowDown).resId),
            text = localizedString(Box2BoxStrings.DETAIL),
        ),
        style = ButtonStyle.FLAT_SECONDARY,
        iconPosition = IconPosition.START,
        onClick = { onClick() },
        tag = "Box2BoxExpandButton",
    )
}

@Suppress("LongMethod")
@Composable
fun GuideSummary(summary: Box2BoxGuideStep.Summary) {
    // The summary step is handed to the view model as serialized arguments.
    val factory = LocalViewModelFactoryProvider.current?.let { provider ->
        val args = Bundle()
        // The encoded step is nested under the "args" key rather than written directly into the
        // outer bundle, so the factory must read it back from that key.
        args.putBundle(
            "args",
            encodeToBundle(BundleFormat(DefaultSerializers), summary, Box2BoxGuideStep.Summary::class),
        )
        // With no provider in the composition the factory stays null, and viewModel() then uses
        // the owner's default factory without the summary arguments.
        provider.create(args)
    }
    // The view model is kept by the nearest ViewModelStoreOwner, so recompositions get the same
    // instance and the factory only takes effect when that instance is first created.
    val viewModel = viewModel<Box2BoxSummaryViewModel>(factory = factory)
    val state = viewModel.state
    Box2BoxSummaryEffects(viewModel)
    // Keyed on Unit, the initialization intent is sent once each time this composable enters the
    // composition. A new summary passed during recomposition is not dispatched again.
    LaunchedEffect(Unit) {
        viewModel.dispatch(Box2BoxSummaryIntent.OnViewInitialized(summary))
    }
    val content = MappedFlow({ it.content }, state).collectAsState().value
    // Because contentKey is the class of the content, the cross-fade runs only when the content
    // switches to another type. Updates within the same type recompose in place without animating.
    AnimatedContent(
        targetState = content,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentAlignment = Alignment.Center,
        label = "contentAnimation",
        contentKey = { it::class },
    ) { targetContent ->
        Box2BoxSummaryContent(
            content = targetContent,
            viewModel = viewModel,
        )
    }
    // The overlay is drawn after the animated content in the same scope, so it lies above the
    // content while loading.
    if (MappedFlow({ it.isLoading }, state).collectAsState().value) {
        LoadingOverlay()
    }
}

/**
 * Skeleton shown while the summary loads: an 80 by 16 dp placeholder bar, then a card filled with
 * placeholder content, all padded by 16 dp.
 */
@Composable
fun SummaryLoading() {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        Box(
            modifier = Modifier
                .size(width = 80.dp, height = 16.dp)
                .placeholder(visible = true),
        )
        Spacer(modifier = Modifier.height(8.dp))
        ContentCard(
            tag = "Box2BoxSummaryCard",
            content = SummaryPlaceholderCardContent,
        )
    }
}

/**
 * Fields appear in a fixed order (name, street, city and zip, email, phone, identification number,
 * VAT number), and each appears only when the form supplies it.
 */
@Suppress("LongParameterList")
@Composable
fun SenderForm(
    form: Box2BoxBillingForm,
    onUpdateName: (String) -> Unit,
    onUpdateStreet: (String) -> Unit,
    onUpdateCity: (String) -> Unit,
    onUpdateZip: (String) -> Unit,
    onUpdateEmail: (String) -> Unit,
    onUpdatePhoneNumber: (String) -> Unit,
    onUpdatePhonePrefix: (String) -> Unit,
    onUpdateIdentificationNumber: (String) -> Unit,
    onUpdateVatIdentificationNumber: (String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 16.dp),
    ) {
        form.name?.let {
            TextValueField(
                tag = "Box2BoxSenderName",
                value = it,
                onValueChange = onUpdateName,
            )
        }

        form.street?.let {
            TextValueField(
                tag = "Box2BoxSenderStreet",
                value = it,
                onValueChange = onUpdateStreet,
            )
        }

        CityZipFields(
            city = form.city,
            zip = form.zip,
            zipLabel = form.zipLabel,
            country = form.country,
            onUpdateCity = onUpdateCity,
            onUpdateZip = onUpdateZip,
        )

        // Email takes its label from form.emailLabel instead of from the field. The field counts
        // as valid in every state except Invalid, and only an Invalid state yields a message,
        // which is resolved through stringResource.
        form.email?.let { email ->
            FormTextField(
                label = form.emailLabel,
                value = email.value,
                required = email.required,
                valid = email.state !is ValidationState.Invalid,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
                message = (email.state as? ValidationState.Invalid)?.message?.let { stringResource(it) },
                tag = "Box2BoxSenderEmail",
                onValueChange = onUpdateEmail,
            )
        }

        // The phone field needs both the number and the prefix, so if either is null neither is
        // shown.
        form.phone?.let { phone ->
            form.phonePrefix?.let { prefix ->
                PhoneNumberField(
                    phoneNumber = phone,
                    prefix = prefix,
                    imeAction = ImeAction.Next,
                    onUpdateNumber = onUpdatePhoneNumber,
                    onUpdatePrefix = onUpdatePhonePrefix,
                )
            }
        }

        form.identificationNumber?.let {
            TextValueField(
                tag = "Box2BoxSenderIdentificationNumber",
                value = it,
                onValueChange = onUpdateIdentificationNumber,
            )
        }

        // This field uses ImeAction.Done because it is the last one in the column. Every field
        // above it moves focus onward with Next.
        form.vatIdentificationNumber?.let {
            TextValueField(
                tag = "Box2BoxSenderVatIdentificationNumber",
                value = it,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                onValueChange = onUpdateVatIdentificationNumber,
            )
        }
    }
}

/**
 * City and zip share one row with 16 dp between them. City takes the remaining width but does not
 * have to fill it, while zip has a fixed width of 148 dp.
 */
@Composable
fun CityZipFields(
    city: Value.TextValue?,
    zip: FormFieldState?,
    zipLabel: String?,
    country: Country,
    onUpdateCity: (String) -> Unit,
    onUpdateZip: (String) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        city?.let {
            TextValueField(
                modifier = Modifier.weight(1f, fill = false),
                tag = "Box2BoxSenderCity",
                value = it,
                onValueChange = onUpdateCity,
            )
        }

        zip?.let {
            // Length, mask and keyboard of the zip field follow the selected country.
            val format = country.zipCodeFormat()
            // The when is exhaustive over ZipInputType, so adding a new input type will fail
            // compilation here until it is mapped to a keyboard type.
            val keyboardType = when (format.inputType) {
                ZipInputType.TEXT -> KeyboardType.Text
                ZipInputType.NUMBER -> KeyboardType.Number
            }
            // Input is filtered only when the country's format defines a maximum length, and that
            // filter also applies format.filter. Without a mask the text is shown exactly as
            // typed.
            FormTextField(
                modifier = Modifier.width(148.dp),
                value = zip.value,
                required = zip.required,
                message = (zip.state as? ValidationState.Invalid)?.message?.let { message ->
                    stringResource(message)
                },
                valid = zip.state !is ValidationState.Invalid,
                inputFilter = format.maxLength?.let { maxLength ->
                    TextInputFilter(format.filter, maxLength)
                },
                visualTransformation = format.mask?.let { mask ->
                    MaskVisualTransformation(mask)
                } ?: VisualTransformation.None,
                label = zipLabel,
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = ImeAction.Next,
                ),
                tag = "Box2BoxSenderZip",
                onValueChange = onUpdateZip,
            )
        }
    }
}

/**
 * Maps a Value.TextValue onto FormTextField. A null value is shown as an empty string, while the
 * label, required and editable flags, validity and error message are taken from the value
 * unchanged. By default the keyboard action moves focus to the next field.
 */
@Composable
fun TextValueField(
    modifier: Modifier = Modifier,
    value: Value.TextValue,
    tag: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    onValueChange: (String) -> Unit,
) {
    FormTextField(
        modifier = modifier,
        value = value.value ?: "",
        label = value.label,
        required = value.isRequired,
        editable = value.isEditable,
        message = value.validationError,
        valid = value.isValid,
        keyboardOptions = keyboardOptions,
        tag = tag,
        onValueChange = onValueChange,
    )
}

/**
 * Places the summary content inside a Scaffold with the continue bar at the bottom. The Scaffold's
 * padding is passed to the content so nothing is drawn under the bar. Every edit callback is
 * forwarded unchanged.
 */
@Suppress("LongParameterList")
@Composable
fun SummaryItems(
    items: Box2BoxSummaryItems,
    onUpdateName: (String) -> Unit,
    onUpdateStreet: (String) -> Unit,
    onUpdateCity: (String) -> Unit,
    onUpdateZip: (String) -> Unit,
    onUpdateEmail: (String) -> Unit,
    onUpdatePhoneNumber: (String) -> Unit,
    onUpdatePhonePrefix: (String) -> Unit,
    onUpdateIdentificationNumber: (String) -> Unit,
    onUpdateVatIdentificationNumber: (String) -> Unit,
    onUpdateReason: (String) -> Unit,
    onContinuePressed: () -> Unit,
    onUpdateNote: (String) -> Unit,
    onOpenTermsAndConditions: () -> Unit,
) {
    Scaffold(
        bottomBar = {
            SummaryBottomBar(
                items = items,
                onContinuePressed = onContinuePressed,
            )
        },
    ) { paddingValues ->
        SummaryItemsContent(
            paddingValues = paddingValues,
            items = items,
            onUpdateName = onUpdateName,
            onUpdateNote = onUpdateNote,
            onUpdateStreet = onUpdateStreet,
            onUpdateCity = onUpdateCity,
            onUpdateZip = onUpdateZip,
            onUpdateEmail = onUpdateEmail,
            onUpdatePhoneNumber = onUpdatePhoneNumber,
            onUpdatePhonePrefix = onUpdatePhonePrefix,
            onUpdateIdentificationNumber = onUpdateIdentificationNumber,
            onUpdateVatIdentificationNumber = onUpdateVatIdentificationNumber,
            onUpdateReason = onUpdateReason,
            onOpenTermsAndConditions = onOpenTermsAndConditions,
        )
    }
}

/**
 * Wraps the recipient content in a card with the same "Box2BoxSummaryCard" tag as the summary
 * placeholder card. Options are passed through untyped.
 */
@Composable
fun RecipientCard(
    recipient: Box2BoxCommonRecipient,
    options: List<*>,
    onUpdateName: (String) -> Unit,
    onUpdateStreet: (String) -> Unit,
) {
    ContentCard(
        tag = "Box2BoxSummaryCard",
    ) {
        RecipientCardContent(
            recipient = recipient,
            options = options,
            onUpdateName = onUpdateName,
            onUpdateStreet = onUpdateStreet,
        )
    }
}
