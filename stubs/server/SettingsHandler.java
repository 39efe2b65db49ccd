package server;

/** Server stand-in: the paths of the app's Settings part (see ServerStandIn). */
class SettingsHandler {

    static void register(ServerStandIn s) {
    }
}
