// Stand-in for kotlinx.serialization's DescriptorSchemaCache.Key (renamed internal): only the members this app's files call.
package cachekeys

open class SchemaKey
