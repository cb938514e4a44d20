/*
 * Robolectric tests that launch MainActivity and check it against the generated R class: title,
 * runtime versus manifest theme, icon, themed edit text background, that each R id resolves back
 * to its type and name, and the dev server address. JUnit builds a new test instance, and so a new
 * activity, for each test.
 */
package digital.carcare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does and checks what R.java sets out.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * setup() takes the activity through create and on to resume, so onCreate has already swapped in
   * the app theme.
   */
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  @Test
  public void launchesUnderSplashThemeThenAppTheme() throws Exception {
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
    // The manifest still names the splash theme, while the check above shows AppTheme at runtime;
    // together they prove the switch in onCreate.
    assertEquals(R.style.Theme_App_SplashScreen, info.theme);
    assertEquals(R.mipmap.ic_launcher, activity.getApplicationInfo().icon);
    TypedValue background = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.editTextBackground, background, true);
    assertEquals(R.drawable.rn_edit_text_material, background.resourceId);
  }

  @Test
  public void everyIdOfRStandsForItsResource() throws Exception {
    Resources res = activity.getResources();
    for (Class<?> type : R.class.getClasses()) {
      String typeName = type.getSimpleName();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // R turns dots in style names into underscores, so they are put back:
        // Theme_App_SplashScreen becomes Theme.App.SplashScreen.
        String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals(typeName, res.getResourceTypeName(id));
        assertEquals(name, res.getResourceEntryName(id));
        // The lookup by name must give back the same id.
        assertEquals(id, res.getIdentifier(name, typeName, activity.getPackageName()));
        if (typeName.equals("drawable") || typeName.equals("mipmap")) {
          assertNotNull(name, res.getDrawable(id, null));
        } else if (typeName.equals("raw")) {
          // Opening and closing the stream is enough to show the raw file can be read.
          res.openRawResource(id).close();
        }
      }
    }
  }

  @Test
  public void devServerIsOnThisMachine() {
    String address = activity.getString(R.string.react_native_dev_server_ip) + ":"
        + activity.getResources().getInteger(R.integer.react_native_dev_server_port);
    assertEquals("localhost:8081", address);
  }
}
