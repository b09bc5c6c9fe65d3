// Stand-in for kotlin-reflect's StubTypeForBuilderInference (renamed internal): only the members this app's files call.
package capture

interface StubCapturedType
