package rewarded;

/**
 * Amount and type describing a reward granted to the user.
 */
public interface RewardItem {

  /** @return The reward amount associated with this item. */
  int getAmount();

  /** @return The reward type associated with this item. */
  String getType();

}
