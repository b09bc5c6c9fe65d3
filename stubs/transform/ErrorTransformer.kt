// Stand-in for an unidentified library's error transformer (renamed internal): only the members this app's files call.
package transform

interface ErrorTransformer
