package server

/** One back end's stand-in for all tests: NetManager is built once, against the first app.baseUrl. */
object StandIn {
    val server: StandInServer by lazy { StandInServer.start().also { System.setProperty("app.baseUrl", it.baseUrl) } }
}
