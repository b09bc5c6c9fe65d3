// Stand-in for kotlin-reflect's TypeParameterResolver (renamed internal): only the members this app's files call.
package javacontext

interface TypeParameterResolver
