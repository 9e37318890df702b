/*
 * Immutable pair of a SharedPreferences file name and a key within that file.
 */
package consent;

public final class SharedPrefsKey {
  public final String fileName;
  public final String key;


  public SharedPrefsKey(String fileName, String key) {
    this.fileName = fileName;
    this.key = key;
  }
}
