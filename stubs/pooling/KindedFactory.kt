// Stand-in for an R8-merged Glide FactoryPools.Factory picked by kind (pooling.KindedFactory): only the constructor.
package pooling

open class KindedFactory(kind: Int)
