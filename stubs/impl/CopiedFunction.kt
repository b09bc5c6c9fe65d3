// Stand-in for kotlin-reflect's FunctionDescriptorImpl (copy result) (renamed internal): only the members this app's files call.
package impl

import members.FunctionDescriptor

open class CopiedFunction : FunctionDescriptor
