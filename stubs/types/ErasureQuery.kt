// Stand-in for kotlin-reflect's TypeParameterUpperBoundEraser DataToEraseUpperBound (renamed internal): only the members this app's files call.
package types

import descriptors.TypeParam
import erasure.ErasureAttributes

open class ErasureQuery(val typeParameter: TypeParam, val typeAttr: ErasureAttributes)
