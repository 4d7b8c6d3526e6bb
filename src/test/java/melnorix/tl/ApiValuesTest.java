/*
 * Hand-built examples that pin down how the generated value classes behave. They show how derived
 * flags and shared empty instances come about, how copies and with-methods keep or change values,
 * and how binary and JSON attributes are stored, compared and printed.
 */
package melnorix.tl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

class ApiValuesTest {

    private static final Peer PEER = ImmutablePeerUser.of(7);

    @Test
    void buildsApiObjectWithFlagsFromItsAttributes() {
        ChatAdminRights rights = ChatAdminRights.builder().changeInfo(true).pinMessages(true).build();
        assertEquals(0x5fb224d5, rights.identifier());
        // The two booleans that are set give the two bits of 0x81.
        assertEquals(0x81, rights.flags());

        ImmutableGame.Builder game = Game.builder().id(1).accessHash(2).shortName("g").title("Game")
                .description("d").photo(ImmutablePhotoEmpty.of(3));
        // The same builder is built twice: without a document, bit 1 is clear, and once
        // document(...) has been added, it is set.
        assertEquals(0, game.build().flags() & 1);
        assertEquals(1, game.document(ImmutableDocumentEmpty.of(4)).build().flags() & 1);
    }

    @Test
    void emptyObjectIsOneSharedInstance() {
        assertSame(ChatPhotoEmpty.of(), ChatPhotoEmpty.of());
        assertSame(ChatPhotoEmpty.of(), ChatPhotoEmpty.builder().build());
        // withIdentifier gives a distinct object, and changing it back to ID returns the shared
        // instance itself, not an equal copy.
        ImmutableChatPhotoEmpty other = ChatPhotoEmpty.of().withIdentifier(1);
        assertEquals(1, other.identifier());
        assertSame(ChatPhotoEmpty.of(), other.withIdentifier(ChatPhotoEmpty.ID));
    }

    @Test
    void copiesAndChangesValues() {
        // An anonymous implementation is not an Immutable class, so copyOf has to read each of its
        // accessors.
        UpdateReadHistoryOutbox plain = new UpdateReadHistoryOutbox() {
            public Peer peer() { return PEER; }
            public int maxId() { return 5; }
            public int pts() { return 10; }
            public int ptsCount() { return 2; }
        };
        ImmutableUpdateReadHistoryOutbox update = ImmutableUpdateReadHistoryOutbox.copyOf(plain);
        assertEquals(UpdateReadHistoryOutbox.builder().peer(PEER).maxId(5).pts(10).ptsCount(2).build(), update);

        PtsUpdate source = UpdateWebPage.builder().webpage(WebPageEmpty.builder().id(1).build())
                .pts(20).ptsCount(3).build();
        // from(PtsUpdate) takes pts and ptsCount from an update of another type; peer and maxId
        // are set afterwards.
        UpdateReadHistoryOutbox copied = UpdateReadHistoryOutbox.builder().from(source).peer(PEER).maxId(5).build();
        assertEquals(20, copied.pts());
        assertEquals(3, copied.ptsCount());

        // A with-method given the current value returns the very same instance.
        assertSame(update, update.withMaxId(5));
        assertEquals(update.withMaxId(6), UpdateReadHistoryOutbox.builder().from(update).maxId(6).build());
    }

    @Test
    void keepsBinaryAndJsonAttributes() {
        ByteBuf bytes = Unpooled.wrappedBuffer(new byte[] {1, 2});
        FileHash hash = FileHash.builder().offset(0).limit(2).hash(bytes).build();
        // Changing the source buffer, and then reading a byte from one returned buffer, still
        // leaves a later hash() equal to {1, 2}.
        bytes.setByte(0, 9);
        hash.hash().readByte();
        assertEquals(Unpooled.wrappedBuffer(new byte[] {1, 2}), hash.hash());
        // toString prints ByteBuf attributes as hex.
        assertTrue(hash.toString().contains("hash=0102"), hash.toString());

        ImmutableBaseChatPhoto photo = BaseChatPhoto.builder().photoId(1).dcId(2).strippedThumb(bytes).build();
        assertEquals(Optional.of(bytes), photo.strippedThumb());
        // Setting strippedThumb alone gives bit 0x2.
        assertEquals(0x2, photo.flags());
        assertEquals(Optional.empty(), photo.withStrippedThumb(Optional.empty()).strippedThumb());

        JsonNode data = JsonNodeFactory.instance.objectNode().put("k", 1);
        ImmutableInputAppEvent event = InputAppEvent.builder().time(1.5).type("t").peer(3).data(data).build();
        assertEquals(data, event.data());
        // A deep copy of the JSON still counts as equal, so JsonNode attributes compare by
        // content.
        assertEquals(event, event.withData(data.deepCopy()));
        assertTrue(event.toString().contains("data={\"k\":1}"), event.toString());
    }

    @Test
    void derivedDefaultsYieldToExplicitValues() {
        // An explicit flags(0) wins over the bit that changeInfo would derive.
        assertEquals(0, ChatAdminRights.builder().changeInfo(true).flags(0).build().flags());
        BaseChatPhoto video = BaseChatPhoto.builder().photoId(1).dcId(2).hasVideo(true).build();
        assertEquals(0x1, video.flags());
        BaseChatPhoto plain = BaseChatPhoto.builder().photoId(1).dcId(2).build();
        // Built without hasVideo, the photo equals the one made by of(1, 2), hash included.
        assertEquals(ImmutableBaseChatPhoto.of(1, 2), plain);
        assertEquals(ImmutableBaseChatPhoto.of(1, 2).hashCode(), plain.hashCode());
    }
}
