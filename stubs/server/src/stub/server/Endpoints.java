// Stands in for the app's API server endpoints: registers every route on the server.
package stub.server;

final class Endpoints {

    private Endpoints() {
    }

    static void register(StubServer server) {
        new AccountApi(server.state).register(server);
        new FileApi(server.state).register(server);
        WalletApi wallet = new WalletApi(server.state);
        wallet.register(server);
        RedPacketApi packets = new RedPacketApi(server.state, wallet);
        packets.register(server);
        new RedGameApi(server.state, packets).register(server);
        new LotteryApi(server.state).register(server);
        new TeamApi(server.state).register(server);
        new ContentApi(server.state).register(server);
        new MallApi(server.state).register(server);
        new CircleApi(server.state).register(server);
    }
}
