/*
 * Derives a 32-byte key from a password and salt with PBKDF2 over HMAC-SHA256 at 100,000
 * iterations. It runs as a coroutine body that never suspends and returns the key array directly.
 * The password is the HMAC key; each block is seeded with the salt and a block counter, and
 * repeated HMAC outputs are XORed into an accumulator that fills the output buffer. create and
 * invoke only build a fresh instance with the same password and salt, and any exception from the
 * body is rethrown unchanged without being declared.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Pbkdf2KeyDerivation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String password;
    public final byte[] salt;

    public Pbkdf2KeyDerivation(String password, byte[] salt, Continuation continuation) {
        super(2, continuation);
        this.password = password;
        this.salt = salt;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Pbkdf2KeyDerivation(this.password, this.salt, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((Pbkdf2KeyDerivation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            char[] chars = this.password.toCharArray();
            Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
            byte[] saltBytes = this.salt;
            Mac instance = Mac.getInstance("HmacSHA256");
            ArrayList arrayList = new ArrayList(chars.length);
            for (char c : chars) {
                // Each char is narrowed to its low 8 bits, so only those bits reach the key;
                // changing this encoding would change every derived key.
                arrayList.add(Byte.valueOf((byte) c));
            }
            // An empty password gives an empty key array, which SecretKeySpec rejects with
            // IllegalArgumentException.
            instance.init(new SecretKeySpec(CollectionsKt.toByteArray(arrayList), "HmacSHA256"));
            int macLength = instance.getMacLength();
            // number of HMAC blocks needed for a 32-byte key
            int blockCount = (macLength + 31) / macLength;
            // With HmacSHA256, macLength is 32, so blockCount is (32 + 31) / 32 = 1 and derived
            // holds exactly 32 bytes.
            byte[] derived = new byte[(blockCount * macLength)];
            if (1 <= blockCount) {
                int block = 1;
                while (true) {
                    instance.update(saltBytes);
                    // The counter is the block number as four big-endian bytes; block 1 gives 0,
                    // 0, 0, 1.
                    byte[] counter = {(byte) (block >>> 24), (byte) (block >>> 16), (byte) (block >>> 8), (byte) block};
                    instance.update(counter);
                    // doFinal also resets the Mac, so each later call starts a fresh HMAC under
                    // the same password key.
                    byte[] doFinal = instance.doFinal();
                    Intrinsics.checkNotNull(doFinal);
                    // copyOf is the running XOR accumulator, kept apart from doFinal, which is
                    // replaced by each new HMAC output.
                    byte[] copyOf = Arrays.copyOf(doFinal, doFinal.length);
                    Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
                    int iteration = 2;
                    while (true) {
                        doFinal = instance.doFinal(doFinal);
                        int length = copyOf.length;
                        for (int k = 0; k < length; k++) {
                            copyOf[k] = (byte) (copyOf[k] ^ (doFinal[k]));
                        }
                        // The first HMAC counts as iteration 1, so this loop adds iterations 2
                        // through 100000.
                        if (iteration == 100000) {
                            break;
                        }
                        iteration++;
                    }
                    System.arraycopy(copyOf, 0, derived, macLength * (block - 1), macLength);
                    if (block == blockCount) {
                        break;
                    }
                    block++;
                }
            }
            byte[] key = Arrays.copyOf(derived, 32);
            Intrinsics.checkNotNullExpressionValue(key, "copyOf(...)");
            return key;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
