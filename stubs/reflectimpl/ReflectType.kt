// Stand-in for kotlin-reflect's KTypeImpl (renamed internal): only the members this app's files call.
package reflectimpl

import types.ConcreteType

open class ReflectType(val type: ConcreteType, val computeJavaType: Any?)
