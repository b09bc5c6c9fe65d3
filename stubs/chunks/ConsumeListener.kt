// Stand-in for a renamed library internal (chunks.ConsumeListener), used by MultiTypeHolder: only the members these files call.
package chunks

interface ConsumeListener {
}
