// Stand-in for an R8-merged Play Billing log transformer picked by kind (transforms.LogTransformer): only the constructor Dispatcher calls.
package transforms

open class LogTransformer(kind: Int)
