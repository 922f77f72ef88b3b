// Stand-in for GeckoLib's DataTicket (not rebuilt).
package software.bernie.geckolib.constant.dataticket;

public record DataTicket<D>(String id) {
}
