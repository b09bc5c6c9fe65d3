// Stand-in for a renamed Firebase internal (recaptchasupport.RecaptchaHandler), used by MultiTypeHolder: only the members these files call.
package recaptchasupport

open class RecaptchaHandler {
    @JvmField var clientTasks: Any? = null
    @JvmField var firebaseApp: Any? = null
    @JvmField var recaptchaConfig: Any? = null
}
