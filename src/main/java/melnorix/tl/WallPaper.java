/*
 * Shared wallpaper contract: id, dark and default booleans, optional settings, and a flags() mask
 * each implementation computes.
 */
package melnorix.tl;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public interface WallPaper extends TlObject {

    boolean dark();

    int flags();

    long id();

    boolean isDefault();

    @Nullable
    WallPaperSettings settings();
}
