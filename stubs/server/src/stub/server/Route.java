// Stands in for one endpoint of the app's API server: turns a request into the answer written back as JSON.
package stub.server;

public interface Route {
    Object handle(Req req) throws Exception;
}
