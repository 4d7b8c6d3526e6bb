/*
 * Immutable value for one TL constructor holding a secure value type and three boolean options,
 * which flags() packs into a bitmask on each call instead of storing it.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface BaseSecureRequiredType extends SecureRequiredType {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x829d99da;

    default int flags() {
        // Bits are nativeNames 0x1, selfieRequired 0x2 and translationRequired 0x4. For example,
        // selfie and translation set give 0x2|0x4 = 0x6, and all false gives 0.
        return (nativeNames() ? 0x1 : 0) | (selfieRequired() ? 0x2 : 0) | (translationRequired() ? 0x4 : 0);
    }

    default boolean nativeNames() {
        return false;
    }

    default boolean selfieRequired() {
        return false;
    }

    default boolean translationRequired() {
        return false;
    }

    SecureValueType type();

    static ImmutableBaseSecureRequiredType.Builder builder() {
        return ImmutableBaseSecureRequiredType.builder();
    }
}
