// Stand-in for kotlin-reflect's RawTypeImpl (renamed internal): only the members this app's files call.
package javatypes

class RawType(val lower: types.SimpleType, val upper: types.SimpleType) : types.UnwrappedType()
