/*
 * Wraps Android platform calls for rendering and accessibility: semantics text translation, render
 * effects, nine-patch and glyph drawing, and a device check. Translation runs in two halves.
 * requestTranslation turns semantics nodes into ViewTranslationRequest objects for a consumer.
 * Responses come back through applyTranslationResponsesOnMain, which applies them directly on the
 * main thread and otherwise posts a TaskRunnable to the view. Both halves look nodes up in
 * semanticsOwner() by an id truncated to Int.
 */
package ui.render

import android.app.Notification
import android.graphics.Canvas
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.graphics.fonts.Font
import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.DisplayCutout
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import system.SystemPropertyReader
import chat.ChatDetailViewModel
import semantics.SemanticsAction
import semantics.SemanticsActionKeys
import semantics.SemanticsKeys
import androidx.compose.ui.text.AnnotatedString
import app.support.holder.ValueHolderBase
import app.tasks.TaskRunnable
import app.ui2.DynamicFormIntents
import util.text.CollectionJoiner
import java.util.function.Consumer

object RenderUtils {
    fun requestTranslation(
        chatDetailViewModel: ChatDetailViewModel,
        nodes: LongArray,
        request: Consumer<ViewTranslationRequest>
    ) {
        val view = chatDetailViewModel.view
        // An id is skipped if it lacks a node, a semantics node or a text property, or if its
        // joined text is null, so the consumer gets at most one request per id.
        for (id in nodes) {
            val node = chatDetailViewModel.semanticsOwner()[id.toInt()] ?: continue
            val semanticsNode = node.node ?: continue
            val builder = ViewTranslationRequest.Builder(view.autofillId, semanticsNode.g)
            val translatable = semanticsNode.d.props[SemanticsKeys.text] as List<*>? ?: continue
            val text = CollectionJoiner.join(62, "\n", translatable, null) ?: continue
            // The text list is joined with newlines into one string under the "android:text" key,
            // which applyTranslationResponses reads back.
            builder.setValue("android:text", TranslationRequestValue.forText(AnnotatedString(text)))
            request.accept(builder.build())
        }
    }

    fun applyTranslationResponsesOnMain(
        chatDetailViewModel: ChatDetailViewModel,
        response: LongSparseArray<ViewTranslationResponse>
    ) {
        // Below Android 12 (API 31) the responses are dropped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return
        }

        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            applyTranslationResponses(chatDetailViewModel, response)
        } else {
            chatDetailViewModel.view.post(TaskRunnable(chatDetailViewModel, 27, response))
        }
    }

    fun applyTranslationResponses(
        chatDetailViewModel: ChatDetailViewModel,
        response: LongSparseArray<ViewTranslationResponse>
    ) {
        // Each response is matched to a node by its key. Entries with no text, no node or no
        // translated-text action change nothing, and the action's Boolean result is ignored.
        for (i in 0 until response.size()) {
            val key = response.keyAt(i)
            val text = response[key]?.getValue("android:text")?.text ?: continue
            val node = chatDetailViewModel.semanticsOwner()[key.toInt()]?.node ?: continue
            val action = node.d.props[SemanticsActionKeys.setTranslatedText] as SemanticsAction<(AnnotatedString) -> Boolean>?
            action?.action?.invoke(AnnotatedString(text.toString()))
        }
    }

    fun isItelSpreadtrumDevice(): Boolean {
        // Returns true at once on API 31+ when the property read equals "Spreadtrum" in any case.
        // Otherwise, API 31+ with another value included, the hardware name is checked: "UMS512"
        // lowercases to contain "ums". An Itel brand or manufacturer also needs "sp" in the
        // hardware name.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            "Spreadtrum".equals(
                SystemPropertyReader.read(),
                ignoreCase = true
            )
        )
            true
        else
            Build.HARDWARE.lowercase().contains("ums")
                    || ((Build.MANUFACTURER.equals("Itel", true)
                    || Build.BRAND.equals("Itel", true))
                    && Build.HARDWARE.lowercase().contains("sp"))
    }

    fun blurEffect(edgeEffect: Int, blurX: Float, blurY: Float): RenderEffect {
        // If both radii are zero, a zero offset that leaves the content unchanged is used instead
        // of a blur. One nonzero radius is enough for a blur, with the edge mode mapped from
        // edgeEffect.
        return if (blurX == 0f && blurY == 0f) {
            RenderEffect.createOffsetEffect(0.0f, 0.0f)
        } else {
            RenderEffect.createBlurEffect(blurX, blurY, DynamicFormIntents.tileModeFor(edgeEffect))
        }
    }

    fun getDecalTileMode() = Shader.TileMode.DECAL
    fun getCutoutPath(cutout: DisplayCutout) = cutout.cutoutPath

    fun setNodeRenderEffect(
        node: RenderNode,
        renderEffect: ValueHolderBase?
    ) {
        // A null holder passes null, which clears any effect on the node; setViewRenderEffect does
        // the same for a view.
        node.setRenderEffect(
            renderEffect?.getRenderEffect()
        )
    }

    fun setViewRenderEffect(
        view: android.view.View,
        renderEffect: ValueHolderBase?
    ) {
        view.setRenderEffect(
            renderEffect?.getRenderEffect()
        )
    }

    fun disableAuthenticationRequired(builder: Notification.Action.Builder) {
        builder.setAuthenticationRequired(false)
    }

    fun drawPatchRect(canvas: Canvas, patch: NinePatch, rect: Rect, paint: Paint) {
        canvas.drawPatch(patch, rect, paint)
    }

    fun drawPatchRectF(canvas: Canvas, patch: NinePatch, rect: RectF, paint: Paint) {
        canvas.drawPatch(patch, rect, paint)
    }

    /**
     * Draws glyphCount glyphs from glyphIndex, taking x,y pairs from positions starting at
     * positionIndex.
     */
    fun drawGlyphs(
        canvas: Canvas,
        glyphIds: IntArray,
        glyphIndex: Int,
        positions: FloatArray,
        positionIndex: Int,
        glyphCount: Int,
        font: Font,
        paint: Paint
    ) {
        canvas.drawGlyphs(
            glyphIds,
            glyphIndex,
            positions,
            positionIndex,
            glyphCount,
            font,
            paint
        )
    }
}
