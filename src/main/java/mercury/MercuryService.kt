// Type under which the app's start (MultiLambda case 10) declares what app.di6.ContextServiceFactory2 kind 8
// builds over the application context (in one module with the event-log worker factory).
package mercury

interface MercuryService
