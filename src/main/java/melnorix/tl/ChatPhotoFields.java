/*
 * Shared accessors for chat photo types, including raw flags and an optional thumbnail ByteBuf.
 */
package melnorix.tl;

import java.util.Optional;

import io.netty.buffer.ByteBuf;

import melnorix.tl.api.TlObject;

public interface ChatPhotoFields extends TlObject {

    int dcId();

    int flags();

    boolean hasVideo();

    long photoId();

    Optional<ByteBuf> strippedThumb();
}
