// Stand-in for kotlin-reflect's TypeSubstitution (renamed internal): only the members this app's files call.
package substitution

interface TypeSubstitution
