/*
 * Holds build-time constants: the application id, build type, version code and name, a base URL
 * for API calls, five path strings and three boolean switches. Each is static final with a literal
 * value, so the value is compiled into every class that reads it.
 */
package app.config;

public final class AppConfig {
  public static final String APPLICATION_ID = "com.example.app";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 12;

  public static final String VERSION_NAME = "1.1.2";

  public static final String PATH_1 = "/EVCy/fPWdXhMR";

  public static final String PATH_2 = "/b/l/buldXhMR/t";

  public static final boolean FLAG_1 = true;

  public static final String PATH_3 = "/G4XKB8/jxjj/b2uz/dgrdXhMR/ty";

  public static final String PATH_4 = "/ZGvj/k/OzmdXhMR";

  public static final String PATH_5 = "/Oy35d/dcjdXhMR/e";

  public static final String API_BASE_URL = "https://apia.sampleapp.example";

  public static final boolean FLAG_2 = false;

  public static final boolean DEBUG = false;
}
