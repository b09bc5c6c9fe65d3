// Stand-in for a renamed DivKit internal (maps.ArrayBackedMap, the ArrayMap behind InMemoryTemplateProvider): the lookup CallbackAdapter makes.
package maps

open class ArrayBackedMap : HashMap<Any?, Any?>()
