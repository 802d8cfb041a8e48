/*
 * Checks DataResponsePaging's last-page test, its load-more status, and the paging loop that asks
 * a supplier for further pages. The page helper defaults to 3 items per page out of 7, so pages 1
 * and 2 are full and page 3 holds one item.
 */
package be.weltedex.service.model.base

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The paging rule the lists and the offline download rest on: a page shorter than per_page is the last.
 * Under Robolectric like every test: coroutines read android.os.Build, which only the sandbox provides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataResponsePagingTest {
    private fun page(number: Int, items: List<Int>, perPage: Int = 3, total: Int = 7) =
        DataResponsePaging(currentPage = number, data = items, perPage = perPage, total = total)

    @Test
    fun shortPageIsLastAndEndsLoadMore() {
        assertTrue(page(3, listOf(7)).isLastPage())
        assertFalse(page(1, listOf(1, 2, 3)).isLastPage())
        assertEquals(LoadMoreStatus.End, page(3, listOf(7)).getLoadMoreStatus())
        assertEquals(LoadMoreStatus.Complete, page(1, listOf(1, 2, 3)).getLoadMoreStatus())
        // getLoadMoreStatus also works on a null page and reports End.
        assertEquals(LoadMoreStatus.End, (null as DataResponsePaging<Int>?).getLoadMoreStatus())
    }

    @Test
    fun pagingCollectsEveryPageUntilTheShortOne() = runBlocking {
        val pages = mapOf(2 to page(2, listOf(4, 5, 6)), 3 to page(3, listOf(7)))
        val requested = mutableListOf<Int>()
        // The supplier receives each next page number and records it. Page 3 is short, so page 4
        // is never requested.
        val all = page(1, listOf(1, 2, 3)).paging { requested += it; pages[it] }
        assertEquals((1..7).toList(), all)
        assertEquals(listOf(2, 3), requested)
    }

    @Test
    fun pagingStopsWhenTheServerRepeatsAPage() = runBlocking {
        var calls = 0
        // A total of 99 would call for more pages, yet after the one repeated page the loop stops
        // with 3 + 3 items.
        val all = page(1, listOf(1, 2, 3), total = 99).paging { calls++; page(1, listOf(1, 2, 3), total = 99) }
        assertEquals(1, calls)
        assertEquals(6, all?.size)
    }
}
