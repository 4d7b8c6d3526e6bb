/*
 * Uploaded-file type whose id, name and parts are readable from any implementing constructor.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputFile extends TlObject {

    long id();

    String name();

    int parts();
}
