// Stand-in for a renamed library internal (extractor.SectionPayloadReader), used by Dispatcher: only the members these files call.
package extractor

interface SectionPayloadReader {
}
