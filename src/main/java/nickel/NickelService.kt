// Service that the app's start (MultiLambda case 10) declares as a Factory in its application module, built
// by aspen.AspenLambdas kind 8; no caller in this tree reads a member of it.
package nickel

class NickelService
