package dynamicform.ui

/**
 * One-argument handler the dynamic form attachment flows call with a value and whose result they
 * emit (e.g. `helper.attachmentHandler(attachmentValue)`, `owner.errorHandler(message)`); the view
 * model passes its merged reducer lambdas here.
 */
typealias DynamicFormClickHandler = (Any?) -> Any?
