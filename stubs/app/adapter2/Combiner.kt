// Stand-in for RxJava's array combiner argument (renamed internal).
package app.adapter2

class Combiner
