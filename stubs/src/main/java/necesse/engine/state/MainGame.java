// Stand-in for the game's MainGame: the state while the player is in a world.
package necesse.engine.state;

import necesse.engine.network.client.Client;

public class MainGame extends State {
    private final Client client;

    public MainGame(Client client) {
        this.client = client;
    }

    public Client getClient() {
        return client;
    }
}
