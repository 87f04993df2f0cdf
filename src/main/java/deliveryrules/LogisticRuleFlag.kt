package deliveryrules

/**
 * Marks the pick flags of a group's delivery logistic rules (the three booleans that say what the
 * customer may choose: branch, delivery time, parcel shop). Nothing reads it at run time.
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
annotation class LogisticRuleFlag
