package melnorix.tl.auth;

import org.immutables.value.Value;

@Value.Immutable
public interface SentCodeTypeApp extends SentCodeType {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3dbb5986;

    /**
     * A mandatory int: build() fails if length was never set, instead of using zero.
     */
    int length();

    static ImmutableSentCodeTypeApp.Builder builder() {
        return ImmutableSentCodeTypeApp.builder();
    }
}
