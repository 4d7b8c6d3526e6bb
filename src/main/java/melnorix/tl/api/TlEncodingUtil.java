package melnorix.tl.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * Helpers that the immutable values use to hold their bytes and lists.
 */
public final class TlEncodingUtil {

    /**
     * The class holds only static helpers, and the private constructor keeps it from being
     * instantiated.
     */
    private TlEncodingUtil() {
    }

    /**
     * Copies the readable bytes of {@code buf} into a new unpooled buffer, leaving the caller's buffer and its
     * indices as they are, so later changes to either do not reach the other.
     */
    public static ByteBuf copyAsUnpooled(ByteBuf buf) {
        return Unpooled.copiedBuffer(buf);
    }

    /**
     * An unmodifiable copy of {@code list}: changes to the list afterwards, such as a builder adding more
     * elements, do not reach it. A list that was never set gives an empty one.
     */
    public static <T> List<T> unmodifiableList(List<T> list) {
        // Null gives the immutable List.of(). The copy keeps element order and any null elements.
        return list == null ? List.of() : Collections.unmodifiableList(new ArrayList<>(list));
    }
}
