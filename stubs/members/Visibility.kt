// Stand-in for kotlin-reflect's DescriptorVisibility (renamed internal): only the members this app's files call.
package members

interface Visibility
