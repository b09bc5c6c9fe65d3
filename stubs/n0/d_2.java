// Stand-in for androidx.core's BundleCompat.Api33Impl (renamed internal): hands on to the platform: only the members this app's files call.
package n0;

public class d_2 {
    public static Object a(android.os.Bundle bundle, String key, Class<? extends android.os.Parcelable> clazz) { return bundle.getParcelable(key, clazz); }
}
