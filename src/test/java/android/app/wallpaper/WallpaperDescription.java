// Host fix, not app code: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class,
// which the SDK 35 jar lacks; without it every WallpaperManager call throws NoClassDefFoundError.
package android.app.wallpaper;

/**
 * An empty body is enough, since only the class name has to resolve.
 */
public class WallpaperDescription {
}
