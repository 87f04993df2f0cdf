package functions

/**
 * A one-argument function over untyped values (kotlin's Function1), the supertype of the merged
 * mappers and state modifiers of the Box for Box list (Box2BoxIntentMapper, ConfigBririNo,
 * ScreenBririNo) that pick their body by a variant number and are handed on as reducers or flow mappers.
 */
typealias ValueFunction = (Any?) -> Any?
