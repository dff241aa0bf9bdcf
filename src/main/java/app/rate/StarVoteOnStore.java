/*
 * Singleton star_vote_on_store key with value 1 and threshold 5; the static block sets the
 * threshold after construction because the constructor does not take it.
 */
package app.rate;

public final class StarVoteOnStore extends LongRatingAction {
    public static final StarVoteOnStore STAR_VOTE_ON_STORE;

    static {
        StarVoteOnStore vote = new StarVoteOnStore("star_vote_on_store", 1);
        vote.threshold = 5L;
        STAR_VOTE_ON_STORE = vote;
    }

    public StarVoteOnStore(String key, int value) {
        super(key, value);
    }
}
