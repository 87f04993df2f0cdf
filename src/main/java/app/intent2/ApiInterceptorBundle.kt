package app.intent2

/**
 * A supertype of app.delivery.personal2.FlowRepository. Nothing in the tree calls a member of it
 * or casts to it, so it declares none.
 */
interface ApiInterceptorBundle
