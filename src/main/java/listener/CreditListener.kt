package listener

/** Told to unlock an item at a position without touching the credit balance. */
interface CreditListener {
    /**
     * i is the position of the item to unlock.
     */
    fun awardCredit(i: Int)
}
