package unnamed

import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumRulesTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun pricesAndLengthsReadAsTheScreenShowsThem() {
        assertEquals("1.234,50 ₺", PremiumManager.formatPrice(1234.5))
        assertEquals("49 ₺", PremiumManager.formatPrice(49.0))
        assertEquals("24 ay", PremiumManager.formatDuration(730))
        assertEquals("45 gün", PremiumManager.formatDuration(45))
    }

    @Test
    fun anExpiredVipEndIsNotVip() {
        val past = System.currentTimeMillis() - 1000
        PremiumManager.applyRemoteConfig(context, JSONObject().put("acik", true).put("vip", true).put("bitis", past))
        assertFalse(PremiumManager.premiumStatus.value.vip)
        assertEquals(1, PremiumManager.premiumStatus.value.deviceLimit())
        val future = System.currentTimeMillis() + 86_400_000L
        PremiumManager.applyRemoteConfig(context, JSONObject().put("acik", true).put("vip", true).put("bitis", future))
        assertTrue(PremiumManager.isPremiumActive())
        assertEquals(5, PremiumManager.premiumStatus.value.deviceLimit())
    }

    @Test
    fun aPendingPaymentOlderThanThreeDaysIsDropped() {
        context.getSharedPreferences("premium", 0).edit().putString("odemeKod", "k1").putString("odemeAdres", "http://x")
            .putLong("odemeZaman", System.currentTimeMillis() - 4 * 86_400_000L).commit()
        assertNull(PremiumManager.getPaymentInfo(context))
        assertFalse(context.getSharedPreferences("premium", 0).contains("odemeKod"))
    }
}
