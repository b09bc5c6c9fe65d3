// Stand-in for kotlin-reflect's ReceiverParameterDescriptor (renamed internal): only the members this app's files call.
package descriptorimpl

import types.Substitutor

interface ReceiverParameter {
    fun substitute(substitutor: Substitutor): Any?
}
