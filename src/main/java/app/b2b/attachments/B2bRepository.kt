package app.b2b.attachments

/**
 * Repository of the business-customer screens (attachments, order confirmation, added documents);
 * the features and view models that receive it only hand it on to their use cases.
 */
interface B2bRepository
