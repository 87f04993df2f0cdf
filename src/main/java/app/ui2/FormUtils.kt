/*
 * Two small helpers: one adds a version query parameter to a form's link, and the other toggles
 * the decor view's system UI layout flags on a window.
 */
@file:JvmName("FormUtils")

package app.ui2

import android.view.Window
import cz.pridador.base.utils.form.model.data.Form
import io.ktor.http.URLBuilder

fun addVersionParameter(version: Int, form: Form): Form {
    val meta = form.meta
    val urlBuilder = URLBuilder(form.meta.href)
    // An existing version parameter is kept, so a later call with another number leaves the first
    // value in place.
    if (!urlBuilder.parameters.contains("version")) {
        urlBuilder.parameters.append("version", version.toString())
    }
    return form.copy(meta.copy(urlBuilder.buildString()))
}

fun setDecorFitsSystemWindows(window: Window, fitsSystemWindows: Boolean) {
    val decorView = window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    // 0x700 = LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
    decorView.systemUiVisibility = if (fitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
}
