package interceptors

import cz.pridador.base.api.intercept.api.model.KtorInterceptor

/**
 * An ordered group of HTTP send-chain interceptors, bound in Koin under a name
 * ("AllInterceptors", "PostResponseAppInterceptors"). Consumers read it as a plain list: they
 * filter it, flatten several groups into one chain, or wrap a filtered copy again.
 */
class InterceptorList(private val interceptors: List<KtorInterceptor>) : List<KtorInterceptor> by interceptors {

    /** The same group from an array, as the post-response definition builds it. */
    constructor(interceptors: Array<KtorInterceptor>) : this(interceptors.asList())
}
