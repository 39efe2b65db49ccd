package server;

/** Server stand-in: the paths of the app's Mine part (see ServerStandIn). */
class MineHandler {

    static void register(ServerStandIn s) {
    }
}
