package consent;

/**
 * The labels of the consent form's buttons.
 */
public final class ConsentConfig {
  /**
   * Fixed English labels, not taken from string resources.
   */
  public final String consentLabel = "Consent";
  public final String declineLabel = "Do not consent";
}
