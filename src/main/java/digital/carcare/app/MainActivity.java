package digital.carcare.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: it opens under the splash screen theme, then takes the app theme.
 */
public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setTheme(R.style.AppTheme);
    super.onCreate(savedInstanceState);
  }
}
