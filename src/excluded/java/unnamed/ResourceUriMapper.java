/*
 * Converts one input into another, chosen by type. Type 0 wraps a byte array in a ByteBuffer. Type
 * 1 turns a file or scheme-less Uri into a File, and type 2 turns an HttpUrl into a string. Type 3
 * builds an android.resource Uri from a resource id, and type 4 rewrites a named android.resource
 * Uri into its numeric form. Any other type parses a String into a Uri. Any Throwable raised is
 * rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import okhttp3.HttpUrl;

public final class ResourceUriMapper {

    public final int type;

    public ResourceUriMapper(int type) {
        this.type = type;
    }

    public final Object map(Object data, MapperOptions options) {
        try {
            switch (this.type) {
                case 0:
                    return ByteBuffer.wrap((byte[])data);
                case 1: {
                    Uri uri = (Uri)data;
                    boolean excluded = UriChecks.c(uri);
                    File file = null;
                    if (!excluded) {
                        String scheme = uri.getScheme();
                        if (scheme == null || scheme.equals("file")) {
                            String path = uri.getPath();
                            // A null path becomes empty, which fails the length check below, so
                            // the result is null.
                            if (path == null) {
                                path = "";
                            }

                            if (path.length() > 0 && BoxingUtils.s(path.charAt(0), '/', false)
                                    && (String) CollectionsKt.g0(uri.getPathSegments()) != null) {
                                if (Intrinsics.q(uri.getScheme(), "file")) {
                                    String filePath = uri.getPath();
                                    if (filePath != null) {
                                        file = new File(filePath);
                                    }
                                } else {
                                    file = new File(uri.toString());
                                }
                            }
                        }
                    }
                    return file;
                }
                case 2:
                    return ((HttpUrl)data).toString();
                case 3: {
                    Context context = options.a;
                    int resourceId = ((Number)data).intValue();
                    try {
                        if (context.getResources().getResourceEntryName(resourceId) == null) {
                            return null;
                        }
                    } catch (Resources.NotFoundException e) {
                        return null;
                    }
                    return Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceId);
                }
                case 4: {
                    Uri uri = (Uri)data;
                    if (Intrinsics.q(uri.getScheme(), "android.resource")) {
                        String authority = uri.getAuthority();
                        if (authority != null && !StringChecks.S(authority) && uri.getPathSegments().size() == 2) {
                            String packageName = uri.getAuthority();
                            if (packageName == null) {
                                packageName = "";
                            }

                            Resources resources = options.a.getPackageManager()
                                    .getResourcesForApplication(packageName);
                            List<String> pathSegments = uri.getPathSegments();
                            String resourceType = pathSegments.get(0);
                            int identifier = resources.getIdentifier(pathSegments.get(1), resourceType, packageName);
                            // getIdentifier returns 0 when the name does not resolve, and that
                            // case is reported as an IllegalStateException.
                            if (identifier == 0) {
                                String message = "Invalid android.resource URI: " + uri;
                                throw new IllegalStateException(message.toString());
                            }
                            return Uri.parse("android.resource://" + packageName + "/" + identifier);
                        }
                    }
                    return null;
                }
                default:
                    return Uri.parse((String)data);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
