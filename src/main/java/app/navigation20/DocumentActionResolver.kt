/*
 * Resolves a document action into a side effect. For document attachments it first tries to open
 * the PDF directly in an installed viewer app. Otherwise it runs a download dialog flow and
 * returns the side effect from that flow's first emission. The dialog flow is built once per
 * resolver and reused for every action.
 */
package app.navigation20

import app.flow3.awaitFirst
import android.content.Context
import android.content.Intent
import app.cache.TaggedFlow
import app.dispatch.AuthUri
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import actionhandling.ActionHandler
import app.ui2.parse
import app.ui2.toUri
import app.mvi.useCaseFlow
import k00.SystemDownloaderProvider
import app.catalog.placeholder.CatalogPlaceholder
import s8.IntentHelper
import app.ui.message.EventMessagePresenter
import app.mvi.IntentEvent
import chat.ui.ChatEntryFactory
import chat.ui.ChatFunctionSwitch
import y.DownloadDialogFlow
import app.downloadsettings.ActionParams

class DocumentActionResolver(
    val context: Context,
    systemDownloaderProvider: SystemDownloaderProvider,
    dialogApiProvider: CatalogPlaceholder,
    noticeSource: EventMessagePresenter
) : ActionHandler {

    val downloadDialogFlow = DownloadDialogFlow(
        systemDownloaderProvider,
        dialogApiProvider,
        noticeSource,
        ChatEntryFactory(0, 6),
        ChatFunctionSwitch(25),
        ChatFunctionSwitch(26)
    )

    override fun priority(): Int? = null

    override suspend fun resolveAction(action: AppAction): SideEffect? {
        val uri = AuthUri.parse(action.href)
        
        val gDriveIntent = Intent("android.intent.action.VIEW")
            .setDataAndType(uri.toUri(), "application/pdf")
            .setPackage("com.google.android.apps.docs")
        
        // Both direct-view intents are kept only for the documentAttachment app link. For any
        // other link the candidate list below is empty, so the download dialog is always used.
        val internalDriveIntent = if (action.appLink == "documentAttachment") gDriveIntent else null
        
        val gDocIntent = Intent("android.intent.action.VIEW")
            .setDataAndType(uri.toUri(), "application/pdf")
            .setPackage("com.google.android.apps.pdfviewer")
        
        val internalDocIntent = if (action.appLink == "documentAttachment") gDocIntent else null
        
        // The PDF viewer intent is listed before the Drive one, so it wins when both apps can
        // handle the URI. Null entries are dropped before resolution is checked.
        val targetIntent = listOfNotNull(internalDocIntent, internalDriveIntent).firstOrNull {
            IntentHelper.canResolve(context, it)
        }

        // Without an installed PDF app the document goes through the download dialog
        return if (targetIntent != null) {
            DocumentActionResolverResolveActionLambdaInlinedSideEffectClosure3x1(targetIntent)
        } else {
            // Suspends until the flow's first emission, which is cast to IntentEvent; an emission
            // of any other type makes the cast throw.
            val result = awaitFirst(
                TaggedFlow(downloadDialogFlow.useCaseFlow(ActionParams(action), null), ChatFunctionSwitch(27), 0)
            )
            (result as IntentEvent<*, *>).sideEffect as SideEffect
        }
    }
}
