// Stand-in for kotlin-reflect's CloneableClassScope (renamed internal): only the members this app's files call.
package builtinsjvm

import descriptorimpl.ClassImpl
import storage.Storage

open class CloneableScope(val storage: Storage, val containingClass: ClassImpl)
