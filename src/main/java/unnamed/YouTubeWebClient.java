/*
 * Controls a WebView showing YouTube. After a mobile YouTube page loads, it injects a script that
 * makes the video fill the screen, keeps it playing with sound, and reports events to a JavaScript
 * object named vzKopru. It refuses navigation to hosts outside a fixed allow list. Each script
 * call to vzKopru is wrapped in try, so playback continues when no such object exists.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class YouTubeWebClient extends WebViewClient {

    // Mobil YouTube sayfasında videoyu tüm ekrana yayar, diğer öğeleri gizler ve
    // oynatıcıyı vzKopru köprüsüne bağlar.
    @Override
    public final void onPageFinished(WebView webView, String str) {
        // The match is a case-sensitive substring test on the whole URL, so any URL containing
        // that text triggers injection.
        if (str != null && StringsKt.contains(str, "m.youtube.com", false) && webView != null) {
            // The vzKurulu flag makes repeated page-finished events on one page install the style
            // and timer only once. The one-second timer reports mobil-video-yok exactly once, on
            // the 25th tick without a video. It rebinds when a new video element appears, prefers
            // hd1080, then hd720, then large, and reports progress every fifth playing tick.
            // vzAtla(d) clamps seeking at zero and reports m:ss, e.g. 75 seconds becomes 1:15.
            webView.evaluateJavascript(
                    "(function(){\n  if (window.vzKurulu) return; window.vzKurulu = true;\n  var st = document.createElement('style');\n  st.textContent = 'video{position:fixed!important;top:0!important;left:0!important;width:100vw!important;height:100vh!important;z-index:2147483646!important;background:#000!important;object-fit:contain!important}' +\n    'body{background:#000!important;overflow:hidden!important}' +\n    // \u00dcst \u00e7ubuk, \"Open App\", sessiz d\u00fc\u011fmesi videonun \u00dcST\u00dcNDE kal\u0131yordu (\u00f6l\u00e7\u00fcld\u00fc,\n    // ekran g\u00f6r\u00fcnt\u00fcs\u00fc): videodan ba\u015fka her \u015fey g\u00f6r\u00fcnmez; video g\u00f6r\u00fcn\u00fcrl\u00fc\u011f\u00fc ezer.\n    'body *{visibility:hidden!important}video{visibility:visible!important}';\n  document.head.appendChild(st);\n  function v(){ return document.querySelector('video'); }\n  window.vzAtla = function(d){ var e=v(); if(!e) return; e.currentTime=Math.max(0,e.currentTime+d);\n    try{ var t=e.currentTime,m=Math.floor(t/60),s=Math.floor(t%60); vzKopru.bilgi((d>0?'\u00bb ':'\u00ab ')+m+':'+(s<10?'0':'')+s);}catch(x){} };\n  window.vzDegistir = function(){ var e=v(); if(!e) return; if(e.paused) e.play(); else { e.pause(); try{vzKopru.bilgi('Duraklat\u0131ld\u0131');}catch(x){} } };\n  var bagli=null, deneme=0, say=0;\n  setInterval(function(){\n    var e=v();\n    if (!e) { if (++deneme==25) { try{vzKopru.hata('mobil-video-yok');}catch(x){} } return; }\n    if (bagli!==e) { bagli=e; e.muted=false; e.play().catch(function(){});\n      e.addEventListener('ended', function(){ try{vzKopru.bitti();}catch(x){} }); }\n    // Mobil sayfa otomatik oynatmay\u0131 SESS\u0130Z ba\u015flat\u0131yor ve kendisi yeniden\n    // susturuyor: kullan\u0131c\u0131 durdurmad\u0131k\u00e7a ses a\u00e7\u0131k tutulur.\n    // REKLAM: \u00f6n reklam\u0131 atla / sonuna sar (sahip: \"reklam oynuyor fragman diye\").\n    var mpR = document.getElementById('movie_player');\n    if (mpR && /ad-showing|ad-interrupting/.test(mpR.className)) {\n      var atla = document.querySelector('.ytp-ad-skip-button,.ytp-ad-skip-button-modern,.ytp-skip-ad-button,button[class*=\"skip\"]');\n      if (atla) atla.click(); else if (e.duration > 0 && isFinite(e.duration)) e.currentTime = e.duration;\n    }\n    if (e.muted) { e.muted = false; e.volume = 1; }\n    // KAL\u0130TE (sahip, 5 Eki: \"fragmanlar en d\u00fc\u015f\u00fck kaliteyle a\u00e7\u0131l\u0131yor\"): mobil sayfa k\u00fc\u00e7\u00fck\n    // g\u00f6r\u00fcnt\u00fc alan\u0131 i\u00e7in 360p se\u00e7iyor. Oynat\u0131c\u0131 nesnesinden en y\u00fckse\u011fe (\u22641080p) zorla.\n    try { var mp=document.getElementById('movie_player'); if (mp && mp.getAvailableQualityLevels) {\n      var q=mp.getAvailableQualityLevels(), h=['hd1080','hd720','large'].filter(function(x){return q.indexOf(x)>=0;})[0];\n      if (h && mp.getPlaybackQuality()!==h) { mp.setPlaybackQualityRange(h,h); if (mp.setPlaybackQuality) mp.setPlaybackQuality(h);\n        try{ vzKopru.kalite(h+' / '+q.join(',')); }catch(x){} } } } catch(x){}\n    if (!e.paused && e.duration>0 && (++say % 5 == 0)) { try{ vzKopru.ilerleme(e.currentTime, e.duration); }catch(x){} }\n  }, 1000);\n})();",
                    null);
        }
    }

    // YouTube ve Google video alan adları dışına gezinmeyi engeller.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        String host;
        // Returning true blocks the load, and a null request, URL or host is blocked too.
        // Subdomain rules use suffixes with a leading dot, so any subdomain of google.com passes
        // but google.com itself does not, unlike youtube.com.
        return webResourceRequest == null || (url = webResourceRequest.getUrl()) == null || (host = url.getHost()) == null
                || !(host.equals("youtube.com") || StringsKt.endsWith(host, ".youtube.com", false)
                        || host.equals("youtu.be") || StringsKt.endsWith(host, ".ytimg.com", false)
                        || StringsKt.endsWith(host, ".google.com", false)
                        || StringsKt.endsWith(host, ".googlevideo.com", false));
    }
}
