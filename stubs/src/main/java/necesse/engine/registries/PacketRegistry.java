// Stand-in for the game's PacketRegistry: packet classes by ID, rebuilt from their data on arrival.
package necesse.engine.registries;

import java.util.ArrayList;
import java.util.List;

import necesse.engine.network.Packet;

public class PacketRegistry {
    private static final List<Class<? extends Packet>> packets = new ArrayList<>();

    public static int registerPacket(Class<? extends Packet> packetClass) {
        packets.add(packetClass);
        return packets.size() - 1;
    }

    public static int getPacketID(Class<? extends Packet> packetClass) {
        int id = packets.indexOf(packetClass);
        if (id == -1) {
            throw new IllegalStateException("Unregistered packet " + packetClass.getName());
        }
        return id;
    }

    public static Packet createPacket(int id, byte[] data) {
        try {
            return packets.get(id).getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot rebuild packet " + packets.get(id).getName(), e);
        }
    }
}
