// Stand-in for kotlin-reflect's KotlinType (copy builder) (renamed internal): only the members this app's files call.
package types

interface TypeModel
