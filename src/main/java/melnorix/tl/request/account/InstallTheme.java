/*
 * Request typed as TlMethod<Boolean> with a dark switch and three optional parts (theme, format
 * and baseTheme), whose presence flags() records as bits.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.BaseTheme;
import melnorix.tl.InputTheme;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface InstallTheme extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xc727bb3b;

    /**
     * Bits are 0x1 dark, 0x2 theme, 0x4 format and 0x8 baseTheme. With only format and baseTheme
     * given, flags() returns 0x4 | 0x8 = 0xC.
     */
    default int flags() {
        return (dark() ? 0x1 : 0) | (theme() != null ? 0x2 : 0) | (format() != null ? 0x4 : 0)
                | (baseTheme() != null ? 0x8 : 0);
    }

    default boolean dark() {
        return false;
    }

    @Nullable
    InputTheme theme();

    @Nullable
    String format();

    @Nullable
    BaseTheme baseTheme();

    static ImmutableInstallTheme.Builder builder() {
        return ImmutableInstallTheme.builder();
    }
}
