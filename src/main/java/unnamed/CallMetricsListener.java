/*
 * An OkHttp event listener keyed on the shared CallMetricsStore.activeCalls map. callFailed and
 * responseBodyEnd remove the call's entry, while the DNS, connect, secure-connect and
 * response-header events only look it up. Every callback first rejects a null argument through
 * Intrinsics.checkNotNullParameter, which throws before the map is touched. The map is a
 * ConcurrentHashMap, so each get or remove is a single atomic map operation even when events for
 * different calls arrive on different threads.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Response;

public final class CallMetricsListener extends EventListener {
    @Override // okhttp3.EventListener
    public final void callStart(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Reading the field triggers CallMetricsStore's class initialization if it has not already
        // happened.
        ConcurrentHashMap concurrentHashMap = CallMetricsStore.activeCalls;
    }

    @Override // okhttp3.EventListener
    public final void callFailed(Call call, IOException ioe) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(ioe, "ioe");
        // Removing on failure ends tracking for this call; a call with no entry gives null and
        // leaves the map unchanged.
        CallMetrics Query = (CallMetrics) CallMetricsStore.activeCalls.remove(call);
    }

    @Override // okhttp3.EventListener
    public final void dnsStart(Call call, String domainName) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(domainName, "domainName");
        // get never changes the map, so these mid-call lookups have no effect on one another; an
        // absent call yields null.
        CallMetrics Query = (CallMetrics) CallMetricsStore.activeCalls.get(call);
    }

    @Override // okhttp3.EventListener
    public final void dnsEnd(Call call, String domainName, List inetAddressList) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(domainName, "domainName");
        Intrinsics.checkNotNullParameter(inetAddressList, "inetAddressList");
        CallMetrics Query = (CallMetrics) CallMetricsStore.activeCalls.get(call);
    }

    @Override // okhttp3.EventListener
    public final void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        CallMetrics Query = (CallMetrics) CallMetricsStore.activeCalls.get(call);
    }

    @Override // okhttp3.EventListener
    public final void secureConnectStart(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        CallMetrics Query = (CallMetrics) CallMetricsStore.activeCalls.get(call);
    }

    @Override // okhttp3.EventListener
    public final void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(ioe, "ioe");
        // A failed connect attempt only looks the entry up, and the entry survives, since OkHttp
        // can try another route and the call later ends through callFailed or responseBodyEnd.
        CallMetrics Query = (CallMetrics) CallMetricsStore.activeCalls.get(call);
    }

    @Override // okhttp3.EventListener
    public final void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        CallMetrics Query = (CallMetrics) CallMetricsStore.activeCalls.get(call);
    }

    @Override // okhttp3.EventListener
    public final void responseHeadersEnd(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        CallMetrics Query = (CallMetrics) CallMetricsStore.activeCalls.get(call);
    }

    @Override // okhttp3.EventListener
    public final void responseBodyEnd(Call call, long byteCount) {
        Intrinsics.checkNotNullParameter(call, "call");
        // For a successful call the body end is the last event handled here, so its entry is
        // removed; a later callFailed for the same call finds nothing.
        CallMetrics Query = (CallMetrics) CallMetricsStore.activeCalls.remove(call);
    }
}
