// Stand-in for androidx.webkit's JavaScriptReplyProxy implementation (same package as TaggedAdapter): a type only.
package app.adapter

open class ReplyProxy
