// Stand-in for a renamed Firebase internal (verification.RecaptchaHelper), used by ImageBinder: only the members these files call.
package verification

open class RecaptchaHelper {
    open fun requestToken(a0: Any?, a1: Any?, a2: Any?): com.google.android.gms.tasks.Task<Any?> =
        com.google.android.gms.tasks.Tasks.forException(Exception("No Recaptcha token"))
}
