/*
 * Keeps several unrelated helpers in one class, where kind decides how the shared size and storage
 * fields are read. As an object pool, storage is an array that acquire and release use as a stack.
 * As a long set, it is a LongArray whose first size slots are live. As a bitmap cache, it is a
 * LinkedHashMap from CacheKey to lists of weakly held bitmaps, trimmed every few puts. As a
 * decrypter, storage holds split-key or SIV parameters and size holds the key length. Calling a
 * method meant for another kind fails with a ClassCastException on storage.
 */
package unnamed

import android.graphics.Bitmap
import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// One class backing several helpers; kind selects what size and storage hold.
class ObjectPool : SymmetricDecrypter {
    /**
     * Fixed at construction; decrypt takes the split-key path only for 10 and the SIV path for any
     * other value, and the Byte constructor picks its storage by it.
     */
    @JvmField
    val kind: Int

    /**
     * Count of live slots for the pool and long set, key length in bytes for decryption, and a
     * count of puts since the last trim for the bitmap cache.
     */
    @JvmField
    var size: Int = 0

    @JvmField
    var storage: Any? = null

    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    constructor(value: Any?, size: Int, kind: Int) {
        this.kind = kind
        storage = value
        this.size = size
    }

    constructor(parameters: SivParameters) {
        kind = 11
        storage = parameters
        size = parameters.keySize
    }

    constructor(parameters: SplitKeyParameters) {
        kind = 10
        storage = parameters
        size = parameters.firstKeySize + parameters.secondKeySize
    }

    constructor(size: Int, items: List<*>) {
        kind = 2
        this.size = size
        storage = items
    }

    /**
     * Creates an empty array pool of fixed capacity; release never grows it, so a capacity of 3
     * holds at most three instances.
     */
    constructor(initialSize: Int) {
        kind = 5
        if (initialSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        storage = arrayOfNulls<Any>(initialSize)
    }

    /**
     * Kind 7 backs the bitmap cache and kind 8 the list read by snapshot; any other kind gets a
     * one-element list holding null, with size 1.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> storage = LinkedHashMap<Any, Any>()
            8 -> {
                storage = ArrayList<Any?>()
                size = 128
            }
            else -> {
                size = 1
                storage = Collections.singletonList<Any?>(null)
            }
        }
    }

    constructor(items: ArrayList<*>) {
        kind = 0
        size = 0
        storage = items
    }

    /**
     * Pops the most recently released instance and clears its slot so the pool keeps no reference
     * to it; an empty pool returns null. After releasing a then b, the first call returns b.
     */
    fun acquire(): Any? {
        val i = size
        if (i > 0) {
            val j = i - 1
            @Suppress("UNCHECKED_CAST")
            val pool = storage as Array<Any?>
            val value = pool[j] as Any
            pool[j] = null
            size = j
            return value
        }
        return null
    }

    /**
     * Adds value only once, keeping the array as a set. When full, the array grows to max(size +
     * 1, twice its length), so a full length-4 array becomes 8 and a length-0 one becomes 1. Needs
     * storage to already be a LongArray.
     */
    fun addLong(value: Long) {
        if (containsLong(value)) return
        val i = size
        var longArray = storage as LongArray
        if (i >= longArray.size) {
            longArray = Arrays.copyOf(longArray, maxOf(i + 1, longArray.size * 2))
            storage = longArray
        }
        longArray[i] = value
        if (i >= size) {
            size = i + 1
        }
    }

    /**
     * Copies the list while holding this object's monitor, so callers get a fixed, read-only view
     * that later changes to storage do not alter.
     */
    @Synchronized
    fun snapshot(): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        val items = storage as ArrayList<Any?>
        return Collections.unmodifiableList(ArrayList<Any?>(items))
    }

