/*
 * Immutable TlMethod value parameterized by Boolean, holding a channel, an InputGeoPoint and an
 * address string, none of them marked nullable; identifier() reports ID.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.InputGeoPoint;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface EditLocation extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x58e63f6d;

    InputChannel channel();

    InputGeoPoint geoPoint();

    String address();

    static ImmutableEditLocation.Builder builder() {
        return ImmutableEditLocation.builder();
    }
}
