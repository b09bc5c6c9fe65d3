package app.ports

import random.SharedRandom

class RandomPortSupplier : () -> Int {

    // yields a value from 65536 up to Int.MAX_VALUE
    override fun invoke(): Int {
        // The upper bound 2147418112 plus the offset 65536 gives a largest result of 2147483647
        // (Int.MAX_VALUE), so adding the offset can never overflow.
        return SharedRandom.instance.javaRandom().nextInt(2147418112) + 65536
    }

    companion object {
        @JvmField
        val instance = RandomPortSupplier()
    }
}