    /**
     * Rejects an instance already pooled, compared by identity, with IllegalStateException; once
     * every array slot is full, further instances are dropped silently.
     */
    fun release(instance: Any) {
        val i = size
        @Suppress("UNCHECKED_CAST")
        val pool = storage as Array<Any?>
        var j = 0
        while (j < i) {
            if (pool[j] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
            j++
        }
        val count = size
        if (count < pool.size) {
            pool[count] = instance
            size = count + 1
        }
    }

    /**
     * Removes the first matching value by shifting later entries one slot left and shrinking size,
     * so the old last slot keeps a stale copy past size. Removing 5 from [3, 5, 7] leaves [3, 7]
     * with size 2.
     */
    fun removeLong(value: Long) {
        val i = size
        var j = 0
        while (j < i) {
            if (value == (storage as LongArray)[j]) {
                val k = size - 1
                var m = j
                while (m < k) {
                    val values = storage as LongArray
                    values[m] = values[m + 1]
                    m++
                }
                size--
                return
            }
            j++
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun decrypt(prefixLength: Int, key: ByteArray, ciphertext: ByteArray): ByteArray {
        when (kind) {
            10 -> {
                if (ciphertext.size < prefixLength) throw GeneralSecurityException("ciphertext too short")
                val payload = Arrays.copyOfRange(ciphertext, prefixLength, ciphertext.size)
                val parameters = storage as SplitKeyParameters
                // The key is cut in two: with sizes 32 and 32, bytes 0 to 31 form the first key
                // and bytes 32 to 63 the second. A shorter key gets zero bytes past its end, as
                // copyOf and copyOfRange pad.
                val firstKey = Arrays.copyOf(key, parameters.firstKeySize)
                val secondSize = parameters.secondKeySize
                val firstSize = parameters.firstKeySize
                val secondKey = Arrays.copyOfRange(key, firstSize, secondSize + firstSize)
                val builder = ResultHolder2(25)
                builder.second = null
                builder.third = null
                builder.fourth = null
                builder.first = parameters
                builder.second = CharSplitStrategy(KeyBytes.copyFrom(firstKey), 9)
                builder.third = CharSplitStrategy(KeyBytes.copyFrom(secondKey), 9)
                return AeadFactory.create(builder.build()).decrypt(payload, SectionHost.associatedData)
            }
            else -> {
                if (ciphertext.size < prefixLength) throw GeneralSecurityException("ciphertext too short")
                val payload = Arrays.copyOfRange(ciphertext, prefixLength, ciphertext.size)
                val builder = SivKeyBuilder()
                builder.keyBytes = null
                builder.id = null
                builder.parameters = storage as SivParameters
                builder.keyBytes = CharSplitStrategy(KeyBytes.copyFrom(key), 9)
                val sivKey = builder.build()
                // From here on the payload is laid out as the key's output prefix, then a 16-byte
                // synthetic tag, then the encrypted body.
                val siv = SivCipher((sivKey.secret.bytes as KeyBytes).toByteArray(), sivKey.outputPrefix)
                val inputs = arrayOf<ByteArray?>(SectionHost.associatedData)
                val prefix = siv.outputPrefix
                // With a 5-byte prefix the payload needs at least 21 bytes, enough for the prefix
                // and the tag even when the body is empty.
                if (payload.size < prefix.size + 16) {
                    throw GeneralSecurityException("Ciphertext too short.")
                }
                if (!PrefixMatcher.startsWith(prefix, payload)) {
                    throw GeneralSecurityException("Decryption failed (OutputPrefix mismatch).")
                }
                val cipher = SivCipher.CIPHER.get() as Cipher
                val tag = Arrays.copyOfRange(payload, prefix.size, prefix.size + 16)
                // The tag doubles as the counter IV with two bits cleared
                val iv = tag.clone()
                // Masking with 0x7f clears only the top bit, so a byte of 0xFF becomes 0x7F while
                // 0x12 stays 0x12.
                iv[8] = (iv[8].toInt() and 0x7f).toByte()
                iv[12] = (iv[12].toInt() and 0x7f).toByte()
                cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(siv.aesKey, "AES"), IvParameterSpec(iv))
                val offset = prefix.size + 16
                val length = payload.size - offset
                // Counter-mode decryption runs before authentication; the plaintext is returned
                // only after the recomputed tag matches below.
                var plaintext: ByteArray? = cipher.doFinal(payload, offset, length)
                // An empty body may yield null on the Android runtime; an empty array stands in so
                // the tag can still be computed over it.
                if (length == 0 && plaintext == null && "The Android Project" == System.getProperty("java.vendor")) {
                    plaintext = ByteArray(0)
                }
                // The MAC input is two blocks: the associated data first, then the decrypted
                // plaintext.
                val blocks = Arrays.copyOf(inputs, 2)
                blocks[1] = plaintext
                val mac = siv.mac
                val expectedTag: ByteArray
                // Recompute the tag over the associated data and the plaintext
                if (blocks.size == 0) {
                    expectedTag = mac.compute(16, SivCipher.EMPTY_INPUT_BLOCK)
                } else {
                    // Each block before the last is folded in as double(state) XOR mac(block).
                    var state = mac.compute(16, SivCipher.INITIAL_BLOCK)
                    for (index in 0 until blocks.size - 1) {
                        val block = blocks[index] ?: ByteArray(0)
                        state = ByteOps.xor(BlockOps.doubleBlock(state), mac.compute(16, block))
                    }
                    val last = blocks[blocks.size - 1]!!
                    val finalBlock: ByteArray
                    // A last block of at least 16 bytes has the state XORed into its final 16
                    // bytes; for 20 bytes of plaintext, bytes 4 through 19 change.
                    if (last.size >= 16) {
                        if (last.size < state.size) {
                            throw IllegalArgumentException("xorEnd requires a.length >= b.length")
                        }
                        val start = last.size - state.size
                        finalBlock = Arrays.copyOf(last, last.size)
                        for (i in state.indices) {
                            finalBlock[start + i] = (finalBlock[start + i].toInt() xor state[i].toInt()).toByte()
                        }
                    } else {
                        if (last.size >= 16) {
                            throw IllegalArgumentException("x must be smaller than a block.")
                        }
                        // A shorter last block is padded to 16 bytes with 0x80 and then zeros, so
                        // a 5-byte plaintext gets 0x80 at index 5. The result is XORed with the
                        // doubled state.
                        val padded = Arrays.copyOf(last, 16)
                        padded[last.size] = -128
                        finalBlock = ByteOps.xor(padded, BlockOps.doubleBlock(state))
                    }
                    expectedTag = mac.compute(16, finalBlock)
                }
                // MessageDigest.isEqual does not stop at the first differing byte, and a mismatch
                // discards the plaintext by throwing.
                if (!MessageDigest.isEqual(tag, expectedTag)) {
                    throw AEADBadTagException("Integrity check failed.")
                }
                return plaintext!!
            }
        }
    }

    /**
     * Reports size, which the split-key constructor sets to the sum of both key sizes and the SIV
     * constructor sets to its key size.
     */
    override fun keySizeInBytes(): Int {
        return when (kind) {
            10 -> size
            else -> size
        }
    }

    /**
     * Linear scan over the first size slots only, so stale values that removeLong leaves past size
     * are never matched.
     */
    fun containsLong(value: Long): Boolean {
        val i = size
        var j = 0
        while (j < i) {
            if ((storage as LongArray)[j] == value) {
                return true
            }
            j++
        }
        return false
    }

    @Synchronized
    fun put(fUrl: CacheKey, image: Bitmap, imageDate: Map<*, *>?, version: Int) {
        @Suppress("UNCHECKED_CAST")
        val cache = storage as LinkedHashMap<CacheKey, Any?>
        var cacheImages = cache[fUrl]
        if (cacheImages == null) {
            cacheImages = ArrayList<WeakCacheEntry>()
            cache[fUrl] = cacheImages
        }
        @Suppress("UNCHECKED_CAST")
        cacheImages as ArrayList<WeakCacheEntry>
        val bitmapHash = System.identityHashCode(image)
        val newEntry = WeakCacheEntry(bitmapHash, WeakReference(image), imageDate, version)
        var placed = false
        val sz = cacheImages.size
        for (i in 0 until sz) {
            val existing = cacheImages[i]
            if (version < existing.size) continue
            if (existing.identityHash == bitmapHash && existing.bitmapRef.get() === image) {
                cacheImages[i] = newEntry
            } else {
                cacheImages.add(i, newEntry)
            }
            placed = true
            break
        }
        if (!placed) {
            cacheImages.add(newEntry)
        }
        // size counts puts since the last trim; the put that finds it at 10 triggers trimCache,
        // which resets it to 0.
        if (size++ >= 10) {
            trimCache()
        }
    }

    @Synchronized
    fun trimMemory(trimLevel: Int) {
        // Trims for any level of 10 or more except exactly 20; lower levels leave the cache as is.
        if (trimLevel >= 10 && trimLevel != 20) {
            trimCache()
        }
    }

    /**
     * Has no lock of its own; put and trimMemory call it while holding this object's monitor, and
     * any other caller needs to do the same.
     */
    fun trimCache() {
        size = 0
        // Drop entries whose bitmaps have already been collected
        @Suppress("UNCHECKED_CAST")
        val cache = storage as LinkedHashMap<CacheKey, Any?>
        val iterator = cache.values.iterator()
        while (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            val cacheImages = iterator.next() as ArrayList<WeakCacheEntry>
            // If there is just one or less, remove the entry entirely if the bitmap is dead
            if (cacheImages.size <= 1) {
                // An empty list has no entry, so bitmap stays null and the key is dropped as well.
                val entry = CollectionUtils.firstOrNull(cacheImages) as WeakCacheEntry?
                var bitmap: Bitmap? = null
                if (entry != null) {
                    val bitmapRef = entry.bitmapRef
                    if (bitmapRef != null)
                        bitmap = bitmapRef.get() as Bitmap?
                }

                if (bitmap == null) {
                    iterator.remove()
                }
            } else { // If there are more than one, remove any dead bitmaps from the list and remove the entry entirely if that empties all of them
                // remove counts deletions so far and shifts the index back. For [dead, live,
                // dead], it deletes index 0, keeps the live entry, then deletes what is now index
                // 1.
                var remove = 0
                for (i in 0 until cacheImages.size) {
                    val i2 = i - remove
                    if ((cacheImages[i2].bitmapRef.get()) == null) {
                        cacheImages.removeAt(i2)
                        remove++
                    }
                }
                if (cacheImages.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }
}
