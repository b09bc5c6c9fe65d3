package rewarded

/** Holds the listener told when the user earns the reward of a rewarded ad. */
open class RewardedAdWrapper(@JvmField val listener: Listener) {

    interface Listener {
        /**
         * The only callback: there is no failure or dismiss event.
         */
        fun onUserEarnedReward()
    }
}
