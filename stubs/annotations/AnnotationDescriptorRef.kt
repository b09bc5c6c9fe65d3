// Stand-in for kotlin-reflect's AnnotationDescriptor (renamed internal): only the members this app's files call.
package annotations

interface AnnotationDescriptorRef
