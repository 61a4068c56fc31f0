// @surum: 2026.12.1
// @hostlar: (vidmoly|filmplayer)\.example
// @kaynak: evet
function coz(url, referer) {
  var m = /https?:\/\/([^\/]+)\/embed\/([A-Za-z0-9]+)/.exec(url);
  if (!m) return JSON.stringify({yok: true});
  var page = getir(url);
  var f = /file\s*:\s*"([^"]+)"/.exec(page);
  var frame = /<iframe[^>]+src="(https:[^"]+)"/.exec(page);
  if (!f && frame) return JSON.stringify({gomme: frame[1]});
  if (!f) return JSON.stringify({yok: true});
  return JSON.stringify({url: f[1], referer: url, tur: f[1].indexOf(".m3u8") > 0 ? "hls" : "mp4"});
}
function kaynaklar(istek) {
  var q = JSON.parse(istek);
  return JSON.stringify([{saglayici: "moly", baslik: q.baslik, url: "https://vidmoly.example/embed/kx91", dil: "tr-dublaj"}]);
}
