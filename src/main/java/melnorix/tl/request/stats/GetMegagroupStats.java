/*
 * Request value for one InputChannel, answered by MegagroupStats, with a single optional boolean
 * carried in flags().
 */
package melnorix.tl.request.stats;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlMethod;
import melnorix.tl.stats.MegagroupStats;

@Value.Immutable
public interface GetMegagroupStats extends TlMethod<MegagroupStats> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xdcdf8607;

    /**
     * Only dark sets bit 0x1; when it keeps its default of false, flags() is 0.
     */
    default int flags() {
        return (dark() ? 0x1 : 0);
    }

    default boolean dark() {
        return false;
    }

    InputChannel channel();

    static ImmutableGetMegagroupStats.Builder builder() {
        return ImmutableGetMegagroupStats.builder();
    }
}
