package dorbenor.menu;

import necesse.engine.network.Packet;
import necesse.engine.network.server.ServerClient;
import necesse.engine.registries.ContainerRegistry;

import dorbenor.DorbeNor;

/**
 * Sent by the book button: the server opens the menu container, so the menu shows through the
 * game's container path on both sides.
 */
public class MenuPacket extends Packet {

    /**
     * Used by the packet registry to rebuild the packet on the receiving side.
     */
    public MenuPacket(byte[] data) {
        super(data);
    }

    public MenuPacket() {
    }

    @Override
    public void processServer(ServerClient client) {
        ContainerRegistry.openAndSendContainer(client, DorbeNor.MENU_CONTAINER);
    }
}
