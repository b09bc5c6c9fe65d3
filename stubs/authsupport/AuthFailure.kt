// Stand-in for a renamed Firebase Auth internal (authsupport.AuthFailure, a FirebaseException): the failure MultiTypeHolder reports.
package authsupport

open class AuthFailure(message: String) : Exception(message)
