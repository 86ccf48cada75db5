/*
 * BACKEND STAND-IN launcher (not part of the app): starts the stand-in of the hospital's server
 * on 127.0.0.1 and keeps it running. Usage: java backend.BackendMain [port] (0 or none: a free port).
 */
package backend;

public class BackendMain {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = new BackendServer().start(port);
        System.out.println("backend listening on " + server.baseUrl());
    }
}
