/*
 * Immutable TlMethod value parameterized by Chats, with no attributes beyond two boolean options
 * that flags() encodes.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.messages.Chats;

@Value.Immutable
public interface GetAdminedPublicChannels extends TlMethod<Chats> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xf8b036af;

    /**
     * byLocation maps to 0x1 and checkLimit to 0x2; with both at their false default the result is
     * 0, and checkLimit alone yields 2.
     */
    default int flags() {
        return (byLocation() ? 0x1 : 0) | (checkLimit() ? 0x2 : 0);
    }

    default boolean byLocation() {
        return false;
    }

    default boolean checkLimit() {
        return false;
    }

    static ImmutableGetAdminedPublicChannels.Builder builder() {
        return ImmutableGetAdminedPublicChannels.builder();
    }
}
