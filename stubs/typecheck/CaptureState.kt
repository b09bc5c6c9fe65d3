// Stand-in for kotlin-reflect's CaptureStatus (renamed internal): only the members this app's files call.
package typecheck

enum class CaptureState { FOR_SUBTYPING, FOR_INCORPORATION, FROM_EXPRESSION }
