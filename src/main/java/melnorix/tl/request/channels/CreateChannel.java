/*
 * Immutable TlMethod value parameterized by Updates, holding title, about, three boolean options
 * and an optional geo point and address; flags() derives its bitmask from those values.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.InputGeoPoint;
import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface CreateChannel extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x3d5fb10f;

    /**
     * Both geoPoint and address map to bit 0x4, so either one alone sets it; broadcast with a geo
     * point gives 0x1 | 0x4 = 0x5, and megagroup plus forImport gives 0xA.
     */
    default int flags() {
        return (broadcast() ? 0x1 : 0) | (megagroup() ? 0x2 : 0) | (forImport() ? 0x8 : 0)
                | (geoPoint() != null ? 0x4 : 0) | (address() != null ? 0x4 : 0);
    }

    default boolean broadcast() {
        return false;
    }

    default boolean megagroup() {
        return false;
    }

    default boolean forImport() {
        return false;
    }

    String title();

    String about();

    @Nullable
    InputGeoPoint geoPoint();

    @Nullable
    String address();

    static ImmutableCreateChannel.Builder builder() {
        return ImmutableCreateChannel.builder();
    }
}
