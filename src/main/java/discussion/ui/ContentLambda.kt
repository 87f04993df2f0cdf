/*
 * Renders one of two Compose column bodies, chosen at construction: either a discussion post form
 * or a notification card's texts. The first constructor stores the post state, the write flag and
 * four change callbacks, and sets kind to 0. The second stores the title, the description, their
 * colors, a date and an enabled flag, and sets kind to 1; in each case the other variant's fields
 * stay null or false. invoke, called with the column scope, a composer and change flags, switches
 * on kind and emits the matching widgets. In the form branch each callback is wrapped once and
 * kept in the composer's remembered slots, so recompositions reuse the wrapper until the callback
 * itself changes.
 */
package discussion.ui

import app.productdetail.ui.IntentForwardingFunction
import app.ui.components.ComposeWidgets
import app.ui.components.PhoneInputFields
import app.ui.components.StringText
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionWritePost
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.mvi.misc.model.data.errorMessage
import app.forum.text.ForumTexts
import androidx.compose.ui.graphics.Color
import inbox.NotificationTexts
import input.UnitEmitContinuation
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import resources.StringResources
import androidx.compose.runtime.Composer
import spacing.Spacers
import styling.StateModifiers
import text.TextResolver
import app.theme.color.ColorQuadSet
import theme.DetailCallbackLambda
import time.DateInstant
import androidx.compose.ui.unit.dp

/**
 * An instance can be passed wherever a (ColumnScope, Composer, Int) -> Unit function is expected,
 * and it keeps no state besides its constructor arguments.
 */
