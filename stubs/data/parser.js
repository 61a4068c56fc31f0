// A parser script for the stand-in (the app's own p.bin is encoded with a key the code hides): it reads the
// page it is given through the app's bridge and sets the stream its player names.
var page = String(bridge.fetch());
var f = /file\s*:\s*"([^"]+)"/.exec(page);
if (f) {
  bridge.setHeader("Referer", String(bridge.getUrl()));
  bridge.setUrl(f[1]);
  var t = /<track[^>]+src="([^"]+\.vtt)"/.exec(page);
  if (t) bridge.setSub(t[1]);
  bridge.playVideoJS();
} else {
  bridge.showOnError("{\"hata\":\"oynatici yok\"}");
}
