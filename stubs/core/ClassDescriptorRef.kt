// Stand-in for kotlin-reflect's ClassDescriptor (annotation loader) (renamed internal): only the members this app's files call.
package core

interface ClassDescriptorRef
