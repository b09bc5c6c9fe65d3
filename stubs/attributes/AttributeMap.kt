// Stand-in for a renamed gRPC internal (attributes.AttributeMap, io.grpc.Attributes): its key/value data.
package attributes

open class AttributeMap(@JvmField val data: Map<Any?, Any?>)
