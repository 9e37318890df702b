package consent;

/**
 * The device's advertising id and whether the user limits ad tracking.
 */
public final class AdIdInfo {
  public final String id;
  /**
   * Kept alongside id; this class does not clear id when it is true.
   */
  public final boolean limitAdTracking;

  public AdIdInfo(String id, boolean limitAdTracking) {
    this.id = id;
    this.limitAdTracking = limitAdTracking;
  }
}
