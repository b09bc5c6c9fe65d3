// Stand-in for kotlin-reflect's RuntimeTypeMapper (renamed internal): only the members this app's files call.
package reflectimpl

import descriptors.FunctionDeclaration
import signatures.Signature

object RuntimeSignatureMapper {
    @JvmStatic
    fun mapSignature(function: FunctionDeclaration): Signature = throw UnsupportedOperationException()
}
