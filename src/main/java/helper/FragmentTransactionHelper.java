package helper;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Begins the transaction the screens use to push a fragment into the main container. */
public final class FragmentTransactionHelper {
    private FragmentTransactionHelper() {
    }

    /** The first manager begins the transaction; the second is the one the caller reads from. */
    public static FragmentTransaction beginTransaction(FragmentManager fragmentManager, FragmentManager owner) {
        // The transaction is only begun here and is not committed.
        return fragmentManager.beginTransaction();
    }
}
