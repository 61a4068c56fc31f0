package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for the film sites the app's scrapers read (EmbedClientHolder: hdfilmcehennemini.org and the
 * others named in stubs/data/sites.json): /HOST/SLUG/ answers the film's page, a page of the site's size
 * with the film's title, year and player iframe (its embed, on a host of stubs/data/embeds.json); any
 * other path is not found. Reached through NetworkDefaults.standInUrl, under /HOST/.
 */
public final class FilmSiteStandIn {
    private FilmSiteStandIn() {
    }

    public static void register(StandInServer server, Path catalogueFile) throws IOException {
        try {
            JSONArray sites = new JSONObject(Files.readString(catalogueFile, StandardCharsets.UTF_8)).getJSONArray("sites");
            for (int i = 0; i < sites.length(); i++) {
                JSONObject site = sites.getJSONObject(i);
                String host = site.getString("host");
                JSONArray films = site.getJSONArray("films");
                server.route("/" + host + "/", (method, path, query, body, headers) -> {
                    String slug = path.substring(host.length() + 2).replaceAll("/+$", "");
                    try {
                        for (int f = 0; f < films.length(); f++) {
                            JSONObject film = films.getJSONObject(f);
                            if (film.getString("slug").equals(slug)) {
                                return new StandInServer.Reply(200, "text/html; charset=utf-8",
                                        page(host, film, films).getBytes(StandardCharsets.UTF_8));
                            }
                        }
                    } catch (JSONException e) {
                        return StandInServer.Reply.text(500, e.toString());
                    }
                    return StandInServer.Reply.text(404, "Sayfa Bulunamadı");
                });
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** A film page: head, title and year, the player iframe, and the site's list of its other films. */
    static String page(String host, JSONObject film, JSONArray films) throws JSONException {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"tr\"><head><meta charset=\"utf-8\"><title>")
                .append(film.getString("title")).append(" (").append(film.getString("year"))
                .append(") izle</title></head><body><h1>").append(film.getString("title")).append("</h1><span class=\"year\">")
                .append(film.getString("year")).append("</span><div class=\"player\"><iframe class=\"rapidrame\" src=\"")
                .append(film.getString("embed")).append("\" allowfullscreen></iframe></div><ul class=\"related\">");
        // The site's menus and film lists make a page of some kilobytes; the list repeats the catalogue.
        while (html.length() < 24000) {
            for (int f = 0; f < films.length(); f++) {
                JSONObject other = films.getJSONObject(f);
                html.append("<li><a href=\"https://").append(host).append('/').append(other.getString("slug"))
                        .append("/\">").append(other.getString("title")).append(" (").append(other.getString("year"))
                        .append(")</a></li>");
            }
        }
        return html.append("</ul></body></html>").toString();
    }
}
