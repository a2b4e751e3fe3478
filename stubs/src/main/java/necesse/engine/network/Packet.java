// Stand-in for the game's Packet: data sent between client and server, rebuilt by its registered class.
package necesse.engine.network;

import necesse.engine.network.server.ServerClient;

public class Packet {
    private final byte[] data;

    public Packet() {
        this(new byte[0]);
    }

    public Packet(byte[] data) {
        this.data = data;
    }

    public byte[] getPacketData() {
        return data.clone();
    }

    /**
     * Runs on the server when the packet arrives from client.
     */
    public void processServer(ServerClient client) {
    }
}
