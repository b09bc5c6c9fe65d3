// Stand-in for kotlin-reflect's MemberScope (renamed internal): only the members this app's files call.
package scopes

interface MemberScope {
    fun getContributedClassifier(name: names.Name, location: lookup.LookupLocation): Any?
}
