// Stand-in for androidx.media's IMediaControllerCallback (renamed internal): only the members this app's files call.
package android.support.v4.media.session;

public interface b_2 extends android.os.IInterface {
    void c(PlaybackStateCompat state) throws android.os.RemoteException;
    void onRepeatModeChanged(int repeatMode) throws android.os.RemoteException;
    void b(int shuffleMode) throws android.os.RemoteException;
}
