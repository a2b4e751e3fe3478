// Stand-in for the game's Container: what a player has open, on the server and on the client.
package necesse.inventory.container;

import necesse.engine.network.NetworkClient;

public class Container {
    public final NetworkClient client;
    public final int uniqueSeed;

    public Container(NetworkClient client, int uniqueSeed) {
        this.client = client;
        this.uniqueSeed = uniqueSeed;
    }
}
