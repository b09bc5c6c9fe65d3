// Stand-in for kotlin-reflect's KotlinTypeRefiner (renamed internal): only the members this app's files call.
package refinement

open class Refiner
