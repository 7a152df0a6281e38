// Part of the stand-in backend (see Backend.java): the endpoints of one area of the app.
package host;

final class HistoryApi {
    private HistoryApi() {}

    static void register(Backend backend) {
    }
}
