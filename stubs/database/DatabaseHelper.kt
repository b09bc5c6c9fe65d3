// Stand-in for a renamed DivKit internal (database.DatabaseHelper, DivStorage's SQLite helper): a type only.
package database

open class DatabaseHelper
