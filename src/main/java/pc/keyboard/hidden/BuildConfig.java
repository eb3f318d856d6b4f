package pc.keyboard.hidden;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
