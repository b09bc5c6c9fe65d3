// Stand-in for an unidentified library's tagged error handler (renamed internal): only the members this app's files call.
package errors

import transform.ErrorTransformer

open class TaggedHandler(val kind: Int) : ErrorTransformer
