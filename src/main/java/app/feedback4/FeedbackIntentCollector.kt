/*
 * Routes values from an upstream flow to a downstream collector according to an index fixed at
 * construction. Indices 0 to 15 act as filters: they pass an (intent, state) pair on unchanged
 * only when the intent has the expected type. Indices 16 to 21 pull one field out of the intent.
 * Index 22 and above combine the intent with FeedbackSectionState into data objects, and they emit
 * nothing when a required part is null. Casts are unchecked, so a value of the wrong shape throws
 * ClassCastException instead of being skipped.
 */
package app.feedback4

import cz.pridador.base.feedback.model.data.form.FeedbackFormItems
import cz.pridador.base.lib.feedback.model.data.form.FeedbackFormParams
import cz.pridador.base.lib.feedback.model.data.form.FeedbackOption
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionItems
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnAddAttachmentClicked
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnBackPressed
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnCommentChanged
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnContinuePressed
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnEmailChanged
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnFileAdded
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnImageAdded
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnOptionChanged
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnReasonClicked
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnReloadClicked
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnReloadFormClicked
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnRemoveClicked
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnSectionClicked
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnShowForm
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnSuccessEnded
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnSwitchClicked
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent.OnViewInitialized
import app.feedback.ui.AddAttachmentData
import app.feedback.ui.SelectAttachmentData
import app.feedback.ui.SendFeedbackData
import kotlinx.coroutines.flow.FlowCollector
import app.dispatch.AuthUri
import urifactory.fromFilePath
import app.auth.form.EmailParams
import app.auth.form.RegexParams

/**
 * Wraps the downstream collector; index never changes, so one instance always takes the same
 * branch of emit for every value.
 */
