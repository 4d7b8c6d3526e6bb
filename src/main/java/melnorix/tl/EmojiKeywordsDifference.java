/*
 * Marker supertype for emoji keyword difference constructors; it declares no members.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface EmojiKeywordsDifference extends TlObject {
}
