/*
 * Holds the shared logger named "okio.Okio" that SocketAsyncTimeout writes its warnings to.
 */
package okio;

import java.util.logging.Logger;

public abstract class Okio {

  public static final Logger LOGGER = Logger.getLogger("okio.Okio");

}
