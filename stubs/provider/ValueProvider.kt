// Stand-in for a Dagger-style Provider (renamed library internal), implemented by TaggedAdapter: only the member it overrides.
package provider

interface ValueProvider {
    fun get(): Any
}