internal class FeedbackIntentCollector(
    private val collector: FlowCollector<Any>,
    private val index: Int,
) : FlowCollector<Any?> {
    /**
     * Except for index 17, value must be a Pair whose first element is an intent; from index 22
     * onward its second element must be a FeedbackSectionState. Any index outside 0 to 28 falls
     * through to the camera attachment branch.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            // Filter branches emit the whole pair rather than the bare intent, so later operators
            // still see the state that came with it.
            0 -> collectIfValid<OnOptionChanged>(value)

            1 -> collectIfValid<OnReasonClicked>(value)

            2 -> collectIfValid<OnAddAttachmentClicked>(value)

            3 -> collectIfValid<OnFileAdded>(value)

            4 -> collectIfValid<OnImageAdded>(value)

            5 -> collectIfValid<OnRemoveClicked>(value)

            6 -> collectIfValid<OnSuccessEnded>(value)

            7 -> collectIfValid<OnBackPressed>(value)

            8 -> collectIfValid<OnReloadClicked>(value)

            9 -> collectIfValid<OnViewInitialized>(value)

            10 -> collectIfValid<OnSectionClicked>(value)

            11 -> collectIfValid<OnSwitchClicked>(value)

            12 -> collectIfValid<OnShowForm>(value)

            13 -> collectIfValid<OnReloadFormClicked>(value)

            14 -> collectIfValid<OnShowForm>(value)

            15 -> collectIfValid<OnContinuePressed>(value)

            // Casts the first element straight to OnShowForm without a type check, so a pair
            // holding any other intent throws instead of being dropped.
            16 -> collector.emit(((value as Pair<*, *>).first as OnShowForm).params)

            // This is the only branch that takes a bare FeedbackFormParams instead of a pair; copy
            // sets reloadOnly to true and keeps every other field.
            17 -> collector.emit((value as FeedbackFormParams).copy(reloadOnly = true))

            // The block never returns null, so every value reaching this branch produces a
            // FeedbackOption built from the intent's name and value.
            18 -> collectMapped(value) { event ->
                val intent = event.first as OnOptionChanged
                FeedbackOption(intent.name, intent.value)
            }

            // Emits the intent's value field directly, without wrapping it in a params object.
            19 -> collector.emit(((value as Pair<*, *>).first as OnReasonClicked).value)

            // Forwards only the file of the removal intent.
            20 -> collector.emit(((value as Pair<*, *>).first as OnRemoveClicked).file)

            21 -> collectMapped(value) { event ->
                (event.first as OnViewInitialized).params
            }

            22 -> collectMapped(value) { event ->
                val onClicked = (event.first as OnSectionClicked).menuItem.onClicked
                // Needs both the clicked menu item's handler and the state's feedbackParams; for
                // example, an item whose onClicked is null produces no output.
                val feedbackParams = (event.second as FeedbackSectionState).feedbackParams
                if (onClicked != null && feedbackParams != null) {
                    Pair(onClicked, feedbackParams)
                } else {
                    null
                }
            }

            23 -> collectMapped(value) { event ->
                val state = event.second as FeedbackSectionState
                // Header and menu items come from the loaded section data, so while data is null
                // nothing is emitted.
                val menuItems =
                    state.feedbackSectionState.data?.menuItems
                val headerData =
                    state.feedbackSectionState.data?.headerData

                if (menuItems != null && headerData != null) {
                    FeedbackSectionItems(headerData, menuItems)
                } else {
                    null
                }
            }

            24 -> collectMapped(value) { event ->
                val state = event.second as FeedbackSectionState
                val form = state.formState?.form
                val feedbackDirectoryPath = state.formState?.feedbackDirectoryPath

                // Only form and directory path are required. Missing form items fall back to an
                // empty FeedbackFormItems, so sending does not depend on items having loaded.
                if (form != null && feedbackDirectoryPath != null) {
                    val formItems =
                        state.formState?.formItems?.data as FeedbackFormItems? ?: FeedbackFormItems()
                    SendFeedbackData(form, formItems, feedbackDirectoryPath)
                } else {
                    null
                }
            }

            25 -> collectMapped(value) { event ->
                val intent = event.first as OnCommentChanged
                val state = event.second as FeedbackSectionState
                // Emits comment validation params only if the loaded form items define a comment
                // item. The text comes from the intent and isRequired from that item. Non-null
                // data of another type makes the cast throw.
                state.formState?.formItems?.data
                    ?.let { it as FeedbackFormItems }
                    ?.comment
                    ?.let { item ->
                        RegexParams(
                            value = intent.text,
                            isRequired = item.isRequired
                        )
                    }
            }

            26 -> collectMapped(value) { event ->
                val intent = event.first as OnEmailChanged
                val state = event.second as FeedbackSectionState
                // Same pattern as the comment branch, producing EmailParams from the intent's text
                // and the email item's isRequired flag.
                state.formState?.formItems?.data
                    ?.let { it as FeedbackFormItems }
                    ?.email
                    ?.let { item ->
                        EmailParams(
                            email = intent.text,
                            isRequired = item.isRequired
                        )
                    }
            }

            27 -> collectMapped(value) { event ->
                val state = event.second as FeedbackSectionState
                // Requires an attachment item in the form items and a feedback directory path, and
                // passes the item's addFromCamera flag along with that path.
                state.formState?.formItems?.data
                    ?.let { it as FeedbackFormItems }
                    ?.attachment
                    ?.let { item ->
                        state.formState?.feedbackDirectoryPath?.let { path ->
                            SelectAttachmentData(
                                item.addFromCamera,
                                path
                            )
                        }
                    }
            }

            28 -> collectMapped(value) { event ->
                val intent = event.first as OnFileAdded
                val state = event.second as FeedbackSectionState
                // Nested lets require form, attachment item and directory path together; any null
                // among them drops the event. The uri is taken from the OnFileAdded intent.
                state.formState?.form
                    ?.let { form ->
                        state.formState?.formItems?.data
                            ?.let { it as FeedbackFormItems }
                            ?.attachment
                            ?.let { attachment ->
                                state.formState?.feedbackDirectoryPath?.let { path ->
                                    AddAttachmentData(form, attachment, path, intent.uri)
                                }
                            }
                    }
            }

            else -> collectMapped(value) { event ->
                val state = event.second as FeedbackSectionState
                // Same requirements as the file branch plus cameraFilePath. The uri is built from
                // that path with AuthUri.fromFilePath, and the pair's intent is never read.
                state.formState?.form
                    ?.let { form ->
                        state.formState?.formItems?.data
                            ?.let { it as FeedbackFormItems }
                            ?.attachment
                            ?.let { attachment ->
                                state.formState?.feedbackDirectoryPath?.let { path ->
                                    state.formState?.cameraFilePath?.let { cameraFilePath ->
                                        AddAttachmentData(
                                            form = form,
                                            attachmentItems = attachment,
                                            feedbackDirectory = path,
                                            uri = AuthUri.fromFilePath(cameraFilePath)
                                        )
                                    }
                                }
                            }
                    }
            }
        }
    }

    // Passes the (intent, state) pair on unchanged when its intent is of type [I].
    private suspend inline fun <reified I : FeedbackSectionIntent> collectIfValid(value: Any?) {
        // The type check on the first element is the only filter here; a value that is not a Pair
        // throws at the cast.
        if ((value as Pair<*, *>).first is I) {
            collector.emit(value)
        }
    }

    /**
     * Casts value to a pair, runs block on it and forwards the result; block returning null is how
     * a branch signals that the event is dropped.
     */
    private suspend inline fun <G : Any> collectMapped(
        value: Any?,
        block: (Pair<*, *>) -> G?
    ) {
        val result = block(value as Pair<*, *>)
        // Only a non-null result reaches the downstream collector, so null never appears
        // downstream from these branches.
        result?.run {
            collector.emit(this)
        }
    }
}
