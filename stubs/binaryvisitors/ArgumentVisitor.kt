// Stand-in for kotlin-reflect's AnnotationArgumentVisitor (binary class loader) (renamed internal): only the members this app's files call.
package binaryvisitors

interface ArgumentVisitor
