/*
 * Result of NatDetector.detect: the type chosen and the public IPv4 address, in dotted form, taken
 * from the STUN answer.
 */
package nat;

public final class NatInfo {
    private final NatType type;
    private final String publicIp;

    public NatInfo(NatType type, String publicIp) {
        this.type = type;
        this.publicIp = publicIp;
    }

    public NatType getType() {
        return type;
    }

    public String getPublicIp() {
        return publicIp;
    }
}
