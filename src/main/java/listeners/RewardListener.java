package listeners;

/** Told whether the user earned the reward for unlocking the item at a position. */
public interface RewardListener {
    /**
     * When rewarded is false, MultiCallback unlocks nothing and shows a failure toast.
     */
    void onRewardResult(int position, boolean rewarded);
}
