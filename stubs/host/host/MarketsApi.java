// Part of the stand-in backend (see Backend.java): the endpoints of one area of the app.
package host;

final class MarketsApi {
    private MarketsApi() {}

    static void register(Backend backend) {
    }
}
