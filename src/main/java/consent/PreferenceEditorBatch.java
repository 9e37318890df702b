/*
 * Collects SharedPreferences edits across several files, keeping one editor per file name. Edits
 * are written only when applyAll is called. putValue parses its key with ConsentPrefs.parseKey and
 * chooses the put method by the value's runtime type.
 */
package consent;

import android.content.Context;
import android.content.SharedPreferences.Editor;

import java.util.HashMap;
import java.util.Map;

public final class PreferenceEditorBatch {
  public final Map<String, Editor> editors = new HashMap<>();
  public final Context context;

  /**
   * Returns false without writing when the key cannot be parsed or the value's type is
   * unsupported. A null value matches none of the checks, so it also returns false.
   */
  public final boolean putValue(String keyValue, Object value) {
    SharedPrefsKey key = ConsentPrefs.parseKey(this.context, keyValue);
    if (key == null) {
      return false;
    } else {
      Editor editor = getEditor(key.fileName);
      if (value instanceof Integer) {
        editor.putInt(key.key, (Integer)value);
      } else if (value instanceof Long) {
        editor.putLong(key.key, (Long)value);
      } else if (value instanceof Double) {
        // SharedPreferences has no double type, so doubles are narrowed to float and lose
        // precision beyond float; for example, 0.1 is stored as the nearest float.
        editor.putFloat(key.key, ((Number)value).floatValue());
      } else if (value instanceof Float) {
        editor.putFloat(key.key, (Float)value);
      } else if (value instanceof Boolean) {
        editor.putBoolean(key.key, (Boolean)value);
      } else {
        if (!(value instanceof String)) {
          return false;
        }

        editor.putString(key.key, (String)value);
      }

      return true;
    }
  }

  public final void applyAll() {
    for (Editor editor : this.editors.values()) {
      // Each editor applies only its own file, so the writes are not atomic across files.
      editor.apply();
    }
  }

  /**
   * Creates the editor on first use and caches it, so later calls for the same name return the
   * same editor and their edits accumulate.
   */
  public final Editor getEditor(String name) {
    if (!this.editors.containsKey(name)) {
      this.editors.put(name, this.context.getSharedPreferences(name, Context.MODE_PRIVATE).edit());
    }

    return this.editors.get(name);
  }

  public PreferenceEditorBatch(Context context) {
    this.context = context;
  }
}
