// Stand-in for the game's Client: the local player's side; its server lives in the same process.
package necesse.engine.network.client;

import necesse.engine.network.NetworkClient;
import necesse.engine.network.Packet;
import necesse.engine.network.server.ServerClient;
import necesse.engine.registries.PacketRegistry;
import necesse.engine.window.WindowManager;
import necesse.entity.mobs.PlayerMob;
import necesse.gfx.forms.MainGameFormManager;
import necesse.gfx.forms.presets.containerComponent.ContainerFormSwitcher;

public class Client {
    public final Network network = new Network();
    public final MainGameFormManager formManager = new MainGameFormManager();
    private final NetworkClient networkClient;
    private final ServerClient serverClient;
    private ContainerFormSwitcher<?> containerForm;

    public Client(PlayerMob player) {
        networkClient = new NetworkClient(player);
        serverClient = new ServerClient(this, player);
    }

    public PlayerMob getPlayer() {
        return networkClient.playerMob;
    }

    public NetworkClient getClient() {
        return networkClient;
    }

    /**
     * Shows the form of a container that the server opened for this client.
     */
    public void openContainerForm(ContainerFormSwitcher<?> form) {
        closeContainer(false);
        containerForm = formManager.addComponent(form);
        formManager.onWindowResized(WindowManager.getWindow());
    }

    public void closeContainer(boolean sendToServer) {
        if (containerForm != null) {
            formManager.removeComponent(containerForm);
            containerForm = null;
        }
        if (sendToServer) {
            serverClient.container = null;
        }
    }

    public class Network {

        /**
         * Hands the packet to the server at once, rebuilt from its data as the receiving side
         * does, so only registered packets arrive.
         */
        public void sendPacket(Packet packet) {
            int packetID = PacketRegistry.getPacketID(packet.getClass());
            PacketRegistry.createPacket(packetID, packet.getPacketData()).processServer(serverClient);
        }
    }
}
