// Stand-in for kotlin-reflect's SourceElement (renamed) (renamed internal): only the members this app's files call.
package core

interface HomeMenuAdapter
