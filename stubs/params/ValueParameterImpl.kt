// Stand-in for kotlin-reflect's ValueParameterDescriptorImpl (renamed internal): only the members this app's files call.
package params

import types.TypeRef

abstract class ValueParameterImpl : ValueParameter {
    abstract val type: TypeRef
}
