// Stand-in for kotlin-reflect's NameResolver (string table) (renamed internal): only the members this app's files call.
package protonames

interface StringTable
