package melnorix.tl.phone;

import melnorix.tl.api.TlObject;

/**
 * Root type with no accessors; fields are read from its concrete constructors.
 */
public interface GroupCallStreamChannels extends TlObject {
}
