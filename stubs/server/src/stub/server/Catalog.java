// Stands in for the operator's back office of the app's API server: the content it starts with (menus, banners, texts ...).
package stub.server;

final class Catalog {

    private Catalog() {
    }

    static void fill(State st) {
    }
}
