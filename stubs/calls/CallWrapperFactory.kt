// Stand-in for a renamed Retrofit/OkHttp internal (calls.CallWrapperFactory), used by MultiTypeHolder: only the members these files call.
package calls

import java.lang.reflect.Type

interface CallWrapperFactory {
    fun wrapCall(call: RemoteCall): Any
    fun resultType(): Type
}
