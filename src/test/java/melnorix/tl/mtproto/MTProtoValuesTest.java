/*
 * Tests the value behaviour of the generated MTProto types: ByteBuf attributes are copied on the
 * way in and handed out without letting callers disturb the stored bytes, compare by content, and
 * are copied from other implementations too, while builders reject missing required attributes.
 * Each test mutates a buffer after building and then compares against a fresh nonce(...) call,
 * which still holds the original bytes.
 */
package melnorix.tl.mtproto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

import melnorix.tl.api.TlMethod;
import melnorix.tl.request.mtproto.ImmutableReqPqMulti;
import melnorix.tl.request.mtproto.ReqPqMulti;

class MTProtoValuesTest {

    /** 16 bytes counting up from {@code first}. */
    private static ByteBuf nonce(int first) {
        byte[] bytes = new byte[16];
        for (int i = 0; i < bytes.length; i++) {
            // The byte cast wraps, so any start works; nonce(0) gives 00 through 0f and nonce(1)
            // gives 01 through 10.
            bytes[i] = (byte) (first + i);
        }
        return Unpooled.wrappedBuffer(bytes);
    }

    @Test
    void reqPqMultiHoldsAnIndependentCopyOfItsNonce() {
        ByteBuf nonce = nonce(0);
        TlMethod<ResPQ> request = ReqPqMulti.builder().nonce(nonce).build();
        // Changing the caller's buffer after build must not reach the request, which is why the
        // next checks compare with a fresh nonce(0).
        nonce.setByte(0, 0xff);

        assertEquals(0xbe7e8ef1, request.identifier());
        assertEquals(nonce(0), ((ReqPqMulti) request).nonce());
        // The reader index is untouched, so building did not consume the caller's buffer.
        assertEquals(16, nonce.readableBytes(), "the caller's buffer is left as it was");
        // toString prints the stored bytes as lowercase hex, here the unmutated 00 through 0f.
        assertTrue(request.toString().contains("nonce=000102030405060708090a0b0c0d0e0f"), request.toString());
    }

    @Test
    void missingRequiredAttributesFailInBuild() {
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> RpcError.builder().errorCode(420).build());
        // The message ends with the missing attribute names in brackets.
        assertTrue(e.getMessage().endsWith("[errorMessage]"), e.getMessage());
        // Meant: a required ByteBuf fails from its ..._build() method instead.
        assertThrows(NullPointerException.class, () -> ReqPqMulti.builder().build());
    }

    @Test
    void byteBufAttributesCompareByContentAndAreHandedOutAsDuplicates() {
        ImmutableReqPqMulti a = ReqPqMulti.builder().nonce(nonce(0)).build();
        ImmutableReqPqMulti b = ReqPqMulti.builder().nonce(nonce(0)).build();
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());

        // Skipping all bytes on one returned buffer leaves the next call with 16 readable bytes
        // and equality unchanged.
        a.nonce().skipBytes(16);
        assertEquals(16, a.nonce().readableBytes());
        assertEquals(a, b);

        ByteBuf other = nonce(1);
        ImmutableReqPqMulti c = a.withNonce(other);
        // withNonce copies as well, so this write shows in neither c nor a.
        other.setByte(0, 0xff);
        assertEquals(nonce(1), c.nonce());
        assertEquals(nonce(0), a.nonce());
        assertNotEquals(a, c);
    }

    @Test
    void copyOfAnotherImplementationCopiesItsValues() {
        ByteBuf nonce = nonce(0);
        // A lambda works because nonce is the only abstract method of ReqPqMulti.
        ReqPqMulti foreign = () -> nonce;
        ImmutableReqPqMulti copy = ImmutableReqPqMulti.copyOf(foreign);
        nonce.setByte(0, 0xff);

        assertEquals(ReqPqMulti.builder().nonce(nonce(0)).build(), copy);
    }
}
