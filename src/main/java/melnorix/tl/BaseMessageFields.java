/*
 * Accessor-only contract, with no defaults, for ids, peers, date, a raw flags int, booleans and
 * nullable header, reply and TTL values.
 */
package melnorix.tl;

import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

public interface BaseMessageFields extends TlObject {

    int date();

    int flags();

    @Nullable
    Peer fromId();

    @Nullable
    MessageFwdHeader fwdFrom();

    int id();

    boolean legacy();

    boolean mediaUnread();

    boolean mentioned();

    boolean out();

    Peer peerId();

    boolean post();

    @Nullable
    MessageReplyHeader replyTo();

    boolean silent();

    @Nullable
    Integer ttlPeriod();
}
