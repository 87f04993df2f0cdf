/*
 * Factory function that builds a new BaseWebViewClient.WebDependencies from the stored Context on
 * every invocation, with nothing cached between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.web.util

import android.content.Context

class WebViewClientProvider(private val context: Context) : () -> BaseWebViewClient.WebDependencies {

    override fun invoke(): BaseWebViewClient.WebDependencies {
        return BaseWebViewClient.WebDependencies(context)
    }

}
