package cz.pridador.base.lib.web.common.model.data

/**
 * State of javascript callback (called from javascript), which was subscribed to get a feedback from our app
 */
sealed class JavaScriptState {

    /**
     * Call from javascript, when our html with scripts was loaded
     */
    object OnHtmlLoaded : JavaScriptState()

    /**
     * Call from javascript, when ajax request with specified [url] parameter is finished
     */
    data class OnAjaxFinished(val url: String) : JavaScriptState()
}
