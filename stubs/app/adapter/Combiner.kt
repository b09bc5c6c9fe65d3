// Stand-in for RxJava's array combiner argument (renamed internal).
package app.adapter

class Combiner
