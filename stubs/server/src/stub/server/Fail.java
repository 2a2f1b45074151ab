// Stands in for an error answer of the app's API server: a return code and message sent in place of a result.
package stub.server;

public final class Fail extends RuntimeException {

    public final String code;
    public final Object data;

    public Fail(String code, String message) {
        this(code, message, null);
    }

    public Fail(String code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
