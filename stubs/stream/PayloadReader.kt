// Stand-in for a renamed library internal (stream.PayloadReader), used by MultiRoleHolder: only the members these files call.
package stream

interface PayloadReader {
}
