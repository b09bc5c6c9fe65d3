// Stand-in for kotlin-reflect's JavaType (renamed internal): only the members this app's files call.
package javamodel

interface JavaType
