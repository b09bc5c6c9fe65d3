// Stand-in for a renamed OkHttp internal (routes.Route): a type only.
package routes

open class Route
