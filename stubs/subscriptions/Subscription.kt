// Stand-in for a renamed RxJava2 internal (subscriptions.Subscription), used by Dispatcher: only the members these files call.
package subscriptions

open class Subscription {
}
