// Stand-in for kotlin-reflect's ValueParameterDescriptor (renamed internal): only the members this app's files call.
package params

interface ValueParameter
