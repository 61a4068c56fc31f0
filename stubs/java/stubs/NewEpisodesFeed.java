package stubs;

import java.io.IOException;

/**
 * STAND-IN for the backend's new-episodes feed ("/yeni-bolumler.json": {"bolumler": [{"id", "s", "b"}, ...]}), served
 * from the JSON it is given; set() changes what it serves.
 */
public final class NewEpisodesFeed {
    private volatile String json;

    public NewEpisodesFeed(String json) {
        this.json = json;
    }

    public void set(String json) {
        this.json = json;
    }

    public StandInServer register() throws IOException {
        StandInServer server = StandInServer.get();
        server.route("/yeni-bolumler.json", (method, path, query, body, headers) -> StandInServer.Reply.json(json));
        return server;
    }
}
