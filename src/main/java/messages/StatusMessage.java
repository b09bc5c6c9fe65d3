package messages;

/**
 * The player's state event, posted sticky on EventBus by PlayerService: type "buffering" (or
 * "buffer") carries whether the stream is loading, type "play" whether it is playing.
 */
public class StatusMessage {
    /**
     * This is a boxed Boolean, so it may be null, and unboxing a null throws NullPointerException.
     */
    public final Boolean state;
    public final String type;

    public StatusMessage(Boolean state, String type) {
        this.state = state;
        this.type = type;
    }
}
