package app.ui.behavior

/**
 * How a card or button component reacts to touch, passed to the component composables beside its
 * modifier: app.ui.components.Clickable (a click handler, its state and interaction source) or
 * app.ui.components.DefaultSlot, the shared behaviour of a component without a click handler
 * (ComplaintComposeKt and UserInfoComposablesKt pick one of the two by whether a handler is given).
 * It declares no members of its own.
 */
abstract class ComponentBehavior
