/*
 * Turns preference keys of the form "key" or "file/key" into SharedPreferences locations. It also
 * removes sets of such keys, grouping the edits by file and applying them together at the end.
 */
package consent;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Set;

public final class ConsentPrefs {
  public static SharedPrefsKey parseKey(Context context, String key) {
    if (TextUtils.isEmpty(key)) {
      return null;
    } else {
      // The -1 limit keeps trailing empty parts. So "file/" splits into two parts with an empty
      // key name and is rejected below, instead of becoming the single key "file".
      String[] parts = key.split("/", -1);
      String fileName;
      String keyName;
      if (parts.length == 1) {
        // A bare key goes to the app's default preferences file. For example, "flag" in package
        // "com.x" maps to file "com.x_preferences".
        fileName = context.getPackageName() + "_preferences";
        keyName = parts[0];
      } else {
        // Keys with more than one slash, such as "a/b/c", yield null.
        if (parts.length != 2) {
          return null;
        }

        fileName = parts[0];
        keyName = parts[1];
      }

      return !TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(keyName) ? new SharedPrefsKey(fileName, keyName) : null;
    }
  }

  public static void clearKeys(Context context, Set<String> keys) {
    PreferenceEditorBatch preferenceEditorBatch = new PreferenceEditorBatch(context);

    for (String key : keys) {
      SharedPrefsKey parsedKey = parseKey(context, key);
      if (parsedKey == null) {
        // An unparseable key is logged and skipped; the remaining keys are still removed.
        Log.d("UserMessagingPlatform", "clearKeys: unable to process key: " + key);
      } else {
        preferenceEditorBatch.getEditor(parsedKey.fileName).remove(parsedKey.key);
      }
    }

    // Nothing is written until this call applies every editor the batch opened.
    preferenceEditorBatch.applyAll();
  }
}
