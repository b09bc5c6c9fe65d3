// Stand-in for kotlin-reflect's NotFoundClasses (renamed internal): only the members this app's files call.
package caching

import storage.Storage

open class MissingClassRegistry(val storage: Storage, val module: Any?)
