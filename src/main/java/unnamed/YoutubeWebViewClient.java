/*
 * Turns a mobile YouTube page in a WebView into a bare video surface and keeps URL loading for
 * YouTube and Google hosts inside the WebView. When a page finishes loading, a script is injected
 * that shows only the video, controls sound, plays through pre-roll ads and rejects long videos.
 * It also reports playback to a vzArka object and picks a quality. The two constructor flags are
 * spliced into that script as the literals true or false.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class YoutubeWebViewClient extends WebViewClient {
    /**
     * When true, the script prefers large, then medium, then small; otherwise hd1080, then hd720,
     * then large. With true and available levels [medium, small], medium is chosen.
     */
    public final boolean kucuk;
    public final boolean soundEnabled;

    public YoutubeWebViewClient(boolean soundEnabled, boolean kucuk) {
        this.soundEnabled = soundEnabled;
        this.kucuk = kucuk;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        // Pages whose URL lacks m.youtube.com get no script, and the match is case-sensitive.
        if (str == null || !StringsKt.contains(str, "m.youtube.com", false) || webView == null) {
            return;
        }
        // The window.vzKurulu guard stops repeated finish events from installing a second style
        // and timer. Every 500 ms the timer reapplies the sound state, resumes a paused video, and
        // mutes ads while clicking skip or seeking to their end. It pauses videos over 480 s and
        // calls vzArka.uzun, calls vzArka.oynuyor once after 0.3 s, and calls vzArka.bitti on
        // every tick from 0.6 s before the end. Each vzArka call sits in a try block.
        String s = StringsKt.trimIndent("\n(function(){\n  if (window.vzKurulu) return; window.vzKurulu = true;\n  var st = document.createElement('style');\n  // Alt ve sol kenar SAYFANIN İÇİNDE solar (sahip: \"inceden bir şerit var\") — video katmanı\n  // Compose karartmalarının üstüne çizilse bile sert kenar kalmaz.\n  st.textContent = 'video{position:fixed!important;top:0!important;left:0!important;width:100vw!important;height:100vh!important;z-index:2147483646!important;object-fit:cover!important;' +\n    '-webkit-mask-image:linear-gradient(to bottom,#000 0%,#000 60%,transparent 100%)}' +\n    'html,body{background:transparent!important;overflow:hidden!important}body *{visibility:hidden!important}video{visibility:visible!important}';\n  document.head.appendChild(st);\n  var sesli = " + this.soundEnabled + ", bildirildi = false, kaliteTamam = false;\n  window.vzSes = function(a){ sesli = !!a; var e=document.querySelector('video'); if(e){ e.muted=!sesli; if(sesli) e.volume=1; } };\n  setInterval(function(){\n    var e = document.querySelector('video'); if (!e) return;\n    if (e.muted !== !sesli) { e.muted = !sesli; if (sesli) e.volume = 1; }\n    if (e.paused && !e.ended) e.play().catch(function(){});\n    // REKLAM (sahip: \"reklam oynuyor fragman diye\"): mobil sayfa ön reklam oynatıyor.\n    // Reklam sürerken görünmez kalır; \"Atla\" varsa basılır, yoksa reklam sonuna sarılır.\n    var mp0 = document.getElementById('movie_player');\n    if (mp0 && /ad-showing|ad-interrupting/.test(mp0.className)) {\n      e.muted = true;\n      var atla = document.querySelector('.ytp-ad-skip-button,.ytp-ad-skip-button-modern,.ytp-skip-ad-button,button[class*=\"skip\"]');\n      if (atla) atla.click(); else if (e.duration > 0 && isFinite(e.duration)) e.currentTime = e.duration;\n      return;\n    }\n    // 8 dk'dan uzun video fragman değildir (film/bölümün tamamı) → hiç gösterme.\n    if (e.duration > 480 && isFinite(e.duration)) { try{ e.pause(); vzArka.uzun(); }catch(x){} return; }\n    if (!bildirildi && e.currentTime > 0.3) { bildirildi = true; try{ vzArka.oynuyor(); }catch(x){} }\n    if (e.ended || (e.duration > 0 && e.currentTime >= e.duration - 0.6)) { try{ vzArka.bitti(); }catch(x){} }\n    if (!kaliteTamam) try { var mp=document.getElementById('movie_player'); if (mp && mp.getAvailableQualityLevels) {\n      var q=mp.getAvailableQualityLevels(), h=(" + this.kucuk + "?['large','medium','small']:['hd1080','hd720','large']).filter(function(x){return q.indexOf(x)>=0;})[0];\n      if (h) { if (mp.getPlaybackQuality()!==h) { mp.setPlaybackQualityRange(h,h); if (mp.setPlaybackQuality) mp.setPlaybackQuality(h); }\n        else { kaliteTamam = true; try{ vzArka.kalite(h); }catch(x){} } } } } catch(x){}\n  }, 500);\n})();\n");
        // Passing null as the callback discards the script's result.
        webView.evaluateJavascript(s, null);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri uri;
        String host;
        // Starting at true means the WebView does not load a request that has no URL or host.
        // Matching hosts set this to false, which lets the WebView load the page itself.
        boolean z = true;
        // Hosts listed here stay inside the WebView; everything else is handed off
        if (webResourceRequest != null && (uri = webResourceRequest.getUrl()) != null && (host = uri.getHost()) != null) {
            if (host.equals("youtube.com") || StringsKt.endsWith(host, ".youtube.com", false) || host.equals("") || StringsKt.endsWith(host, "", false) || StringsKt.endsWith(host, ".google.com", false) || StringsKt.endsWith(host, ".googlevideo.com", false)) {
                z = false;
            }
        }
        return z;
    }
}
