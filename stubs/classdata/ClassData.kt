// Stand-in for kotlinx.serialization's cached class value (renamed internal): only the members this app's files call.
package classdata

open class ClassData
