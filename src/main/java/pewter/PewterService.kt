// Type under which the app's start (MultiLambda case 10) declares the "documentAttachmentProvider" factory
// (di.AppContextFactories kind 0 builds it); lookups go through the qualifier that declaration returns.
package pewter

interface PewterService
