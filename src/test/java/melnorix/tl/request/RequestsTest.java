/*
 * Tests the generated request types through their builders, list attributes, with-methods, copyOf,
 * equality, toString and computed flags. The fixtures c, a and b are shared by every test; a and b
 * are distinct users so that order-sensitive checks can tell them apart.
 */
package melnorix.tl.request;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

import melnorix.tl.ImmutableBaseInputChannel;
import melnorix.tl.ImmutableBaseInputUser;
import melnorix.tl.ImmutableInputCheckPasswordEmpty;
import melnorix.tl.ImmutableInputPeerSelf;
import melnorix.tl.ImmutableInputUserSelf;
import melnorix.tl.InputChannel;
import melnorix.tl.InputUser;
import melnorix.tl.Updates;
import melnorix.tl.request.channels.ImmutableInviteToChannel;
import melnorix.tl.request.channels.InviteToChannel;
import melnorix.tl.request.channels.JoinChannel;
import melnorix.tl.request.messages.GetBotCallbackAnswer;
import melnorix.tl.request.messages.ImmutableGetBotCallbackAnswer;

import static org.junit.jupiter.api.Assertions.*;

class RequestsTest {

    private final InputChannel c = ImmutableBaseInputChannel.of(1, 2);
    private final InputUser a = ImmutableBaseInputUser.of(3, 4);
    private final InputUser b = ImmutableInputUserSelf.of();

    @Test
    void inviteToChannel() {
        InviteToChannel invite = InviteToChannel.builder().channel(c).addUsers(a).addUsers(b).build();
        assertEquals(0x199f3a6c, invite.identifier());
        assertEquals(List.of(a, b), invite.users());
        // users() hands out an unmodifiable list.
        assertThrows(UnsupportedOperationException.class, () -> invite.users().add(a));
        // Leaving out the required channel fails in build, and the message names the missing
        // attribute.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> InviteToChannel.builder().addUsers(a).build());
        assertTrue(e.getMessage().contains("channel"), e.getMessage());
    }

    @Test
    void invokeWithLayer() {
        JoinChannel join = JoinChannel.builder().channel(c).build();
        InvokeWithLayer<Updates, JoinChannel> call = InvokeWithLayer.<Updates, JoinChannel>builder()
                .layer(144).query(join).build();
        // The wrapped query is kept as the same instance, not copied.
        assertSame(join, call.query());
        assertEquals(144, call.layer());
        // The identifier is that of the wrapper, not of the join request inside it.
        assertEquals(0xda9b0d0d, call.identifier());
    }

    @Test
    void usersListIsIndependentOfBuilderAndCaller() {
        ImmutableInviteToChannel.Builder builder = InviteToChannel.builder().channel(c).addUsers(a);
        // build takes a snapshot of the users gathered so far, so the later addUsers leaves first
        // at [a].
        InviteToChannel first = builder.build();
        builder.addUsers(b);
        assertEquals(List.of(a), first.users());
        assertEquals(List.of(a, b), builder.build().users());

        List<InputUser> mine = new ArrayList<>(List.of(a));
        // users(list) replaces the [a, b] the builder had gathered and copies the list, so adding
        // b to mine afterwards has no effect.
        InviteToChannel fromList = builder.users(mine).build();
        mine.add(b);
        assertEquals(List.of(a), fromList.users());
        // users(b) resets the list to [b], then addAllUsers appends, giving [b, a].
        assertEquals(List.of(b, a), builder.users(b).addAllUsers(a).build().users());
        // Null elements are rejected by the builder call itself, before build.
        assertThrows(NullPointerException.class, () -> builder.addUsers(null));
        assertThrows(NullPointerException.class, () -> builder.addAllUsers(a, null));
    }

    @Test
    void withUsersAndEquality() {
        ImmutableInviteToChannel invite = InviteToChannel.builder().channel(c).addUsers(a).build();
        // withUsers returns a new instance and leaves invite with its own list.
        ImmutableInviteToChannel changed = invite.withUsers(b, a);
        assertEquals(List.of(a), invite.users());
        assertEquals(List.of(b, a), changed.users());
        assertEquals(c, changed.channel());
        assertThrows(UnsupportedOperationException.class, () -> changed.users().clear());
        assertThrows(NullPointerException.class, () -> invite.withUsers(a, null));

        assertEquals(changed, ImmutableInviteToChannel.of(c, List.of(b, a)));
        assertEquals(changed.hashCode(), ImmutableInviteToChannel.of(c, List.of(b, a)).hashCode());
        // Order counts in equality: [b, a] differs from [a, b].
        assertNotEquals(changed, invite.withUsers(a, b));
        // The identifier is an attribute that takes part in equality, so changing it to 1 gives a
        // different value.
        assertNotEquals(invite, invite.withIdentifier(1));
        assertTrue(changed.toString().contains("users=[" + b + ", " + a + "]"), changed.toString());
    }

    @Test
    void copyOfAnotherImplementation() {
        // A plain anonymous class, so copyOf has to read the values through the accessors.
        InviteToChannel plain = new InviteToChannel() {
            public InputChannel channel() {
                return c;
            }

            public List<InputUser> users() {
                return List.of(a, b);
            }
        };
        ImmutableInviteToChannel copy = ImmutableInviteToChannel.copyOf(plain);
        assertEquals(InviteToChannel.builder().channel(c).users(a, b).build(), copy);
        // An instance that is already immutable comes back unchanged rather than copied.
        assertSame(copy, ImmutableInviteToChannel.copyOf(copy));
    }

    @Test
    void flagsFollowTheAttributes() {
        ImmutableGetBotCallbackAnswer.Builder builder = GetBotCallbackAnswer.builder()
                .peer(ImmutableInputPeerSelf.of()).msgId(7);
        // With no optional attribute set the flags are 0.
        assertEquals(0, builder.build().flags());
        // The builder is reused, so game stays set below; data and password add the remaining bits
        // 0x1 and 0x4 to game's 0x2, giving 0x7.
        assertEquals(0x2, builder.game(true).build().flags());
        assertEquals(0x7, builder.data(Unpooled.wrappedBuffer(new byte[] {1}))
                .password(ImmutableInputCheckPasswordEmpty.of()).build().flags());
    }
}
