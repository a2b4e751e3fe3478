// Stand-in for the game's ContainerRegistry: how each side builds a container, and opening one for a player.
package necesse.engine.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import necesse.engine.network.client.Client;
import necesse.engine.network.server.ServerClient;
import necesse.gfx.forms.presets.containerComponent.ContainerFormSwitcher;
import necesse.inventory.container.Container;

public class ContainerRegistry {
    private static final List<ClientContainerHandler> clientHandlers = new ArrayList<>();
    private static final List<ServerContainerHandler> serverHandlers = new ArrayList<>();
    private static final Random seeds = new Random();

    public static int registerContainer(ClientContainerHandler clientHandler, ServerContainerHandler serverHandler) {
        clientHandlers.add(clientHandler);
        serverHandlers.add(serverHandler);
        return clientHandlers.size() - 1;
    }

    /**
     * Builds the server's container for the player, then the form on that player's client; both
     * get the same seed.
     */
    public static void openAndSendContainer(ServerClient client, int containerID) {
        int uniqueSeed = seeds.nextInt();
        client.container = serverHandlers.get(containerID).create(client, uniqueSeed);
        client.client.openContainerForm(clientHandlers.get(containerID).create(client.client, uniqueSeed));
    }

    public interface ClientContainerHandler {
        ContainerFormSwitcher<?> create(Client client, int uniqueSeed);
    }

    public interface ServerContainerHandler {
        Container create(ServerClient client, int uniqueSeed);
    }
}
