// Stand-in for kotlinx.serialization's JsonImpl (minified fq.s_2): only the constructor AppUtils calls.
package fq

open class s_2(configuration: i_2, module: Any?) : b_2(configuration, module)
