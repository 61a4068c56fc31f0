package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN for the film and series sites the app's scrapers read (EmbedClientHolder: hdfilmcehennemini.org,
 * dizilla.now and the others named in stubs/data/sites.json): /HOST/SLUG/ answers a film's (or an episode's)
 * page, a page of the site's size with its title, year and player iframe (its embed, on a host of
 * stubs/data/embeds.json); /HOST/dizi/SLUG a series' page linking its episodes' pages; any other path is not
 * found. A film's page lists its players and their audio ("kaynaklar") as kultfilmler's pages do. Reached through NetworkDefaults.standInUrl, under /HOST/.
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
                JSONArray series = site.optJSONArray("series") == null ? new JSONArray() : site.getJSONArray("series");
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
                        for (int d = 0; d < series.length(); d++) {
                            JSONObject show = series.getJSONObject(d);
                            if (("dizi/" + show.getString("slug")).equals(slug)) {
                                return new StandInServer.Reply(200, "text/html; charset=utf-8",
                                        seriesPage(host, show, films).getBytes(StandardCharsets.UTF_8));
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

    /** A series page: its title and the links to its episodes' pages (films of the site), padded as the site's pages are. */
    static String seriesPage(String host, JSONObject show, JSONArray films) throws JSONException {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"tr\"><head><meta charset=\"utf-8\"><title>")
                .append(show.getString("title")).append(" izle</title></head><body><h1>").append(show.getString("title"))
                .append("</h1><ul class=\"episodes\">");
        JSONArray episodes = show.getJSONArray("episodes");
        for (int e = 0; e < episodes.length(); e++) {
            html.append("<li><a href=\"https://").append(host).append('/').append(episodes.getString(e)).append("\">")
                    .append(episodes.getString(e)).append("</a></li>");
        }
        html.append("</ul><div class=\"footer\">");
        while (html.length() < 24000) html.append("<p>").append(show.getString("title")).append(" t\u00fcm b\u00f6l\u00fcmleriyle.</p>");
        return html.append("</div></body></html>").toString();
    }

    /** A film page: head, title and year (and its length, for a film with "sure"), the player iframe (with its pilavyer id, data-pv, for a film with "pv"), and the site's list of its other films. */
    static String page(String host, JSONObject film, JSONArray films) throws JSONException {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"tr\"><head><meta charset=\"utf-8\"><title>")
                .append(film.getString("title")).append(" (").append(film.getString("year"))
                .append(") izle</title></head><body><h1>").append(film.getString("title")).append("</h1><span class=\"year\">")
                .append(film.getString("year")).append("</span>")
                .append(film.has("sure") ? "<span class=\"sure\">" + film.getInt("sure") + " dk</span>" : "").append("<div class=\"player\"")
                .append(film.has("pv") ? " data-pv=\"" + film.getString("pv") + "\"" : "").append("><iframe class=\"rapidrame\" src=\"")
                .append(film.getString("embed")).append("\" allowfullscreen></iframe></div>");
        // A film with "kaynaklar" lists its players and their audio's label in the page's source data (kultfilmler's kf-srcdata).
        JSONArray sources = film.optJSONArray("kaynaklar");
        if (sources != null) {
            JSONArray data = new JSONArray();
            for (int s = 0; s < sources.length(); s++) {
                JSONObject source = sources.getJSONObject(s);
                data.put(new JSONObject().put("html", "<iframe src=\"" + source.getString("embed") + "\"></iframe>")
                        .put("langLabel", source.getString("dil")));
            }
            html.append("<script id=\"kf-srcdata\" type=\"application/json\">").append(data).append("</script>");
        }
        html.append("<ul class=\"related\">");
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
