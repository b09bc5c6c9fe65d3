// Stand-in for kotlin-reflect's NewCapturedTypeConstructor projection source (renamed internal): only the members this app's files call.
package capture

interface CaptureSource
