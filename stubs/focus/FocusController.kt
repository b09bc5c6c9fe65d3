// Stand-in for an unidentified library's focus controller (renamed internal): only the members this app's files call.
package focus

interface FocusController
