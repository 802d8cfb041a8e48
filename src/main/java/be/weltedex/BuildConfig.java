package be.weltedex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "be.weltedex.rafc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rafc";
  public static final int VERSION_CODE = 421;
  public static final String VERSION_NAME = "1.7.56";
  public static final String WORK_SPACE_ID = "YOUR_WORK_SPACE_ID";
  public static final String WORK_SPACE_TOKEN = "YOUR_WORK_SPACE_TOKEN";
  public static final String BASE_URL = "https://portal.company.example/";
  public static final String SOCKET_URL = "https://socket-portal.company.example/";
  public static final boolean IS_TEMPLATE = true;
  public static final boolean FEATURE_626_ENABLE = true;
}
