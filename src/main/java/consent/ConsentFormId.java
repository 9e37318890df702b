/*
 * Immutable pair of a consent form's id and its URL, exposed through getters.
 */
package consent;

public final class ConsentFormId{
  public final String id;
  public final String url;

  public final String getId() {
    return this.id;
  }

  public final String getUrl() {
    return this.url;
  }

  public ConsentFormId(String id, String url) {
    this.id = id;
    this.url = url;
  }
}
