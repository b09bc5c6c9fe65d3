// Stand-in for an unidentified library's hook marker interface (renamed internal): no members are called.
package hooks

interface Hook