class ContentLambda : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * These fields belong to the form variant; only the kind 0 branch reads them, and the
     * notification constructor leaves them null or false.
     */
    private val postDiscussion: DiscussionWritePost?
    private val writeEnabled: Boolean
    private val onPostTextChanged: Function1<String, Unit>?
    private val onAnonymousChanged: Function1<Boolean, Unit>?
    private val onNotificationsChanged: Function1<Boolean, Unit>?
    private val onEmailChanged: Function1<String, Unit>?
    constructor(postDiscussion: DiscussionWritePost, writeEnabled: Boolean, onPostTextChanged: Function1<String, Unit>, onAnonymousChanged: Function1<Boolean, Unit>, onNotificationsChanged: Function1<Boolean, Unit>, onEmailChanged: Function1<String, Unit>) {
        // Setting kind to 0 sends invoke into the form branch. The notification fields are still
        // assigned null or false because every val must be set in each constructor.
        this.kind = 0
        this.postDiscussion = postDiscussion
        this.writeEnabled = writeEnabled
        this.onPostTextChanged = onPostTextChanged
        this.onAnonymousChanged = onAnonymousChanged
        this.onNotificationsChanged = onNotificationsChanged
        this.onEmailChanged = onEmailChanged
        this.title = null
        this.titleColor = null
        this.description = null
        this.descriptionColor = null
        this.date = null
        this.enabled = false
    }

    /**
     * These fields belong to the notification variant and are read only by the branch for kind 1.
     */
    private val title: String?
    private val titleColor: ColorQuadSet?
    private val description: String?
    private val descriptionColor: DetailCallbackLambda?
    private val date: DateInstant?
    private val enabled: Boolean
    /**
     * titleColor and descriptionColor are non-null here, which is what lets invoke dereference
     * them with !! in the card branch; only title may be null.
     */
    constructor(title: String?, titleColor: ColorQuadSet, description: String, descriptionColor: DetailCallbackLambda, date: DateInstant, enabled: Boolean) {
        this.kind = 1
        this.title = title
        this.titleColor = titleColor
        this.description = description
        this.descriptionColor = descriptionColor
        this.date = date
        this.enabled = enabled
        this.postDiscussion = null
        this.writeEnabled = false
        this.onPostTextChanged = null
        this.onAnonymousChanged = null
        this.onNotificationsChanged = null
        this.onEmailChanged = null
    }

    // 0: discussion post form content, 1: notification card content
    private val kind: Int
    /**
     * The changed int carries the caller's change flags. Each branch uses it to decide whether to
     * emit its content or call skipToGroupEnd, and the form branch also checks whether measurer
     * changed.
     */
    override fun invoke(measurer: ColumnScope, rawComposer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The !! holds because the kind 0 constructor takes a non-null post.
                val postDiscussion = this.postDiscussion!!
                val onPostTextChanged = this.onPostTextChanged
                val onAnonymousChanged = this.onAnonymousChanged
                val onNotificationsChanged = this.onNotificationsChanged
                val onEmailChanged = this.onEmailChanged
                val composer = rawComposer as Composer
                var flags = changed
                // When the caller's bits under mask 6 are clear, the composer is asked whether
                // measurer changed, adding 4 if it did and 2 if not. For example, changed 0 with a
                // new scope gives flags 4.
                if ((changed and 6) == 0) {
                    flags = flags or (if (composer.changed(measurer)) 4 else 2)
                }
                val dirty = flags
                // The masked flags equal 18 only in one case: changed 16 with an unchanged scope
                // gives flags 18, and 18 and 19 is 18, so shouldExecute is told nothing changed.
                // Any other combination passes true.
                if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
                    // A reply shows the parent post's text above the form, at full width with 12
                    // dp vertical padding. With no parent post, an empty group with its own key is
                    // emitted instead, so both paths open and close one group.
                    if ((postDiscussion.productIdWithParentPost.parentPost == null)) {
                        composer.startReplaceGroup(349874533)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(349874534)
                        val modifier = Modifier.fillMaxWidth(1.0f).padding(vertical = 12f.dp)
                        val text = postDiscussion.productIdWithParentPost.parentPost?.text ?: ""
                        ShowTextBottomSheet(6, text, modifier, composer, writeEnabled)
                        composer.endReplaceGroup()
                    }
                    val modifier = StateModifiers.enabledState(Modifier.Companion, writeEnabled, null, 30)
                    val label = StringResources.stringResource(ForumTexts.postLabel, composer)
                    val text = postDiscussion.postText.value
                    val required = postDiscussion.postText.required
                    // The field counts as valid for every validation state except Invalid; its
                    // error text comes separately from errorMessage.
                    val valid = postDiscussion.postText.state !is ValidationState.Invalid
                    var localTitle = postDiscussion.postText.state.errorMessage
                    // A null errorMessage gives no supporting text but still opens and closes an
                    // empty group, keyed apart from the resolving branch, so the sequence of
                    // groups stays the same shape.
                    val widget: String? = if (localTitle == null) {
                        composer.startReplaceGroup(350636792)
                        composer.endReplaceGroup()
                        null
                    } else {
                        TextResolver.resolveInGroup(composer, 842594857, localTitle, composer, false)
                    }
                    // The wrapper is rebuilt only when the composer reports a different callback,
                    // or when the slot holds Composer.value, meaning nothing was stored yet.
                    // Otherwise the remembered instance is reused, so the field receives the same
                    // function object across recompositions.
                    val it = composer.changed(onPostTextChanged)
                    var rememberedValue: Any? = composer.rememberedValue()
                    val it2 = Composer.value
                    if (it || rememberedValue == it2) {
                        rememberedValue = IntentForwardingFunction(onPostTextChanged, 27)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The post text field takes its value, required flag, validity and optional
                    // error text from the post's postText entry. It carries the string
                    // "DiscussionPostTextFormField" and reports edits through the remembered
                    // wrapper.
                    PhoneInputFields.labeledInputField(modifier, null, text, null, label, null, null, 0L, false, null, valid, widget, required, false, false, false, false, 0, null, null, null, null, null, null, 0, null, null, 0, "DiscussionPostTextFormField", null, rememberedValue as Function1<String, Unit>, composer, 0, 0, 805306368, 0, 1610605546)
                    val writeEnabled2 = writeEnabled
                    val modifier2 = StateModifiers.enabledState(Modifier.Companion, writeEnabled2, null, 30)
                    val text2 = ForumTexts.anonymousPostLabel
                    val label2 = StringResources.stringResource(text2, composer)
                    val checkboxItem = StringText(label2)
                    // The anonymous checkbox uses the same remember-then-reuse pattern as the text
                    // field. Every input in this form gets its modifier from enabledState with
                    // writeEnabled.
                    val checked = postDiscussion.anonymousChecked
                    val it3 = composer.changed(onAnonymousChanged)
                    rememberedValue = composer.rememberedValue()
                    if (it3 || rememberedValue == it2) {
                        rememberedValue = IntentForwardingFunction(onAnonymousChanged, 28)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    ComposeWidgets.checkboxItem(modifier2, checkboxItem, checked, false, false, null, null, null, null, null, false, rememberedValue as Function1<Boolean, Unit>, composer, 0, 0, 2040)
                    // The spacer receives the scope's change bits (dirty and 14) combined with 48;
                    // with dirty 4 that gives 52.
                    Spacers.verticalSpace(measurer, 8.0f, composer, (dirty and 14) or 48)
                    val writeEnabled3 = writeEnabled
                    val modifier3 = StateModifiers.enabledState(Modifier.Companion, writeEnabled3, null, 30)
                    val text3 = ForumTexts.notifyByEmailLabel
                    val label3 = StringResources.stringResource(text3, composer)
                    val checkboxItem2 = StringText(label3)
                    // notificationsChecked drives the email notification checkbox, whose toggles
                    // reach onNotificationsChanged through a separate remembered wrapper.
                    val checked2 = postDiscussion.notificationsChecked
                    val it4 = composer.changed(onNotificationsChanged)
                    rememberedValue = composer.rememberedValue()
                    if (it4 || rememberedValue == it2) {
                        rememberedValue = IntentForwardingFunction(onNotificationsChanged, 29)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    ComposeWidgets.checkboxItem(modifier3, checkboxItem2, checked2, false, false, null, null, null, null, null, false, rememberedValue as Function1<Boolean, Unit>, composer, 0, 0, 2040)
                    Spacers.verticalSpace(measurer, 8.0f, composer, (dirty and 14) or 48)
                    val writeEnabled4 = writeEnabled
                    val modifier4 = StateModifiers.enabledState(Modifier.Companion, writeEnabled4, null, 30)
                    val label4 = StringResources.stringResource(ForumTexts.emailHint, composer)
                    val text4 = postDiscussion.email.value
                    val required4 = postDiscussion.email.required
                    val valid2 = postDiscussion.email.state !is ValidationState.Invalid
                    localTitle = postDiscussion.email.state.errorMessage
                    // This follows the post text pattern: an empty keyed group when the email has
                    // no error message, otherwise the resolved message.
                    val widget2: String? = if (localTitle == null) {
                        composer.startReplaceGroup(351983928)
                        composer.endReplaceGroup()
                        null
                    } else {
                        TextResolver.resolveInGroup(composer, 842638313, localTitle, composer, false)
                    }
                    val trailingIcon = UnitEmitContinuation(6, 0, 123)
                    val it5 = composer.changed(onEmailChanged)
                    rememberedValue = composer.rememberedValue()
                    if (it5 || rememberedValue == it2) {
                        // The email callback is wrapped in IntentForwarder case 0, which casts the
                        // value to String and calls the callback with ?., so a null onEmailChanged
                        // is skipped rather than invoked.
                        rememberedValue = IntentForwarder(onEmailChanged as Function1<Any?, Any?>?, 0)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // Unlike the post field, the email field also receives trailingIcon; its
                    // value, required flag and validity come from the post's email entry.
                    PhoneInputFields.labeledInputField(modifier4, null, text4, null, label4, null, null, 0L, false, null, valid2, widget2, required4, false, false, false, false, 0, null, null, null, trailingIcon, null, null, 0, null, null, 0, "DiscussionPostEmailFormField", null, rememberedValue as Function1<String, Unit>, composer, 0, 0, 805306416, 0, 1608508394)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = rawComposer as Composer
                // The card branch reads changed directly and compares it under mask 17 against 16
                // to decide whether to run or skip.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    if (!title.isNullOrEmpty()) {
                        composer.startReplaceGroup(892613347)
                        // When enabled, the title uses the value of a Color built from
                        // activeColor(). When disabled, takeIf yields null and inactiveColor() is
                        // used instead. The !! holds because the card constructor takes a non-null
                        // titleColor.
                        val titleTint = Color(titleColor!!.activeColor()).takeIf { enabled }
                        NotificationTexts.titleText(null, title, titleTint?.value ?: titleColor.inactiveColor(), composer, 0, 1)
                    } else {
                        // A null or empty title emits no title text but still opens a group with
                        // its own key, so the shared endReplaceGroup below closes a group on
                        // either path.
                        composer.startReplaceGroup(879489745)
                    }
                    composer.endReplaceGroup()
                    // The description uses the same active or inactive color choice as the title,
                    // but it is emitted even when empty.
                    val descriptionTint = Color(descriptionColor!!.activeColor()).takeIf { enabled }
                    NotificationTexts.descriptionText(null, description, descriptionTint?.value ?: descriptionColor.inactiveColor(), composer, 0, 1)
                    // The date is passed on unchanged, with 0L as the third argument.
                    NotificationTexts.dateText(null, date, 0L, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
