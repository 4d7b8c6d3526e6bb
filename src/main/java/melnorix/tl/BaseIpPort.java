package melnorix.tl;

import org.immutables.value.Value;

/**
 * IpPort variant that holds both the address and the port as int.
 */
@Value.Immutable
public interface BaseIpPort extends IpPort {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd433ad73;

    @Override
    int ipv4();

    @Override
    int port();

    static ImmutableBaseIpPort.Builder builder() {
        return ImmutableBaseIpPort.builder();
    }
}
