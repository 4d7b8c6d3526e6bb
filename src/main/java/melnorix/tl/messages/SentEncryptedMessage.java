/*
 * Common supertype exposing date(); SentEncryptedFile implements it, adding an EncryptedFile.
 */
package melnorix.tl.messages;

import melnorix.tl.api.TlObject;

public interface SentEncryptedMessage extends TlObject {

    int date();
}
