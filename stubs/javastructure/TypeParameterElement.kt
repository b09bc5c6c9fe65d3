// Stand-in for kotlin-reflect's JavaTypeParameter (renamed internal): only the members this app's files call.
package javastructure

interface TypeParameterElement
