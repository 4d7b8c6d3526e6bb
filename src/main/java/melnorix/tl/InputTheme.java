/*
 * Common supertype for theme inputs, such as InputThemeSlug; adds no members.
 */
package melnorix.tl;

import melnorix.tl.api.TlObject;

public interface InputTheme extends TlObject {
}
