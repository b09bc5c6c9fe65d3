// Stand-in for a renamed library callback interface with no member used here (renamed internal): only the members this app's files call.
package androidx.appcompat.widget

interface a1_2
