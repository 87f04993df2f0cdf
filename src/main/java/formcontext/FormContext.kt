package formcontext

/**
 * The form that an AddressFieldsChange belongs to; ActionCollector (kind 5) receives it as the
 * second value of the pair it collects.
 */
interface FormContext
