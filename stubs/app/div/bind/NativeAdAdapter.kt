// DivBindingLambda and ViewBindingLambda name DivKit's DivTabsBinder NativeAdAdapter (same package, unimported); it is the same class.
package app.div.bind

typealias NativeAdAdapter = DivTabsBinder
