/*
 * Ties an AsyncTimeout to one socket. When the timeout fires, timedOut closes the socket, which
 * makes any read or write blocked on it fail. newTimeoutException builds the
 * SocketTimeoutException, with message "timeout", that reports this case and chains the cause when
 * one is given.
 */
package okio;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }

    @Override public final void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            Okio.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // An AssertionError is logged like other failures only when
            // androidx.appcompat.app.a_2.D returns true for it; otherwise it is rethrown.
            if (!androidx.appcompat.app.a_2.D(e)) {
                throw e;
            }
            Okio.LOGGER.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
