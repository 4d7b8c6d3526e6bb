/*
 * Immutable ChatPhoto variant also typed as ChatPhotoFields, holding a photo id, a data-center id,
 * optional stripped thumbnail bytes and a video flag.
 */
package melnorix.tl;

import java.util.Optional;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface BaseChatPhoto extends ChatPhoto, ChatPhotoFields {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1c6e1c11;

    /**
     * hasVideo sets 0x1 and a present strippedThumb sets 0x2; an empty Optional leaves bit 0x2
     * clear.
     */
    @Override
    default int flags() {
        return (hasVideo() ? 0x1 : 0) | (strippedThumb().isPresent() ? 0x2 : 0);
    }

    @Override
    default boolean hasVideo() {
        return false;
    }

    @Override
    long photoId();

    @Override
    Optional<ByteBuf> strippedThumb();

    @Override
    int dcId();

    static ImmutableBaseChatPhoto.Builder builder() {
        return ImmutableBaseChatPhoto.builder();
    }
}
