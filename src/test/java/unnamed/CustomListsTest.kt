package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomListsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val film = ComponentHost(id = 27205, type = "movie", title = "Film", poster = "https://img.test/f.jpg", year = "2010")

    @Before
    fun clearCache() {
        ListRepository.cachedLists = null
    }

    @Test
    fun createAddRenameDelete() {
        // The title page's new list (NewListAction): the name trimmed, blanks made one; made with "Ana sayfada göster"
        // unticked, its home shelf is hidden (the tick set again after); a name another list has (in any case) is refused.
        val message = mutableStateOf<String?>(null)
        val shelfShown = mutableStateOf(false)
        val made = mutableStateOf(0)
        NewListAction(film, mutableStateOf("  Hafta   sonu "), message, shelfShown, mutableStateOf(true), made, context).invoke()
        val list = ListRepository.getLists(context).single()
        assertEquals("Hafta sonu", list.name)
        assertTrue("Hafta sonu" in ShelfOrder.getHiddenShelves(context))
        assertEquals(listOf(true, 1, null), listOf(shelfShown.value, made.value, message.value))
        NewListAction(film, mutableStateOf("hafta SONU"), message, shelfShown, mutableStateOf(true), made, context).invoke()
        assertEquals("Bu adda bir listen zaten var.", message.value)
        assertEquals(listOf(27205), ListRepository.getLists(context).single().items.map { it.id })
        assertEquals("2010", ListRepository.getLists(context).single().items.single().year)

        // Adding the same title again takes it out.
        ListRepository.INSTANCE.toggleItem(context, list.id, film)
        assertTrue(ListRepository.getLists(context).single().items.isEmpty())

        assertTrue(ListActions.renameList(context, list.id, "Sinema"))
        ListActions.deleteList(context, list.id)
        assertTrue(ListRepository.getLists(context).isEmpty())
        assertTrue(list.id in ListRepository.loadDeletedIds(context))
        // Stored lists read back the same after the cache is dropped.
        ListRepository.cachedLists = null
        assertTrue(ListRepository.getLists(context).isEmpty())
    }

    @Test
    fun remoteMergeKeepsNewestAndHonoursDeletions() {
        val t = System.currentTimeMillis()
        ListRepository.saveLists(context, listOf(ContextHolder(1, "A", emptyList(), t), ContextHolder(2, "B", emptyList(), t)), false)
        val remote = JSONObject()
            .put("l", """[{"no":1,"ad":"A2","ts":${t + 2},"ogeler":[{"tip":"tv","id":5,"ad":"D","afis":"","yil":"2020"}]},{"no":3,"ad":"C","ts":$t}]""")
            .put("s", JSONObject().put("2", t + 1))
        assertTrue(ListRepository.applyRemoteUpdate(context, remote))
        val lists = ListRepository.getLists(context)
        assertEquals(listOf("A2", "C"), lists.map { it.name })
        assertEquals(5, lists[0].items.single().id)
        assertNull(lists[0].items.single().poster)
        assertFalse(ListRepository.applyRemoteUpdate(context, remote))
    }
}
