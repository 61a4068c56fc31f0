package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/** The app's shared OkHttp client (moved out of the R8-merged ClientInitializer, kind 0). */
public final class SharedClient {
    private SharedClient() {
    }

    public static OkHttpClient create() {
                // Keeps up to 32 idle connections for 5 minutes, with limits of 4 s to connect, 25
                // s to read and 15 s to write. Interceptors run in the order added, so
                // SpHeaderInterceptor comes first.
                return new OkHttpClient.Builder().dns(NetworkDefaults.dns).connectionPool(new ConnectionPool(32, 5L, TimeUnit.MINUTES)).connectTimeout(4L, TimeUnit.SECONDS).readTimeout(25L, TimeUnit.SECONDS).writeTimeout(15L, TimeUnit.SECONDS).retryOnConnectionFailure(true).eventListener(NetworkDefaults.eventListener).addInterceptor(SpHeaderInterceptor.INSTANCE).addInterceptor(NetworkDefaults.interceptor).build();
    }
}
