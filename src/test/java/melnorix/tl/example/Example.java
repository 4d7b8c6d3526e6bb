package melnorix.tl.example;

import io.netty.buffer.Unpooled;

import melnorix.tl.BaseInputChannel;
import melnorix.tl.BaseInputUser;
import melnorix.tl.ChatAdminRights;
import melnorix.tl.ChatPhotoEmpty;
import melnorix.tl.InputChannel;
import melnorix.tl.InputUser;
import melnorix.tl.Updates;
import melnorix.tl.api.TlObject;
import melnorix.tl.mtproto.RpcError;
import melnorix.tl.request.InvokeWithLayer;
import melnorix.tl.request.channels.InviteToChannel;
import melnorix.tl.request.channels.JoinChannel;
import melnorix.tl.request.mtproto.ReqPqMulti;

/**
 * Builds a few objects of the library and prints them. Run it with {@code mvn -B -q test-compile exec:java}.
 */
public final class Example {

    /**
     * Only the static entry point is used, so no instances are made.
     */
    private Example() {
    }

    public static void main(String[] args) {
        // MTProto service messages: the first request of the key exchange, and an error answer.
        byte[] nonce = new byte[16];
        // Bytes counting 0 to 15 give a fixed nonce, so the output is the same on every run.
        for (int i = 0; i < nonce.length; i++) {
            nonce[i] = (byte) i;
        }
        print(ReqPqMulti.builder().nonce(Unpooled.wrappedBuffer(nonce)).build());
        print(RpcError.builder().errorCode(420).errorMessage("FLOOD_WAIT_3").build());

        // API types: flags() is computed from the rights that are set; an empty object is one shared instance.
        print(ChatAdminRights.builder().changeInfo(true).pinMessages(true).build());
        print(ChatPhotoEmpty.of());

        // Requests, plain and wrapped.
        InputChannel channel = BaseInputChannel.builder().channelId(1234567890L).accessHash(0x0123456789abcdefL).build();
        InputUser alice = BaseInputUser.builder().userId(1001L).accessHash(0x1111L).build();
        InputUser bob = BaseInputUser.builder().userId(1002L).accessHash(0x2222L).build();
        // Each addUsers call appends, so the list keeps alice before bob.
        print(InviteToChannel.builder().channel(channel).addUsers(alice).addUsers(bob).build());
        JoinChannel join = JoinChannel.builder().channel(channel).build();
        // The type arguments are spelled out because the argument-less builder() call gives
        // nothing to infer them from.
        print(InvokeWithLayer.<Updates, JoinChannel>builder().layer(144).query(join).build());
    }

    private static void print(TlObject object) {
        // %08x pads the identifier to eight hex digits. A negative int prints as its unsigned hex,
        // so 0xbe7e8ef1 shows as #be7e8ef1.
        System.out.printf("#%08x %s%n", object.identifier(), object);
    }
}
