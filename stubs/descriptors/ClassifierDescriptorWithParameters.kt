// Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters (renamed internal): only the members this app's files call.
package descriptors

interface ClassifierDescriptorWithParameters
