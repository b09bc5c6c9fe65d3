// Stand-in for a renamed library internal (source.BufferLoader), used by ActionDispatcher: only the members these files call.
package source

interface BufferLoader {
}
