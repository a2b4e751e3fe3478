// Stand-in for the game's ServerClient: the server's view of a connected player.
package necesse.engine.network.server;

import necesse.engine.network.NetworkClient;
import necesse.engine.network.client.Client;
import necesse.entity.mobs.PlayerMob;
import necesse.inventory.container.Container;

public class ServerClient extends NetworkClient {
    /**
     * The player's client, in this same process.
     */
    public final Client client;
    public Container container;

    public ServerClient(Client client, PlayerMob playerMob) {
        super(playerMob);
        this.client = client;
    }
}
