// Stand-in for a renamed Guava internal (textsplit.NoMatch), used by MultiTypeHolder: only the members these files call.
package textsplit

enum class NoMatch {
    INSTANCE;
}
