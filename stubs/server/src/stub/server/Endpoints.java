// Stands in for the app's API server endpoints: registers every route on the server.
package stub.server;

final class Endpoints {

    private Endpoints() {
    }

    static void register(StubServer server) {
        new AccountApi(server.state).register(server);
        new FileApi(server.state).register(server);
        new WalletApi(server.state).register(server);
    }
}
