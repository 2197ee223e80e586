/*
 * Prints the app's build identity from BuildConfig, then three resource ids with their type and
 * name, the last found by indexing the FontFamilyFont styleable array with its index constant.
 */
import com.tormeno.app.BuildConfig;
import com.tormeno.app.R;

public final class ShowBuild {
  public static void main(String[] args) {
    System.out.println(BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_NAME
        + " (" + BuildConfig.VERSION_CODE + "), " + BuildConfig.BUILD_TYPE
        + (BuildConfig.DEBUG ? ", debug" : ""));
    show("string", "app_name", R.string.app_name);
    show("layout", "notification_action", R.layout.notification_action);
    show("attr", "fontWeight", R.styleable.FontFamilyFont[R.styleable.FontFamilyFont_fontWeight]);
  }

  private static void show(String type, String name, int id) {
    // %08x pads the id to eight hex digits with leading zeros.
    System.out.printf("0x%08x  %s/%s%n", id, type, name);
  }
}
