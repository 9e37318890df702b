/*
 * Checks consent helpers beneath the UMP API: key parsing and clearing in shared preferences,
 * batched preference writes and the worker executor. It also runs the form holder behind consent
 * information through a full answer that a later status request reads back. All tests use the
 * Robolectric application; the last one also relies on the main looper and the consent server's
 * region switch.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.ConsentServer;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ConsentRulesTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void parseKeyAndClearKeys() {
    // A key without a slash goes to the default preferences file, named after the package.
    SharedPrefsKey plain = ConsentPrefs.parseKey(app, "k");
    assertEquals(app.getPackageName() + "_preferences/k", plain.fileName + "/" + plain.key);
    SharedPrefsKey named = ConsentPrefs.parseKey(app, "f/k");
    assertEquals("f/k", named.fileName + "/" + named.key);
    // An empty key, an empty file or key part, or more than one slash each gives null.
    for (String bad : new String[] {"", "f/", "/k", "a/b/c"}) {
      assertNull(bad, ConsentPrefs.parseKey(app, bad));
    }
    SharedPreferences plainFile = app.getSharedPreferences(plain.fileName, 0);
    SharedPreferences namedFile = app.getSharedPreferences("f", 0);
    plainFile.edit().putInt("k", 1).putInt("other", 2).commit();
    namedFile.edit().putInt("k", 3).commit();
    // Only the listed keys are removed; the unparsable a/b/c is skipped, and other stays.
    ConsentPrefs.clearKeys(app, new HashSet<>(Arrays.asList("k", "f/k", "a/b/c")));
    assertEquals(Map.of("other", 2), plainFile.getAll());
    assertTrue(namedFile.getAll().isEmpty());
  }

  @Test
  public void putValueWritesPreferenceTypesOnly() {
    PreferenceEditorBatch batch = new PreferenceEditorBatch(app);
    // Each value's text becomes its key in file f, so f/0.5 stores under the key 0.5.
    Object[] values = {1, 2L, 0.5d, 1.5f, true, "s"};
    for (Object value : values) {
      assertTrue(batch.putValue("f/" + value, value));
    }
    // A list is not a preference type, and a/b/c has no valid key, so both calls return false.
    assertFalse(batch.putValue("f/list", new ArrayList<String>()));
    assertFalse(batch.putValue("a/b/c", 1));
    batch.applyAll();
    // Doubles are stored as floats.
    assertEquals(Map.of("1", 1, "2", 2L, "0.5", 0.5f, "1.5", 1.5f, "true", true, "s", "s"),
        app.getSharedPreferences("f", 0).getAll());
  }

  @Test
  public void executorRunsNestedTasksInlineOnItsWorker() throws Exception {
    ConsentExecutor executor = new ConsentExecutor("test");
    List<String> order = new ArrayList<>();
    Thread[] threads = new Thread[2];
    CountDownLatch done = new CountDownLatch(1);
    // A task submitted from the worker runs inline at once, so inner is recorded before outer, on
    // the same thread.
    executor.execute(() -> {
      threads[0] = Thread.currentThread();
      executor.execute(() -> {
        threads[1] = Thread.currentThread();
        order.add("inner");
      });
      order.add("outer");
      done.countDown();
    });
    // Waits up to 5 s for the outer task to finish.
    assertTrue(done.await(5, TimeUnit.SECONDS));
    assertEquals(Arrays.asList("inner", "outer"), order);
    assertSame(threads[0], threads[1]);
    // The work runs off the test thread, on a thread named with the worker prefix.
    assertNotEquals(Thread.currentThread(), threads[0]);
    assertTrue(threads[0].getName().startsWith("Google consent worker #"));
  }

  @Test
  public void formHolderWithoutFormFailsWithCode3AndWithFormShowsItsAnswerPersisting()
      throws Exception {
    ConsentFormHolder holder =
        ((ConsentInfo) UserMessagingPlatform.getConsentInformation(app)).formHolder;
    FormError[] error = new FormError[1];
    ConsentForm[] form = new ConsentForm[1];
    // With no form set, loading fails with code 3, and the callback has already run when loadForm
    // returns.
    holder.loadForm(loaded -> form[0] = loaded, failure -> error[0] = failure);
    assertEquals(3, error[0].getErrorCode());
    assertNull(form[0]);

    // Once a form id is set, loading succeeds.
    holder.setForm(new ConsentFormId("eea_consent", "ump://consent-server/forms/eea_consent"));
    holder.loadForm(loaded -> form[0] = loaded, failure -> error[0] = failure);
    boolean[] dismissed = new boolean[1];
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    form[0].show(activity, dismissError -> dismissed[0] = true);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // Declining closes the dialog and, after the main looper idles, reports the dismissal.
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertTrue(dismissed[0]);

    // A later run asks the server again and hears that the user answered.
    ConsentServer.inEea = true;
    // Dropping the cached instance makes getConsentInformation build a new one.
    UserMessagingPlatform.consentInfo = null;
    ConsentInformation later = UserMessagingPlatform.getConsentInformation(app);
    later.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
        () -> {}, failure -> error[0] = failure);
    // Waits up to 100 times 20 ms for the status to leave UNKNOWN.
    for (int i = 0; i < 100 && later.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN; i++) {
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
    // The earlier answer was persisted, so the new request reports OBTAINED.
    assertEquals(ConsentInformation.ConsentStatus.OBTAINED, later.getConsentStatus());
  }
}
