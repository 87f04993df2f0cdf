/*
 * Resolves document actions. When an action's appLink is "documentAttachment", it first tries to
 * hand the PDF URL to an installed viewer app. For any other action, or when no viewer can resolve
 * the intent, it runs a download use case and returns the side effect that the use case produces.
 * The use case is built once per resolver, with three callbacks that map its outcomes to
 * (finished, effect) pairs. resolveAction suspends until the first finished pair arrives.
 */
package cz.pridador.base.android.order.ui.navigation.command

import android.content.Context
import android.content.Intent

import execution.CommandExecutor

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect

import actionresolver.ActionResolver

import downloader.SystemDownloaderProvider
import dialog.DialogApiProvider

import util.IntentSupport
import util.UrlConverter
import util.UrlParser

import usecase.FlowFactory

import download.DownloadDocumentUseCase
import download.DownloadRequest

import notice.NoticeSource

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/** Opens document attachments in an installed PDF viewer, otherwise downloads the document. */
class DocumentActionResolver(
    private val context: Context,
    private val systemDownloaderProvider: SystemDownloaderProvider,
    private val dialogApiProvider: DialogApiProvider,
    private val noticeSource: NoticeSource,
) : ActionResolver {

    /**
     * Whatever outcome the use case routes to the first lambda yields (false, null), which the
     * filter in resolveAction skips. The second lambda finishes with the given effect, and the
     * third finishes with a do-nothing effect.
     */
    private val downloadDocumentUseCase = DownloadDocumentUseCase(
        systemDownloaderProvider,
        dialogApiProvider,
        noticeSource,
        { Pair(false, null) },
        { effect -> Pair(true, effect) },
        { Pair(true, SideEffect.doNothing()) },
    )

    override fun actionVersion(): Int? = null

    override suspend fun resolveAction(action: AppAction): SideEffect? {
        val url = UrlParser.parse(action.href)

        val docsIntent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(UrlConverter.toUri(url), "application/pdf")
            .setPackage(GDOCS_PACKAGE)
        val directIntent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(UrlConverter.toUri(url), "application/pdf")
            .setPackage(PDF_VIEWER)

        // The dedicated PDF viewer is tried before Docs. Both entries are null unless appLink
        // matches, so any other action falls straight through to the download path.
        val suggestedIntent = listOf(
            directIntent.takeIf { action.appLink == "documentAttachment" },
            docsIntent.takeIf { action.appLink == "documentAttachment" },
        ).firstOrNull { it != null && IntentSupport.canResolve(context, it) }

        // first() suspends until a finished pair arrives. If the flow completes without emitting
        // one, it throws NoSuchElementException.
        return if (suggestedIntent != null) {
            object : SideEffect() {
                override fun consumeExecute(executor: CommandExecutor) {
                    // The activity is started only when the effect is consumed, using the
                    // executor's context rather than the resolver's.
                    executor.context.startActivity(suggestedIntent)
                }
            }
        } else FlowFactory.execute(downloadDocumentUseCase, DownloadRequest(action))
            // the first value marked true carries the resulting side effect
            .filter { it.first }
            .first()
            .second
    }

    companion object {
        private const val PDF_VIEWER = "com.google.android.apps.pdfviewer"
        private const val GDOCS_PACKAGE = "com.google.android.apps.docs"
    }
}
